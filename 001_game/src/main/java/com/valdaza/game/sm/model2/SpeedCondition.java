package com.valdaza.game.sm.model2;

/**
 * The task model's EClass SpeedCondition (classifier 48; feature ids 1-2).
 */
public interface SpeedCondition extends Action, ComparableCondition
{
	/**
	 * The compared speed is an int, as in SpeedTrigger.getSpeed.
	 */
	public int getValue();
	public boolean isForceFail();
}
