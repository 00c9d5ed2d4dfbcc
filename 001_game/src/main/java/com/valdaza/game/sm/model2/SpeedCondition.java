package com.valdaza.game.sm.model2;

/**
 * The task model's EClass SpeedCondition (classifier 48; feature ids 1-2).
 */
public interface SpeedCondition extends Action, ComparableCondition
{
	public int getValue();
	public void setValue(int value);
	public boolean isForceFail();
	public void setForceFail(boolean value);
}
