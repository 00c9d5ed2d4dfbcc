package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceDelayedEvent (classifier 24; feature ids 14-18).
 */
public interface ServiceDelayedEvent extends TimeEvent
{
	public String getServiceId();
	public void setServiceId(String value);
	public int getNewday();
	public void setNewday(int value);
	public int getNewhour();
	public void setNewhour(int value);
	public int getNewminute();
	public void setNewminute(int value);
	public int getNewsecond();
	public void setNewsecond(int value);
}
