/*
 * Two electrification states as EMF Enumerator constants holding an int value, a name and a
 * literal, with the name equal to the literal and returned by toString.
 */
package com.valdaza.game.railway.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Electrification implements Enumerator
{
	ELECTRIZATION(0, "electrization", "electrization"),
	NONELECTRIZATION(1, "nonelectrization", "nonelectrization");

	/**
	 * The order here is the search order of getByLiteral and matches the int values 0 and 1.
	 */
	private static final Electrification[] VALUES_ARRAY =
	{
		ELECTRIZATION,
		NONELECTRIZATION
	};

	static
	{
		// builds a read-only list of the literals; the result is not kept
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Finds a constant by exact, case-sensitive match on its literal, scanning VALUES_ARRAY in
	 * order; "nonelectrization" yields NONELECTRIZATION, while "electrification" or null yields
	 * null.
	 */
	public static Electrification getByLiteral(String literal)
	{
		for (int i=0; i<VALUES_ARRAY.length; ++i)
		{
			Electrification result = VALUES_ARRAY[i];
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
	
	private Electrification(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;
}
