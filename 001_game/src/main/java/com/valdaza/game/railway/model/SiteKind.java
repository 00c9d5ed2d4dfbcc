/*
 * Three site kinds, platform, yard and hump, as EMF Enumerator constants with values 0 to 2 and
 * identical name and literal strings.
 */
package com.valdaza.game.railway.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum SiteKind implements Enumerator
{
	PLATFORM(0, "platform", "platform"),
	YARD(1, "yard", "yard"),
	HUMP(2, "hump", "hump");

	/**
	 * This is the search order for getByLiteral; every constant must appear here to be found.
	 */
	private static final SiteKind[] VALUES_ARRAY =
	{
		PLATFORM,
		YARD,
		HUMP
	};

	static
	{
		// builds a read-only list of the literals; the result is not kept
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the first constant whose literal equals the argument exactly; "hump" gives HUMP,
	 * while "Hump" or null gives null.
	 */
	public static SiteKind getByLiteral(String literal)
	{
		for (int i=0; i<VALUES_ARRAY.length; ++i)
		{
			SiteKind result = VALUES_ARRAY[i];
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
	
	private SiteKind(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;
}
