package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that have titles
 *           
 */
public interface Titled extends ElementAccessor
{

    public String getServiceId();
}
