package com.valdaza.game.sm.model2;

/**
 * The task model's EClass CarTarget (classifier 54; feature id 1).
 */
public interface CarTarget extends ConditionTarget
{
	/**
	 * Identifies one car; the related element comes from ConditionTarget.getTarget.
	 */
	public String getCarID();
}
