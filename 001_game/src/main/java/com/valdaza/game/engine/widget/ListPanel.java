package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.util.EventBus;
import com.valdaza.game.engine.util.Listener;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Completely separate the backend data from the frontend layer,Use Strategy
 * pattern.
 * 
 * 
 */
public abstract class ListPanel extends AbstractSceneItem implements
        WidgetHost
{

    protected DragScrollHandler layoutManager;
    
    private List items = new ArrayList();

    private List labels = new ArrayList();

    private Map labelItems = new HashMap();

    /**
     * Cursor for item in the list.
     */
    private Container cursor;

    private Container marker;

    /**
     * Header container.
     */
    private Group bodyContainer;

    /**
     * List item container.
     */
    private Group itemContainer;

    private ItemProvider provider;

    private GameControl2 textSource;

    /**
     * Selected item.
     */
    private Object selected;

    private EventBus listeners = new EventBus();

    private int spacing = 2;

    private TextContainer template;

    public ListPanel(int layoutType)
    {
        // Creation order matters: createListContainer and the DragScrollHandler may rely on the
        // containers created above.
        itemContainer = createContainer();
        cursor = createCursor();

        cursor.setVisible(false);
        bodyContainer = createListContainer();

        this.marker = createMarker();
        if (marker != null)
        {
            bodyContainer.getChildren().add(marker);
            marker.setVisible(false);
            // The marker is also tracked in items, and it is added again after every refresh.
            items.add(marker);
        }
        bodyContainer.getChildren().add(cursor);
        template = createTemplate();
        layoutManager = new DragScrollHandler(layoutType, this);
        getItems().add(layoutManager);
    }

    /**
     * Create the cursor of panel.
     * 
     * @return
     */
    public abstract Container createCursor();
    

    /**
     * Create the marker to indicate the selected item.
     * 
     * @return
     */
    public abstract Container createMarker();

    /**
     * Create the item label template(text style, always be used by clone,
     * because all text style should be same)
     * 
     * @return
     */
    public abstract TextContainer createTemplate();

    /**
     * Set the selected item.
     * 
     * @param element
     */
    public final void setSelected(Object element)
    {
        selected = element;
    }

    /**
     * Set the provider of the list items.
     * 
     * @param provider
     */
    public final void setLinkedElement(ItemProvider provider)
    {
        this.provider = provider;
    }

    /**
     * Add a listener notified when an item is selected.
     */
    public final void addListener(Listener listener)
    {
        listeners.addListener(listener);
    }

    /**
     * Remove a selection listener.
     */
    public final void removeListener(Listener listener)
    {
        listeners.removeListener(listener);
    }

    /**
     * Refresh content of panel.
     */
    public final void refresh(Object parent)
    {
        // Every label is rebuilt from scratch. The cursor and the marker stay in bodyContainer.
        items.clear();
        itemContainer.getChildren().clear();
        labels.clear();
        labelItems.clear();
        layoutManager.getParentGroup();

        // Both provider and textSource must be set before refresh is called.
        List listItems = provider.load(parent);

        TextContainer firstLabel = null;
        TextContainer selectedLabel = null;
        // Create labels for each elements
        int y = spacing;
        Iterator iterator = listItems.iterator();
        while (iterator.hasNext())
        {
            Object object = iterator.next();
            String text = textSource.toText(object);
            // The template's x and y are relative offsets inside itemContainer.
            Rectangle2D.Float rect = new Rectangle2D.Float(template.getBounds().x
                    + itemContainer.getBounds().x, y
                    + itemContainer.getBounds().y, template.getBounds().width,
                    template.getBounds().height);
            TextContainer label = ElementFactory.createText(template
                    .getTextColor(), template.getFont().getFontName(), template
                    .getFont().getStyle(), template.getFont().getSize(), rect,
                    text);

            y += label.getBounds().height + spacing;
            itemContainer.getChildren().add(label);
            labels.add(label);
            labelItems.put(label, object);
            items.add(label);
            // Save those label component.
            if (firstLabel == null)
            {
                firstLabel = label;
            }
            if (selectedLabel == null && selected != null && selected.equals(object))
            {
                selectedLabel = label;
            }
        }
        if (marker != null)
        {
            items.add(marker);
        }

        // Process selected
        if (!listItems.isEmpty())
        {
            // A selection is kept across refreshes. Only an unset selection defaults to the first
            // item.
            if (selected == null)
            {
                // Select the first one.
                selected = listItems.get(0);
            }
            if (selectedLabel == null)
            {
                selectedLabel = firstLabel;
            }
            String text = textSource.toText(selected);
            // Move the selection marker
            if (marker != null)
            {
                marker.setVisible(true);
                // The marker goes to the label of the selected item.
                marker.setPosition(selectedLabel.getBounds().x, selectedLabel
                        .getBounds().y);
            }
            // Listeners receive the selection first, and then the subclass hook runs.
            listeners.dispatch(selected, selectedLabel);
            onSelectionChanged();
        }
        else
        {
            selected = null;
            if (marker != null)
            {
                marker.setVisible(false);
            }
        }
    }

    /**
     * Subclass fires the selection changed event.
     * 
     */
    protected abstract void onSelectionChanged();

    /**
     * @see com.valdaza.game.engine.core.impl.AbstractSceneItem#clear2()
     */
    @Override
    public final void clear2()
    {
        super.clear2();

        // Iterating all labels in list to see
        // if there is one label is
        // over by mouse
        Iterator iterator = labels.iterator();
        while (iterator.hasNext())
        {
            TextContainer label = (TextContainer) iterator.next();
            // A label scrolled outside the visible item area cannot be hovered or picked.
            if (itemContainer.isVisible()
                    && Mouse.isOver(label)
                    && itemContainer.getBounds().contains(
                            label.getBounds()))
            {
                cursor.setVisible(true);
                cursor.setPosition(label.getBounds().x, label.getBounds().y);
                if (Mouse.isPressed())
                {
                    // The label-to-item map turns the clicked label back into its data item.
                    selected = labelItems.get(label);

                    // Process selected
                    if (marker != null)
                    {
                        marker.setVisible(true);
                        marker.setPosition(label
                                .getBounds().x, label.getBounds().y);
                    }
                    onSelectionChanged();

                    listeners.dispatch(selected, label);
                    break;

                }
                // Only the first hovered label counts. The loop stops so that later labels cannot
                // hide the cursor.
                break;

            }
            else
            {
                // Each non-hovered label hides the cursor until a hovered one is found.
                cursor.setVisible(false);
            }
        }
    }

    /**
     * @see com.valdaza.game.engine.core.impl.AbstractSceneItem#reset()
     */
    @Override
    public final void reset()
    {
        labelItems.clear();
        labels.clear();
        items.clear();
        super.reset();
    }

    /**
     * @see com.valdaza.game.engine.widget.WidgetHost#getHeaderContainer()
     */
    @Override
    public final Group getHeaderContainer()
    {
        return bodyContainer;
    }

    /**
     * @see com.valdaza.game.engine.widget.WidgetHost#getBodyContainer()
     */
    @Override
    public final Group getBodyContainer()
    {
        return itemContainer;
    }

    /**
     * Returns the container of the list items.
     */
    public final Group getParentGroup()
    {
        return itemContainer;
    }

    /**
     * Returns the container holding the cursor and the marker.
     */
    public final Group getBodyContainer2()
    {
        return bodyContainer;
    }

    /**
     * Returns the source turning items into label text.
     */
    public final GameControl2 getTextSource()
    {
        return textSource;
    }

    /**
     * Set the source turning items into label text.
     * 
     * @param textSource
     */
    public final void setTextSource(GameControl2 textSource)
    {
        this.textSource = textSource;
    }

    /**
     * Returns the selected item.
     */
    public final Object getSelected()
    {
        return selected;
    }

    public final TextContainer getTemplate()
    {
        return template;
    }

    public DragScrollHandler getLayoutManager()
    {
        return layoutManager;
    }

    @Override
    public final List getItems2()
    {
        return items;
    }

}
