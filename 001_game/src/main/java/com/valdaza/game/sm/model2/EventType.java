package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum TrackEventType (classifier 89); the literal text is what the model files hold.
 */
public enum EventType implements Enumerator
{
	MAINTANENCE(0, "maintanence"),
	BROKEN(1, "broken"),
	SNOW(2, "snow"),
	UNLOCK(3, "unlock"),
	LOCK(4, "lock");

	private final int value;

	private final String literal;

	private EventType(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static EventType getByLiteral(String literal)
	{
		for (EventType result : values())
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
