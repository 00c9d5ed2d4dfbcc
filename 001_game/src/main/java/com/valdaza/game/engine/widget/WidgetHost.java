package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;

import java.util.List;

/**
 * WidgetHost definition. WidgetHost = abstract body + header + scroll manager
 * 
 */
public interface WidgetHost
{

    /**
     * Create the header container of WidgetHost,
     * 
     * @return
     */
    public Group createListContainer();

    /**
     * Create the table container of WidgetHost,
     * 
     * @return
     */
    public Group createContainer();

    /**
     * @return Returns the items.
     */
    public List getItems2();

    /**
     * @return Returns the headerContainer.
     */
    public Group getHeaderContainer();

    /**
     * @return Returns the bodyContainer.
     */
    public Group getBodyContainer();

    /**
     * Standard list cursor.
     * 
     * @return
     */
    public Container getHeaderCursor();

    /**
     * Marker cursor.
     * 
     * @return
     */
    public Container getMarkerCursor();

}
