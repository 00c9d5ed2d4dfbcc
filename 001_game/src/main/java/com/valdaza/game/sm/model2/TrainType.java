package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum TrainType (classifier 94); the literal text is what the model files hold.
 */
public enum TrainType implements Enumerator
{
	SERVICE(0, "service"),
	CONSIST(1, "consist");

	private final int value;

	private final String literal;

	private TrainType(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static TrainType getByLiteral(String literal)
	{
		for (TrainType result : values())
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
