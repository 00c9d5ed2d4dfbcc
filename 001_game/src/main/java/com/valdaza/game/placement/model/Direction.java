package com.valdaza.game.placement.model;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration
 * '<em><b>Direction</b></em>', and utility methods for working with them.
 */
public enum Direction implements Enumerator {
	/**
	 * The '<em><b>UP</b></em>' literal object.
	 */
	UP(0, "up", "up"),

	/**
	 * The '<em><b>DOWN</b></em>' literal object.
	 */
	DOWN(1, "down", "down");

	/**
	 * An array of all the '<em><b>Direction</b></em>' enumerators.
	 */
	private static final Direction[] VALUES_ARRAY =
		new Direction[] {
			UP,
			DOWN,
		};

	static {
		// A read-only list of the enumerators is built here but not kept.
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the '<em><b>Direction</b></em>' literal with the specified literal value.
	 */
	public static Direction get(String literal) {
		// Matches against toString(), which returns the literal, so "up" and "down" match but the
		// names are not tried separately; the match is case-sensitive.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Direction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal yields null rather than an exception; callers such as the
		// factory turn null into an error.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private Direction(int value, String name, String literal) {
		// The value doubles as the ordinal in declaration order, 0 for UP and 1 for DOWN.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //Direction
