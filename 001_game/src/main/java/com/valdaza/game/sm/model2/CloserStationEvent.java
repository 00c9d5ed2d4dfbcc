package com.valdaza.game.sm.model2;

/**
 * The task model's EClass CloserStationEvent (classifier 29; feature ids 14-15).
 */
public interface CloserStationEvent extends TimeEvent
{
	/**
	 * The event type is either LOCKED or UNLOCKED, taken from CloserStationEventType.
	 */
	public CloserStationEventType getEventType();
	public String getCloserstationName();
}
