package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum SignalConditionType (classifier 88); see TaskLiteral for the literals' values and text.
 */
public enum SignalConditionType implements TaskLiteral
{
	/**
	 * This order fixes the values: ALL_GREEN 0, NO_RED 1, AT_LEAST_NO_FLASHING_YELLOW 2. Text that
	 * matches no literal gives null.
	 */
	ALL_GREEN, NO_RED, AT_LEAST_NO_FLASHING_YELLOW;

	public static SignalConditionType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(SignalConditionType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
