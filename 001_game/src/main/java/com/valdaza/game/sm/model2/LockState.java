package com.valdaza.game.sm.model2;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * 
 *             Enumeration of lock states
 *           
 */
public enum LockState implements Enumerator {
	/**
	 * 
	 *                State for a locked condition
	 *              
	 */
	LOCKED(0, "locked", "locked"),
	/**
	 * 
	 *                State for an unlocked condition
	 *              
	 */
	UNLOCKED(1, "unlocked", "unlocked");

	/**
	 * An array of all the '<em><b>Lock State</b></em>' enumerators.
	 */
	private static final LockState[] VALUES_ARRAY =
		new LockState[] {
			LOCKED,
			UNLOCKED,
		};

	static {
		// The unmodifiable list is built and discarded, which has no effect.
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}

	/**
	 * Returns the '<em><b>Lock State</b></em>' literal with the specified literal value.
	 */
	public static LockState getByLiteral(String literal) {
		// Exact, case-sensitive match, so "Locked" returns null and only "locked" and "unlocked"
		// resolve.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LockState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached for null or unknown input; callers must handle a null result.
		return null;
	}

	/**
	 * LOCKED is 0 and UNLOCKED is 1.
	 */
	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private LockState(int value, String name, String literal) {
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
