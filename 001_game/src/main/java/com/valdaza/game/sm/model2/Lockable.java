package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can be locked
 *           
 */
public interface Lockable extends TimeEvent 
{
    /**
     * 
     *              The lock state of an entity, currently "locked" or "unlocked"
     *            
     */

	public LockState getEventType();
}
