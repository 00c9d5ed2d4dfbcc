package com.valdaza.game.engine.base;

import java.awt.Point;
import java.util.Random;

/**
 * Math and geometry utilities.
 * 
 */
public class MathEngine
{

	private static Random random = new Random();

	/**
	 * Returns a random integer in the range [start, end].
	 * 
	 * @param start
	 *            the starting number.
	 * @param end
	 *            the ending number.
	 * @return a random integer in range.
	 */
	public static int randomInt(int start, int end) {
		// Both bounds are inclusive; randomInt(3, 5) yields 3, 4 or 5.
		if (start == end) {
			return start;
		}
		// Requires start <= end; a reversed range makes nextInt throw.
		return start + random.nextInt(end - start + 1);
	}

	/**
	 * Roll a chance.
	 * 
	 * @param chance
	 *            the possibility that an action will happen.
	 * @return true if the action happens, false otherwise.
	 */
	public static boolean rollChance(float chance) {
		// The chance is used in steps of 0.1: 0.35 passes on rolls 1..3, so it acts as 30%.
		return randomInt(1, 10) <= (10 * chance);
	}

	/**
	 * 
	 * @param value
	 *            the quantity to scale.
	 * @param numerator
	 *            ratio of scaling factor numerator.
	 * @param denominator
	 *            ratio of scaling factor denominator.
	 * @return the scaled value.
	 */
	public static int scale(int value, long numerator, long denominator) {
		// The factor is computed in float, so precision is lost for large values; scale(10, 1, 3)
		// returns 3.
		float factor = (float) numerator / denominator;
		return (int) (value * factor);
	}

	/**
	 * Convert meters to feet.
	 * 
	 * @param m
	 *            the quantity in meters.
	 * @return an equivalent quantity in feet.
	 */
	public static float metersToFeet(float m) {
		return m * 3.2815f;
	}

	/**
	 * Convert km to miles.
	 * 
	 * @param km
	 *            the quantity in kilometers.
	 * @return an equivalent quantity in miles.
	 */
	public static float kmToMiles(float km) {
		return km / 1.61f;
	}

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		System.out.println(new Point(10, 20).distance(new Point(20, 10)));
		System.out.println(new Point(10, 20).distanceSq(new Point(20, 10)));
		System.out.println(randomInt(10, 20));
		System.out.println(randomInt(0, 1));
	}
}
