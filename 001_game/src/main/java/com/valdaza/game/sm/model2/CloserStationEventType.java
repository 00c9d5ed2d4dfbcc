package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum CloserStationEventType (classifier 90); the literal text is what the model files hold.
 */
public enum CloserStationEventType implements Enumerator
{
	LOCKED(0, "locked"),
	UNLOCKED(1, "unlocked");

	private final int value;

	private final String literal;

	private CloserStationEventType(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static CloserStationEventType getByLiteral(String literal)
	{
		for (CloserStationEventType result : values())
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
