/*
 * EMF enumerator for UP (code 0) and DOWN (code 1), each with identical name and literal, plus a
 * lookup from literal to constant.
 */
package com.valdaza.game.model.road;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Direction implements Enumerator {
	UP(0, "up", "up"),
	DOWN(1, "down", "down");

	private static final Direction[] ALL = new Direction[] { UP, DOWN, };

	static {
		Collections.unmodifiableList(Arrays.asList(ALL));
	}

	/**
	 * Compares each literal with equals, so "down" returns DOWN; any unmatched string, including
	 * null or "DOWN", returns null rather than throwing.
	 */
	public static Direction forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			Direction result = ALL[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Direction(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}

}
