package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that have size information
 *           
 */
public interface Sized extends TimeEvent
{

    /**
     * Size is given in the unit returned by getSizeUnit.
     */
    public int getSize();

    public String getSizeUnit();

    public String getSizeLabel();

    public boolean isSizeFixed();
}
