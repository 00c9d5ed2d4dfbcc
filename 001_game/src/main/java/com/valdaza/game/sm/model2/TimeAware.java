package com.valdaza.game.sm.model2;

/**
 * The task model's EClass TimeTrigger (classifier 23; feature ids 4-7).
 */
public interface TimeAware extends ElementAccessor
{
	/**
	 * The same time fields as TimeEvent, but with no setters here.
	 */
	public int getDay();
	public int getHour();
	public int getMinute();
	public int getSecond();
}
