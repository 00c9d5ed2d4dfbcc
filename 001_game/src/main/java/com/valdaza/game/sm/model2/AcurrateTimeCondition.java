/*
 * A condition on a point in time given as day, hour, minute and second, either absolute or
 * relative to a base time, and compared against a chosen base time.
 */
package com.valdaza.game.sm.model2;

/**
 * The task model's EClass AcurrateTimeCondition (classifier 14; feature ids 1-8).
 */
public interface AcurrateTimeCondition extends Action, ComparableCondition
{
	public int getDay();
	public void setDay(int value);
	public int getHour();
	public void setHour(int value);
	public int getMinute();
	public void setMinute(int value);
	public int getSecond();
	public void setSecond(int value);
	public boolean isRelative();
	public TimeType getRelativeBaseTime();
	public boolean isRelativeSetuped();
	public void setRelativeSetuped(boolean value);
	public BaseTime getCompareBaseTime();
}
