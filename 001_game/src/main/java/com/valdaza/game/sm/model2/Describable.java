package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can have descriptive text properties
 *           
 */
public interface Describable extends TimeEvent
{

    public String getLayerID();

    public void setLayerID(String value);

    public String getUiID();

    public void setUiID(String value);

    public boolean isSet();

    public void setSet(boolean value);

    public boolean isCacheSupport();

    public void setCacheSupport(boolean value);
}
