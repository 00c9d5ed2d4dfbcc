package com.valdaza.game.engine.widget;

import java.util.List;

/**
 * ItemProvider allows you to hide the implementation details of a element list.
 * 
 */
public interface ItemProvider
{

    /**
     * @return Returns the elements.
     * @param parent
     */
    public List load(Object parent);

}
