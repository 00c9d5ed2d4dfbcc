package com.valdaza.game.sm.model2;

/**
 * 
 *             Base interface for Actions that have a name
 *           
 */
public interface NamedValue extends Action
{

    /**
     * The ID of the layer (feature layerID).
     */
    public String getLayerID();

    public void setLayerID(String value);
}
