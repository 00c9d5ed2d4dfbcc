package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum BaseTime (classifier 96); see TaskLiteral for the literals' values and text.
 */
public enum BaseTime implements TaskLiteral
{
	CURRENT_TIME, ACTUAL_ARRIVAL, ACTUAL_DEPARTURE;

	/**
	 * Lookup goes through TaskLiteral.byLiteral, and toString returns the same literal text.
	 */
	public static BaseTime getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(BaseTime.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
