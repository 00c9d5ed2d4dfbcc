package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that have titles
 *           
 */
public interface Titled extends ElementAccessor
{

    /**
     * Title of the entity.
     */
    public String getTitle();
}
