package com.valdaza.game.sm.model2;

/**
 * The task model's EClass SignalCondition (classifier 19; feature id 0).
 */
public interface SignalCondition extends Action
{
	/**
	 * One of SignalConditionType's three literals.
	 */
	public SignalConditionType getCondition();
}
