package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can have tags
 *           
 */
public interface Tagged extends TimeEvent
{

    /**
     * 
     *              A tag assigned to a tagged entity
     *            
     */

    public String getTag();
}
