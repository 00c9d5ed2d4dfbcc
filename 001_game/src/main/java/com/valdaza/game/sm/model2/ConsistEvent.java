package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ConsistEvent (classifier 39; feature ids 14-15).
 */
public interface ConsistEvent extends TimeEvent
{
	public String getConsistId();
	/**
	 * Shares ConsistEventType with CarEvent, so both allow only LOCKED or UNLOCKED.
	 */
	public ConsistEventType getEventType();
}
