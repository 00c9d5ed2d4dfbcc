package com.valdaza.game.sm.model2;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * 
 *             Enumeration of operators that can be used
 *            in comparing two values
 *           
 */
public enum ComparisonOperator implements Enumerator {
	/**
	 * 
	 *                Condition checks if the compared values are equal
	 *              
	 */
	EQUAL(0, "equal", "equal"),
	/**
	 * 
	 *                Condition checks if the first value is less than the second value
	 *              
	 */
	LESS(1, "less", "less"),
	/**
	 * 
	 *                Condition checks if the first value is greater than the second value
	 *              
	 */
	GREATER(2, "greater", "greater"),
	/**
	 * 
	 *                Condition checks if the compared values are not equal
	 *              
	 */
	NOT_EQUAL(3, "notEqual", "notEqual"),
	/**
	 * 
	 *                Condition checks if the first value is less than or equal to the second value
	 *              
	 */
	LE(4, "le", "le"),
	/**
	 * 
	 *                Condition checks if the first value is greater than or equal to the second value
	 *              
	 */
	GE(5, "ge", "ge");

	/**
	 * An array of all the '<em><b>Comparison Operator</b></em>' enumerators.
	 */
	private static final ComparisonOperator[] VALUES_ARRAY =
		new ComparisonOperator[] {
			EQUAL,
			LESS,
			GREATER,
			NOT_EQUAL,
			LE,
			GE,
		};

	static {
		// The unmodifiable list is created and then dropped; the array remains the only lookup
		// table.
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the '<em><b>Comparison Operator</b></em>' literal with the specified literal value.
	 */
	public static ComparisonOperator getByLiteral(String literal) {
		// Linear search over the six operators; "notEqual" is camel case, so "not_equal" or
		// "NOTEQUAL" return null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ComparisonOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached for null or unknown literals, so callers must check for null.
		return null;
	}

	/**
	 * Numeric codes run 0 to 5 in declaration order: EQUAL 0, LESS 1, GREATER 2, NOT_EQUAL 3, LE
	 * 4, GE 5.
	 */
	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ComparisonOperator(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	public String toString() {
		return literal;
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
	
}
