package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ConsistTarget (classifier 12; feature id 1).
 */
public interface ConsistTarget extends ConditionTarget
{
	public String getConsistId();
	/**
	 * Unlike CarTarget, this target's consist id can be reassigned.
	 */
	public void setConsistId(String value);
}
