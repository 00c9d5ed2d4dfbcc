package com.valdaza.game.sm.model2;

/**
 * The task model's EClass YardCondition (classifier 17; feature ids 0-1).
 */
public interface YardCondition extends Action
{
	public int getYardID();
	public void setYardID(int value);
	/**
	 * getTrack reads feature randomYardID, an IndexedPair kept beside the fixed yard id.
	 */
	public IndexedPair getTrack(); // feature randomYardID
}
