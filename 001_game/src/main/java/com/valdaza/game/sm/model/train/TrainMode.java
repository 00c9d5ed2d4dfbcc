package com.valdaza.game.sm.model.train;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The train package's EEnum TypeAhead: the kind of track object a consist looks ahead to.
 */
public enum TrainMode implements Enumerator
{
	NONE(0, "None", "None"),
	AUTO_SIGNAL(1, "AutoSignal", "AutoSignal"),
	MANUAL_SIGNAL(2, "ManualSignal", "ManualSignal"),
	SPEED_LIMIT_SIGN(3, "SpeedLimitSign", "SpeedLimitSign"),
	PLATFORM(4, "Platform", "Platform"),
	YARD(5, "Yard", "Yard"),
	CLOSER_STATION(6, "CloserStation", "CloserStation"),
	TERMINAL(7, "Terminal", "Terminal");

	private final int value;

	private final String name;

	private final String literal;

	private TrainMode(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal with the given literal or name, or null if there is none.
	 */
	public static TrainMode get(String literal)
	{
		for (TrainMode result : values())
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
