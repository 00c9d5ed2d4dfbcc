package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum ActivityAge (classifier 97); see TaskLiteral for the literals' values and text.
 */
public enum ActivityAge implements TaskLiteral
{
	MODERN, OLD;

	/**
	 * Resolves text through TaskLiteral.byLiteral; what unknown or null text returns is decided
	 * there.
	 */
	public static ActivityAge getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(ActivityAge.class, literal);
	}

	/**
	 * Returns the literal rather than the constant name.
	 */
	@Override
	public String toString()
	{
		return getLiteral();
	}
}
