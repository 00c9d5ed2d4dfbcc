package com.valdaza.game.sm.model2;

/**
 * The task model's EClass CarEvent (classifier 56; feature ids 14-15).
 */
public interface CarEvent extends TimeEvent
{
	public String getCarID();
	/**
	 * Reuses ConsistEventType, so a car event is only LOCKED or UNLOCKED.
	 */
	public ConsistEventType getEventType();
}
