package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum Weather (classifier 85); the literal text is what the model files hold.
 */
public enum Weather implements Enumerator
{
	CLEAR(0, "clear"),
	RAINY(1, "rainy"),
	SNOW(2, "snow"),
	CLOUDY(3, "cloudy");

	private final int value;

	private final String literal;

	private Weather(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static Weather getByLiteral(String literal)
	{
		for (Weather result : values())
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
