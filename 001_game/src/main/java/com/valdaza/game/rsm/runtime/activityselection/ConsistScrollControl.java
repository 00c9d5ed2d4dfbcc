/*
 * Supplies the containers that a DragScrollHandler scrolls: a 50-high dark grey header across the
 * screen width, a 43-high body layer holding the items, a 100x6 marker cursor and no header
 * cursor. setScrollItems replaces the body's children and the item list with the given items, then
 * reinstalls the handler's bars. The handler is built in the constructor after both containers,
 * with this object as its host.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.engine.widget.WidgetHost;
import com.valdaza.game.rsm.runtime.util.Palette;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * consist image scroll
 */
public final class ConsistScrollControl implements WidgetHost, Palette {

    /** list */
    private List scrollItems = new ArrayList();

    /** scroll handler */
    private DragScrollHandler dragHandler;

    /** container */
    private Group headerContainer;

    /** image layer */
    private Group bodyContainer;

    /**
     * constructor
     */
    public ConsistScrollControl(WorldScene world) {
        this.headerContainer = createListContainer();
        // createContainer creates the body lazily, so it and getBodyContainer return the same
        // group once it exists.
        this.bodyContainer = createContainer();
        this.bodyContainer.setLabel("consistImageLayer");
        // Created after both containers so that they are set when this host is passed to the
        // handler.
        this.dragHandler = new DragScrollHandler(1, this);
    }

    @Override
    final public Group createContainer() {
        // Reuses an existing body, so repeated calls never replace the group being scrolled.
        if (this.bodyContainer == null) {
            bodyContainer = ElementFactory.createSizedRect(ScreenUtil.screenWidth, 43f);
        }
        return this.bodyContainer;
    }

    @Override
    final public Group createListContainer() {
        Group container = ElementFactory.createSizedRect(ScreenUtil.screenWidth, 50f);
        // The background bar copies the header's bounds and so covers the whole header.
        ImageShape bar = ElementFactory.renderBox(ElementFactory.createBox(new Rectangle2D.Float(container.getBounds().x,
                container.getBounds().y, container.getBounds().width, container.getBounds().height), darkGray, Color.black,
                0));
        container.getChildren().add(bar);
        return container;
    }

    @Override
    final public Container getHeaderCursor() {
        return null;
    }

    @Override
    final public Container getMarkerCursor() {
        // A new 100x6 marker is rendered on every call.
        ImageShape bar = ElementFactory.renderBox(ElementFactory.createBox(new Rectangle2D.Float(0f, 0f, 100f, 6f), Color.black,
                Color.DARK_GRAY, 0));
        return bar;
    }

    @Override
    final public List getItems2() {
        return this.scrollItems;
    }

    @Override
    final public Group getHeaderContainer() {
        return this.headerContainer;
    }

    @Override
    final public Group getBodyContainer() {
        return this.bodyContainer;
    }

    /**
     * get scroll handler
     */
    public final DragScrollHandler getImageLayer() {
        return this.dragHandler;
    }

    /**
     * set scroll items
     */
    public final void setScrollItems(List items) {
        boolean newly = true;
        // When the list equals the body's current children, the items count as already placed and
        // are not shifted again.
        if (items.equals(this.bodyContainer.getChildren())) {
            newly = false;
        }
        System.out.println("ControllerScene.ConsistScrollControl.setScrollGameObject().newly=" + newly);
        this.bodyContainer.getChildren().clear();
        this.dragHandler.getParentGroup();
        this.scrollItems.clear();
        List objects = items;
        Iterator it = objects.iterator();
        while (it.hasNext()) {
            Container gameObject = (Container) it.next();
            if (newly) {
                // New items are shifted by the header's origin: an item at (10, 5) under a header
                // at (0, 600) moves to (10, 605).
                gameObject.setPosition(this.headerContainer.getBounds().x + gameObject.getBounds().x, this.headerContainer
                        .getBounds().y
                        + gameObject.getBounds().y);
            }
            // Each item is kept both as a body child and in scrollItems, which getItems2 returns.
            this.bodyContainer.getChildren().add(gameObject);
            this.scrollItems.add(gameObject);
        }
        // Bars are reinstalled once the contents have changed.
        this.dragHandler.reinstallBars();
    }
}
