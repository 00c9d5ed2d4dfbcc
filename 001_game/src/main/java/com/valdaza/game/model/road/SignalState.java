/*
 * EMF enumerator for five states coded 0 to 4 in declaration order, OPEN, CLOSED, USING, ERROR and
 * DISPATCHING, with a lookup from literal.
 */
package com.valdaza.game.model.road;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum SignalState implements Enumerator {
	OPEN(0, "open", "open"),
	CLOSED(1, "closed", "closed"),
	USING(2, "using", "using"),
	ERROR(3, "error", "error"),
	DISPATCHING(4, "dispatching", "dispatching");

	private static final SignalState[] ALL = new SignalState[] { OPEN, CLOSED,
			USING, ERROR, DISPATCHING, };

	static {
		Collections.unmodifiableList(Arrays.asList(ALL));
	}

	/**
	 * Checks literals in ALL order with exact, case-sensitive equals; "error" returns ERROR, while
	 * "Error" or null falls through and returns null.
	 */
	public static SignalState forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			SignalState result = ALL[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SignalState(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the int code, for example 4 for DISPATCHING.
	 */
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
