/*
 * Enumerates four stop types with values 0 to 3 and matching lowercase name and literal. It offers
 * lookup by literal and a toString that returns the literal.
 */
package com.valdaza.game.model.service;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum StopType implements Enumerator {
	STOP(0, "stop", "stop"),

	PASS(1, "pass", "pass"),

	STARTING(2, "starting", "starting"),

	ENDING(3, "ending", "ending");

	private static final StopType[] VALUES_ARRAY = new StopType[] {
			STOP, PASS, STARTING, ENDING, };

	static {
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the '<em><b>Stop Type</b></em>' literal with the specified literal value.
	 * 
	 */
	public static StopType getByLiteral(String literal) {
		// Linear, case-sensitive scan in declaration order: "pass" returns PASS, while "PASS" or
		// null returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StopType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private StopType(int value, String name, String literal) {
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
	public String toString() {
		// Returns the lowercase literal rather than the constant name, so ENDING prints as
		// "ending" and round-trips through getByLiteral.
		return literal;
	}

}
