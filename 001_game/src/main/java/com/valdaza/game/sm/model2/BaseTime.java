package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum BaseTime (classifier 96); the literal text is what the model files hold.
 */
public enum BaseTime implements Enumerator
{
	CURRENT_TIME(0, "currentTime"),
	ACTUAL_ARRIVAL(1, "actualArrival"),
	ACTUAL_DEPARTURE(2, "actualDeparture");

	private final int value;

	private final String literal;

	private BaseTime(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static BaseTime getByLiteral(String literal)
	{
		for (BaseTime result : values())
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
