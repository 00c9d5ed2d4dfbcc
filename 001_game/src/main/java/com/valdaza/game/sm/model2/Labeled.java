package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can have labels
 *           
 */
public interface Labeled extends TimeEvent
{

    /**
     * 
     *              The label assigned to a labeled entity
     *            
     */

    public String getLabel();
}
