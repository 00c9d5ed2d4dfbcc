/*
 * EMF enumerator for four line styles coded 0 to 3: HORIZONTAL, VERTICAL, SLASH and BACKSLASH,
 * each with matching name and literal.
 */
package com.valdaza.game.model.road;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum LineStyle implements Enumerator {
	/**
	 * These codes differ from Axis, where VERTICAL is 0 and HORIZONTAL is 1, so an int code from
	 * one enum must not be decoded with the other.
	 */
	HORIZONTAL(0, "horizontal", "horizontal"),
	VERTICAL(1, "vertical", "vertical"),
	SLASH(2, "slash", "slash"),
	BACKSLASH(3, "backslash", "backslash");

	private static final LineStyle[] ALL = new LineStyle[] { HORIZONTAL,
			VERTICAL, SLASH, BACKSLASH, };

	static {
		Collections.unmodifiableList(Arrays.asList(ALL));
	}

	/**
	 * Exact literal match over ALL; "slash" returns SLASH, while unknown text or null returns
	 * null.
	 */
	public static LineStyle forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			LineStyle result = ALL[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LineStyle(int value, String name, String literal) {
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
