package com.valdaza.game.scenery.model;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The scenery package's EEnum SceneryTrackDirection.
 */
public enum Direction implements Enumerator
{
	DOWN(0, "down", "down"),
	UP(1, "up", "up");

	private final int value;

	private final String name;

	private final String literal;

	private Direction(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal with the given literal or name, or null if there is none.
	 */
	public static Direction get(String literal)
	{
		for (Direction result : values())
		{
			if (result.literal.equals(literal) || result.name.equals(literal))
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
		return name;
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
