/*
 * Three difficulty levels with int values 0 to 2; each level's name and literal are the same
 * lowercase string.
 */
package com.valdaza.game.sm.model2;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum Difficulty implements Enumerator {
	EASY(0, "easy", "easy"),
	MEDIUM(1, "medium", "medium"),
	HARD(2, "hard", "hard");
	
	private static final Difficulty[] VALUES_ARRAY =
		new Difficulty[] {
			EASY,
			MEDIUM,
			HARD,
		};

	static {
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}
	
	/**
	 * Linear, case-sensitive scan on the literal: "hard" gives HARD, while "Hard", an unknown
	 * string or null gives null.
	 */
	public static Difficulty getByLiteral(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Difficulty result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	
	private final int value;

	private final String name;

	private final String literal;

	private Difficulty(int value, String name, String literal) {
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
	
	public String toString() {
		return literal;
	}
}
