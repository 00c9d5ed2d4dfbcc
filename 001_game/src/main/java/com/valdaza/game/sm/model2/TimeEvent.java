package com.valdaza.game.sm.model2;

/**
 * The task model's abstract EClass TimeEvent (classifier 26; feature ids 10-13).
 */
public interface TimeEvent extends Event
{
	/**
	 * Day, hour, minute and second are each written through their own setter.
	 */
	public int getDay();
	public void setDay(int value);
	public int getHour();
	public void setHour(int value);
	public int getMinute();
	public void setMinute(int value);
	public int getSecond();
	public void setSecond(int value);
}
