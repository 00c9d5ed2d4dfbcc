package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum State (classifier 86); the literal text is what the model files hold.
 */
public enum State implements Enumerator
{
	SLEEPING(0, "sleeping"),
	ACTIVATED(1, "activated"),
	COMPLETED(2, "completed"),
	FAILED(3, "failed");

	private final int value;

	private final String literal;

	private State(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static State getByLiteral(String literal)
	{
		for (State result : values())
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
