/*
 * Enumerates four categories, each with an integer value from 0 to 3 and a name and literal equal
 * to its constant name. getByLiteral maps a literal string back to its constant, and toString
 * returns that literal.
 */
package com.valdaza.game.model.service;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Category implements Enumerator {
	A(0, "A", "A"),
	B(1, "B", "B"),
	C(2, "C", "C"),
	D(3, "D", "D");

	private static final Category[] VALUES_ARRAY = new Category[] { A, B, C, D, };

	static {
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the '<em><b>Category</b></em>' literal with the specified literal value.
	 * 
	 */
	public static Category getByLiteral(String literal) {
		// Scans in declaration order, comparing the literal exactly and case-sensitively, so "a"
		// or null match nothing and the method returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Category result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Category(int value, String name, String literal) {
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
	 * 
	 */
	public String toString() {
		return literal;
	}
}
