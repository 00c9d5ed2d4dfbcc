/*
 * Resettable element with child, port and link lists, a Stroke style, layout and a connection to
 * another group.
 */
package com.valdaza.game.engine.diagram;

import org.eclipse.emf.common.util.EList;

import com.valdaza.game.engine.core.Resettable;

public interface Group extends Resettable, Element
{
    boolean isCollapsed();
    void setCollapsed(boolean collapsed);

    EList getChildren();

    Stroke getStyle();

    EList getPorts();

    EList getLinks();

    /**
     * Overloads Element's setScale(double): a float argument binds here, and a double binds to the
     * inherited one.
     */
    void setScale(float newZoom);

    void layout();

    void connectTo(float v, Group targetGroup);
}
