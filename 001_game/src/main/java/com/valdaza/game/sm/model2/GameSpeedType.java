package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum GameSpeedType (classifier 100); the literal text is what the model files hold.
 */
public enum GameSpeedType implements Enumerator
{
	_1X(0, "1x"),
	_2X(1, "2x"),
	_4X(2, "4x");

	private final int value;

	private final String literal;

	private GameSpeedType(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static GameSpeedType getByLiteral(String literal)
	{
		for (GameSpeedType result : values())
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
