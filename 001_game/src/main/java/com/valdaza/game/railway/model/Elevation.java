/*
 * Two constants, UP and DOWN, as EMF Enumerator literals with values 0 and 1; the name, the
 * literal and toString are all the upper-case word.
 */
package com.valdaza.game.railway.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Elevation implements Enumerator
{
	UP(0, "UP", "UP"),
	DOWN(1, "DOWN", "DOWN");

	/**
	 * getByLiteral searches this array in order, so any new constant must be added here too to be
	 * found.
	 */
	private static final Elevation[] VALUES_ARRAY =
	{
		UP,
		DOWN
	};

	static
	{
		// builds a read-only list of the literals; the result is not kept
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Exact match on the literal, so "UP" returns UP but "up" or null returns null.
	 */
	public static Elevation getByLiteral(String literal)
	{
		for (int i=0; i<VALUES_ARRAY.length; ++i)
		{
			Elevation result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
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
	
	public String toString()
	{
		return literal;
	}
	
	private Elevation(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;
}
