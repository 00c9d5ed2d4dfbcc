/*
 * Horizontal and vertical as EMF Enumerator constants, each with an int value (0, 1), a name and
 * an identical literal that toString returns.
 */
package com.valdaza.game.railway.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Orientation implements Enumerator
{
	HORIZONTAL(0, "horizontal", "horizontal"),
	VERTICAL(1, "vertical", "vertical");

	/**
	 * getByLiteral only finds constants listed in this array, so it must list every constant.
	 */
	private static final Orientation[] VALUES_ARRAY =
	{
		HORIZONTAL,
		VERTICAL
	};

	static
	{
		// builds a read-only list of the literals; the result is not kept
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Scans VALUES_ARRAY for an exact, case-sensitive literal match; "vertical" gives VERTICAL,
	 * while "Vertical" or null gives null.
	 */
	public static Orientation getByLiteral(String literal)
	{
		for (int i=0; i<VALUES_ARRAY.length; ++i)
		{
			Orientation result = VALUES_ARRAY[i];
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
	
	private Orientation(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;
}
