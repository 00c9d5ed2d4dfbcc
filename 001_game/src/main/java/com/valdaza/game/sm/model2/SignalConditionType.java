package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum SignalConditionType (classifier 88); the literal text is what the model files hold.
 */
public enum SignalConditionType implements Enumerator
{
	ALL_GREEN(0, "allGreen"),
	NO_RED(1, "noRed"),
	AT_LEAST_NO_FLASHING_YELLOW(2, "atLeastNoFlashingYellow");

	private final int value;

	private final String literal;

	private SignalConditionType(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static SignalConditionType getByLiteral(String literal)
	{
		for (SignalConditionType result : values())
		{
			if (result.literal.equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public int getValue()
	{
		return value;
	}

	public String getName()
	{
		return literal;
	}

	public String getLiteral()
	{
		return literal;
	}

	@Override
	public String toString()
	{
		return literal;
	}
}
