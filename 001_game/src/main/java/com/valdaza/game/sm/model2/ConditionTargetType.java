package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum ConditionTargetType (classifier 98); see TaskLiteral for the literals' values and text.
 */
public enum ConditionTargetType implements TaskLiteral
{
	/**
	 * These are the kinds of target a CreateTaskEvent names through getTargetType.
	 */
	SERVICE, CONSIST, CAR;

	public static ConditionTargetType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(ConditionTargetType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
