/*
 * Three time kinds for time events, current, arrival and departure, with int values 0, 1 and 2;
 * each one's name and literal are the same camelCase string.
 */
package com.valdaza.game.sm.model2;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

/**
 * 
 *             Enumeration of time types used for time events
 *           
 */
public enum TimeType implements Enumerator {
	/**
	 * 
	 *                Time value represents the current time
	 *              
	 */
	CURRENT_TIME(0, "currentTime", "currentTime"),
	/**
	 * 
	 *                Time value represents an arrival time
	 *              
	 */
	ARRIVAL_TIME(1, "arrivalTime", "arrivalTime"),
	/**
	 * 
	 *                Time value represents a departure time
	 *              
	 */
	DEPARTURE_TIME(2, "departureTime", "departureTime");
	
	private static final TimeType[] VALUES_ARRAY =
		new TimeType[] {
			CURRENT_TIME,
			ARRIVAL_TIME,
			DEPARTURE_TIME,
		};

	static {
		Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	}
	
	/**
	 * Compares the argument with each literal in declaration order, case-sensitively;
	 * "arrivalTime" yields ARRIVAL_TIME, while "ArrivalTime" or null yields null.
	 */
	public static TimeType getByLiteral(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TimeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	
	private final int value;

	private final String name;

	private final String literal;

	private TimeType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * The int value matches declaration order, so for all three constants it agrees with
	 * ordinal().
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
	
	public String toString() {
		return literal;
	}
}
