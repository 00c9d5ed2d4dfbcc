package com.valdaza.game.sm.model2;

/**
 * The task model's EClass TransformToConsistEvent (classifier 55; feature id 14).
 */
public interface TransformToConsistEvent extends TimeEvent
{
	/**
	 * getLabel reads feature serviceID, so it holds a service id, not a label.
	 */
	public String getLabel(); // feature serviceID
}
