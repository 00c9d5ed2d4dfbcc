/*
 * EMF enumerator with two constants, each carrying an int code, a name and a literal that are
 * identical here; forName maps a literal back to its constant.
 */
package com.valdaza.game.model.road;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Axis implements Enumerator {
	VERTICAL(0, "vertical", "vertical"),
	HORIZONTAL(1, "horizontal", "horizontal");

	private static final Axis[] ALL = new Axis[] { VERTICAL, HORIZONTAL, };

	static {
		Collections.unmodifiableList(Arrays.asList(ALL));
	}

	/**
	 * Scans ALL in order and compares literals exactly, so forName("vertical") returns VERTICAL,
	 * while "Vertical", an unknown word or null returns null.
	 */
	public static Axis forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			Axis result = ALL[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Axis(int value, String name, String literal) {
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
