package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can have tags
 *           
 */
public interface Tagged extends TimeEvent
{

    /**
     * The sound to play.
     */
    public String getSound();
}
