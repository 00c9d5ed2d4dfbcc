package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ConsistEvent (classifier 39; feature ids 14-15).
 */
public interface ConsistEvent extends TimeEvent
{
	public String getConsistId();
	public void setConsistId(String value);
	public ConsistEventType getEventType();
	public void setEventType(ConsistEventType value);
}
