package com.valdaza.game.sm.model2;

/**
 * The task model's EClass TrainPassLocationTrigger (classifier 40; feature ids 4-6).
 */
public interface TrainPassLocationTrigger extends ElementAccessor
{
	/**
	 * TrainType has only SERVICE and CONSIST; it goes with getTrainId below.
	 */
	public TrainType getTrainType();
	public String getTrackId();
	public String getTrainId();
}
