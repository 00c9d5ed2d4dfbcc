package com.valdaza.game.sm.model2;

/**
 * 
 *             Base interface for Actions that have a name
 *           
 */
public interface NamedValue extends Action
{

    /**
     * Name of the action.
     */
    public String getName();
}
