package com.valdaza.game.sm.model2;

/**
 * The task model's EClass TimeTrigger (classifier 23; feature ids 4-7).
 */
public interface TimeAware extends ElementAccessor
{
	public int getDay();
	public void setDay(int value);
	public int getHour();
	public void setHour(int value);
	public int getMinute();
	public void setMinute(int value);
	public int getSecond();
	public void setSecond(int value);
}
