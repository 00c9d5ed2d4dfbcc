/*
 * EMF enumerator with three constants coded 0 to 2 in declaration order, OUTGOING, INCOMING and
 * BOTH, and a lookup from literal to constant.
 */
package com.valdaza.game.model.road;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Flow implements Enumerator {
	OUTGOING(0, "outgoing", "outgoing"),
	INCOMING(1, "incoming", "incoming"),
	BOTH(2, "both", "both");

	private static final Flow[] ALL = new Flow[] { OUTGOING, INCOMING, BOTH, };

	static {
		Collections.unmodifiableList(Arrays.asList(ALL));
	}

	/**
	 * Walks ALL front to back and returns the first constant whose literal equals name; "both"
	 * gives BOTH, while "Both" or null gives null.
	 */
	public static Flow forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			Flow result = ALL[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Flow(int value, String name, String literal) {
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
