/*
 * Enumerates three service kinds with values 0 to 2 and the same lowercase name and literal.
 * getByLiteral parses a literal back to its constant, and toString prints it.
 */
package com.valdaza.game.model.service;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum ServiceKind implements Enumerator {
	FREIGHT(0, "freight", "freight"),

	CARRIAGE(1, "carriage", "carriage"),

	NONE(2, "none", "none");

	private static final ServiceKind[] VALUES_ARRAY = new ServiceKind[] {
			FREIGHT, CARRIAGE, NONE, };

	static {
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the '<em><b>Service kind</b></em>' literal with the specified literal value.
	 * 
	 */
	public static ServiceKind getByLiteral(String literal) {
		// Exact, case-sensitive match: "carriage" yields CARRIAGE, while "Carriage", an unknown
		// word or null fall through and return null, which ModelFactoryImpl turns into an
		// IllegalArgumentException.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ServiceKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ServiceKind(int value, String name, String literal) {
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
		return literal;
	}
}
