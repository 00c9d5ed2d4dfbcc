package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum ActivityAge (classifier 97); the literal text is what the model files hold.
 */
public enum ActivityAge implements Enumerator
{
	MODERN(0, "modern"),
	OLD(1, "old");

	private final int value;

	private final String literal;

	private ActivityAge(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static ActivityAge getByLiteral(String literal)
	{
		for (ActivityAge result : values())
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
