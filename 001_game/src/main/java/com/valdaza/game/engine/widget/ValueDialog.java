/*
 * Drop-down selector built on a ListPanel: it shows the selected item's text in its own label and
 * opens or closes the owner's list groups on mouse input. The constructor registers it as a
 * listener of the owner, hides the list, and creates the label with the owner's template style.
 * handle() writes the text for a dispatched item and closes the list. clear2() toggles the list on
 * a press inside the dialog's container and closes it on a left press outside both the container
 * and the owner's cursor group.
 */
package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.util.Listener;

import java.awt.geom.Rectangle2D;

/**
 * A dropdownlist implementation.
 * 
 */
public abstract class ValueDialog extends AbstractSceneItem implements Listener
{
    private ListPanel owner;

    private Group container;

    private TextContainer label;

    public ValueDialog(ListPanel owner)
    {
        this.owner = owner;
        // Registers with the owner's listener bus, which ListPanel dispatches after refresh
        // selects an item and when a label is clicked.
        owner.addListener(this);
        getItems().add(owner);
        // The owner and its items are added to this item's items, alongside it.
        getItems().addAll(owner.getItems());

        container = createContainer();
        TextContainer t = owner.getTemplate();
        // The label copies the template's color and font and starts empty; its bounds come from
        // the subclass.
        label = ElementFactory.createText(t.getTextColor(), t.getFont()
                .getFontName(), t.getFont().getStyle(), t.getFont().getSize(),
                createLabelBounds(), "");
        container.getChildren().add(label);
        // The list starts closed: both the cursor/marker group and the item group are hidden.
        owner.getBodyContainer2().setVisible(false);
        owner.getParentGroup().setVisible(false);

    }
    
    /**
     * Create the bounds of label.
     * @return
     */
    public abstract Rectangle2D.Float createLabelBounds();

    /**
     * @see com.valdaza.game.engine.util.Listener#handle(java.lang.Object)
     */
    @Override
    public final void handle(Object data)
    {
        // The text comes from the owner's text source, so it matches the text shown on the list
        // labels.
        label.setText(owner.getTextSource().toText(data));
        hideButtons();
    }

    @Override
    public final void reset()
    {
        // Unregisters from the owner first, so a reset dialog no longer receives selection events.
        owner.removeListener(this);
        super.reset();
    }

    /**
     * @see com.valdaza.game.engine.core.impl.AbstractSceneItem#clear2()
     */
    @Override
    public final void clear2()
    {
        super.clear2();
        if (Mouse.isPressedIn(container))
        {
            // Each press inside the container flips both groups, so one press opens the list and
            // the next closes it.
            owner.getBodyContainer2().setVisible(
                    !owner.getBodyContainer2().isVisible());
            owner.getParentGroup().setVisible(!owner.getParentGroup().isVisible());

        }

        // A left press outside both the dialog container and the owner's cursor/marker group
        // closes the list.
        if (Mouse.isLeftPressed()
                && !Mouse.isOverRegion(container)
                && !Mouse.isOverRegion(owner.getBodyContainer2()))
        {
            hideButtons();
        }
    }

    /**
     * Hide buttons 
     */
    private void hideButtons()
    {
        owner.getBodyContainer2().setVisible(false);
        owner.getParentGroup().setVisible(false);
    }

    /**
     * Create the container.
     * 
     * @return
     */
    public abstract Group createContainer();

    public final Group getContainer()
    {
        return container;
    }

    /**
     * @see com.valdaza.game.engine.widget.ListPanel#getBodyContainer2()
     */
    public final Group getNextButton()
    {
        return owner.getBodyContainer2();
    }

    /**
     * @see com.valdaza.game.engine.widget.ListPanel#getParentGroup()
     */
    public final Group getParentGroup()
    {
        return owner.getParentGroup();
    }

}
