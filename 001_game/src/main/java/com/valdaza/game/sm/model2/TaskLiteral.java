package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What the task model's enums share: a literal's value is its position and its text is the
 * constant's name in camel case without a leading underscore (ALL_GREEN is "allGreen", _1X is "1x").
 */
interface TaskLiteral extends Enumerator
{
	/**
	 * Declared so that the defaults below can call the enum's own name() and ordinal().
	 */
	String name();

	int ordinal();

	default int getValue()
	{
		return ordinal();
	}

	default String getName()
	{
		return getLiteral();
	}

	default String getLiteral()
	{
		StringBuilder text = new StringBuilder();
		// Every part after the first gets a capital: NO_RED splits into no and red and gives
		// "noRed".
		for (String part : name().replaceFirst("^_", "").toLowerCase().split("_"))
		{
			// Empty parts, which come from doubled underscores, add nothing.
			text.append(text.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
		}
		return text.toString();
	}

	/**
	 * Returns the literal of the given enum with this exact (case-sensitive) text, or null.
	 */
	static <E extends Enum<E> & Enumerator> E byLiteral(Class<E> type, String literal)
	{
		for (E result : type.getEnumConstants())
		{
			// A null literal matches nothing, so it yields null.
			if (result.getLiteral().equals(literal))
			{
				return result;
			}
		}
		return null;
	}
}
