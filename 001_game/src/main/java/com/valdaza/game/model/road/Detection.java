/*
 * EMF enumerator with two constants, NOCAR coded 0 and CARINRANGE coded 1, whose name and literal
 * strings match; forName resolves a literal to its constant.
 */
package com.valdaza.game.model.road;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Detection implements Enumerator {
	NOCAR(0, "nocar", "nocar"),
	CARINRANGE(1, "carinrange", "carinrange");

	private static final Detection[] ALL = new Detection[] { NOCAR,
			CARINRANGE, };

	static {
		Collections.unmodifiableList(Arrays.asList(ALL));
	}

	/**
	 * Case-sensitive linear search over ALL: "carinrange" yields CARINRANGE, while "CarInRange" or
	 * null finds no match and returns null.
	 */
	public static Detection forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			Detection result = ALL[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Detection(int value, String name, String literal) {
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
