package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can have labels
 *           
 */
public interface Labeled extends TimeEvent
{

    /**
     * The ID of the track whose selection is locked (feature trackID).
     */
    public String getTrackID();

    public void setTrackID(String value);
}
