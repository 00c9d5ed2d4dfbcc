/*
 * EMF enumerator of four lamp states coded 0 to 3, RED, FLASHYELLOW, YELLOW and GREEN, each with
 * identical name and literal.
 */
package com.valdaza.game.model.road;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.Enumerator;

public enum TrafficLight implements Enumerator {
	RED(0, "red", "red"),
	/**
	 * The literal is the single word "flashyellow", so lookups must use that spelling.
	 */
	FLASHYELLOW(1, "flashyellow", "flashyellow"),
	YELLOW(2, "yellow", "yellow"),
	GREEN(3, "green", "green");

	private static final TrafficLight[] ALL = new TrafficLight[] { RED,
			FLASHYELLOW, YELLOW, GREEN, };

	static {
		Collections.unmodifiableList(Arrays.asList(ALL));
	}

	/**
	 * Returns the constant whose literal equals name exactly, so "flashyellow" gives FLASHYELLOW,
	 * while "flash_yellow", "Green" or null give null.
	 */
	public static TrafficLight forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			TrafficLight result = ALL[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private TrafficLight(int value, String name, String literal) {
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
