/*
 * Lists two display modes as EMF Enumerator constants, each carrying an int value, a name and a
 * literal; here name and literal are the same string, and toString returns the literal.
 */
package com.valdaza.game.railway.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum DisplayMode2 implements Enumerator
{
	CONSIST_DISPLAY(0, "consistDisplay", "consistDisplay"),
	TRACK_LENGTH_DISPLAY(1, "trackLengthDisplay", "trackLengthDisplay");

	private static final DisplayMode2[] VALUES_ARRAY =
	{
		CONSIST_DISPLAY,
		TRACK_LENGTH_DISPLAY
	};

	static
	{
		// builds a read-only list of the literals; the result is not kept
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Linear scan comparing each constant's toString exactly and case-sensitively, so
	 * "trackLengthDisplay" gives TRACK_LENGTH_DISPLAY but "TrackLengthDisplay" or null gives null.
	 */
	public static DisplayMode2 getByLiteral(String literal)
	{
		for (int i=0; i<VALUES_ARRAY.length; ++i)
		{
			DisplayMode2 result = VALUES_ARRAY[i];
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
	
	private DisplayMode2(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;
}
