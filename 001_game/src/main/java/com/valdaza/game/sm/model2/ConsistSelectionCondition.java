package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ConsistSelectioinCondition (classifier 73; feature id 0).
 */
public interface ConsistSelectionCondition extends Action
{
	/**
	 * The consist id is read-only here, unlike ConsistTarget, which has a setter.
	 */
	public String getConsistId();
}
