package com.valdaza.game.sm.model2;

/**
 * The task model's EClass SpeedTrigger (classifier 57; feature ids 5-7).
 */
public interface SpeedTrigger extends ElementAccessor, ComparableCondition
{
	/**
	 * TrainType has only SERVICE and CONSIST; it goes with getTrainID below.
	 */
	public TrainType getTrainType();
	public int getSpeed();
	public String getTrainID();
}
