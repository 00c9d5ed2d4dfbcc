package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceDelayedEvent (classifier 24; feature ids 14-18).
 */
public interface ServiceDelayedEvent extends TimeEvent
{
	public String getServiceId();
	/**
	 * The new day, hour, minute and second are kept apart from the event's own time, which comes
	 * from TimeEvent.
	 */
	public int getNewday();
	public int getNewhour();
	public int getNewminute();
	public int getNewsecond();
}
