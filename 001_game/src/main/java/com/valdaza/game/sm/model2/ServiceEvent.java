package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceEvent (classifier 38; feature ids 14-15).
 */
public interface ServiceEvent extends TimeEvent
{
	public String getServiceId();
	/**
	 * Says what happens to the service, as one of ConsistEventType's literals.
	 */
	public ConsistEventType getEventType();
}
