package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum SwitchEventType (classifier 99); the literal text is what the model files hold.
 */
public enum LockType implements Enumerator
{
	LOCK(0, "lock"),
	UNLOCK(1, "unlock");

	private final int value;

	private final String literal;

	private LockType(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static LockType getByLiteral(String literal)
	{
		for (LockType result : values())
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
