/*
 * Time event that also carries a settable int event type, layer ID, UI ID and cache-support flag,
 * each with getter and setter.
 */
package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that have size information
 *           
 */
public interface Sized extends TimeEvent
{

    public int getEventtype();

    public void setEventtype(int value);

    public String getLayerID();

    public void setLayerID(String value);

    public String getUiID();

    public void setUiID(String value);

    public boolean isCacheSupport();

    public void setCacheSupport(boolean value);
}
