package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The task model's EEnum ConditionTargetType (classifier 98); the literal text is what the model files hold.
 */
public enum ConditionTargetType implements Enumerator
{
	SERVICE(0, "service"),
	CONSIST(1, "consist"),
	CAR(2, "car");

	private final int value;

	private final String literal;

	private ConditionTargetType(int value, String literal)
	{
		this.value = value;
		this.literal = literal;
	}

	/**
	 * Returns the literal with this exact (case-sensitive) text, or null.
	 */
	public static ConditionTargetType getByLiteral(String literal)
	{
		for (ConditionTargetType result : values())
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
