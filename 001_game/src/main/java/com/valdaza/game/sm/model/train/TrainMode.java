package com.valdaza.game.sm.model.train;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The train package's EEnum TypeAhead: the kind of track object a consist looks ahead to. Each
 * literal's value is its position.
 */
public enum TrainMode implements Enumerator
{
	/**
	 * Order matters because getValue returns the ordinal: PLATFORM is 4 and TERMINAL is 7.
	 * Reordering or inserting literals changes those values.
	 */
	NONE("None"), AUTO_SIGNAL("AutoSignal"), MANUAL_SIGNAL("ManualSignal"), SPEED_LIMIT_SIGN("SpeedLimitSign"),
	PLATFORM("Platform"), YARD("Yard"), CLOSER_STATION("CloserStation"), TERMINAL("Terminal");

	private final String literal;

	private TrainMode(String literal)
	{
		this.literal = literal;
	}

	/**
	 * Returns the literal with the given text, or null if there is none.
	 */
	public static TrainMode get(String literal)
	{
		// This is an exact, case-sensitive match on the literal text, so null or unknown text
		// returns null.
		for (TrainMode result : values())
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
