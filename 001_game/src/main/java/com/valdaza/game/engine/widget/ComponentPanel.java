package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.input.DraggableSprite;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *Component panel.
 */
public abstract class ComponentPanel implements WidgetHost
{
    protected List children = new ArrayList();

    protected Group bodyContainer;

    protected Group headerContainer;
   
    protected DragScrollHandler layout;

    private final int dragMode;

    public ComponentPanel(int dragMode)
    {
        this.dragMode = dragMode;
    }

    /**
     * Create the construct components.but don't create the content of list,
     * because content should be inset outside.
     * 
     * @param direction
     */
    protected final void initialize(int direction)
    {

        // The header must exist before the adapter and the drag area, which derive from its width.
        headerContainer = createListContainer();
        headerContainer.eAdapters().add(new LayoutChangeAdapter(this));
        // The drag handle covers the top 26 pixels of the header, minus 30 pixels on the right.
        DraggableSprite draggableSprite = new DraggableSprite(headerContainer,
                new Rectangle2D.Float(0, 0, headerContainer.getBounds().width
                        - 30, 26), dragMode);
        bodyContainer = createContainer();
        // Scroll handler mode 2 is hard-coded here, independent of the direction passed in.
        layout = new DragScrollHandler(2, this);
    }

    /**
     * Update the view of component.Note: you are better to implement your own
     * algorithm for reducing the redundant operation.
     */
    public final void update()
    {
        bodyContainer.getChildren().clear();
        // The old position is saved so that the rebuilt body appears in the same place.
        float x = bodyContainer.getBounds().x;
        float y = bodyContainer.getBounds().y;
        bodyContainer.setPosition(0, 0);
        children.clear();
        // createContainer builds a new body, replacing the one cleared above.
        bodyContainer = createContainer();
        layout.getParentGroup();
        bodyContainer.setPosition(x, y);
        // The scroll bars are reinstalled because the body container object has changed.
        layout.reinstallBars();
    }

    /**
     * @see com.valdaza.game.engine.widget.WidgetHost#getItems2()
     */
    @Override
    public final List getItems2()
    {
        return children;
    }

    /**
     * @see com.valdaza.game.engine.widget.WidgetHost#getHeaderContainer()
     */
    @Override
    public final Group getHeaderContainer()
    {
        return headerContainer;
    }

    /**
     * @see com.valdaza.game.engine.widget.WidgetHost#getBodyContainer()
     */
    @Override
    public final Group getBodyContainer()
    {
        return bodyContainer;
    }

    /**
     * Returns the scroll handler of the body.
     */
    public final DragScrollHandler getLayout()
    {
        return layout;
    }

}
