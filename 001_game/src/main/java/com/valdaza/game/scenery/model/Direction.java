package com.valdaza.game.scenery.model;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The scenery package's EEnum SceneryTrackDirection. Each literal's value is its position.
 */
public enum Direction implements Enumerator
{
	/**
	 * getValue is the ordinal, so DOWN is 0 and UP is 1. Reordering changes the values.
	 */
	DOWN("down"), UP("up");

	private final String literal;

	private Direction(String literal)
	{
		this.literal = literal;
	}

	/**
	 * Returns the literal with the given text, or null if there is none.
	 */
	public static Direction get(String literal)
	{
		for (Direction result : values())
		{
			// Case-sensitive. A null literal matches nothing and returns null.
			if (result.literal.equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public int getValue()
	{
		return ordinal();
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
