package com.valdaza.game.railway.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Direction</b></em>',
 * and utility methods for working with them.
 */
public enum Direction implements Enumerator
{
	/**
	 * The '<em><b>incoming</b></em>' literal object.
	 */
	INCOMING(0, "incoming", "incoming"),

	/**
	 * The '<em><b>outgoing</b></em>' literal object.
	 */
	OUTGOING(1, "outgoing", "outgoing"),

	/**
	 * The '<em><b>both</b></em>' literal object.
	 */
	BOTH(2, "both", "both");

	/**
	 * An array of all the '<em><b>Direction</b></em>' enumerators.
	 */
	private static final Direction[] VALUES_ARRAY =
	{
		INCOMING,
		OUTGOING,
		BOTH,
	};

	/**
	 * The read-only list is built and then dropped, so this block leaves no state behind.
	 */
	static
	{
		// builds a read-only list of the literals; the result is not kept
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the '<em><b>Direction</b></em>' literal with the specified literal value.
	 */
	public static Direction get(String literal)
	{
		// Linear scan over three literals; matching is exact and case-sensitive.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			Direction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// Null, not an exception, for an unknown or null literal.
		return null;
	}

	/**
	 * Returns the integer literal value of the enumerator.
	 */
	public int getValue()
	{
	  // Integer code 0 to 2, matching declaration order.
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString()
	{
		return literal;
	}
	
	/**
	 * Only this class can construct instances.
	 */
	private Direction(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

}
