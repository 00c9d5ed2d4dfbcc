package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum State (classifier 86); see TaskLiteral for the literals' values and text.
 */
public enum State implements TaskLiteral
{
	/**
	 * getValue comes from this order (SLEEPING 0 to FAILED 3), so reordering the constants changes
	 * the values.
	 */
	SLEEPING, ACTIVATED, COMPLETED, FAILED;

	public static State getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(State.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
