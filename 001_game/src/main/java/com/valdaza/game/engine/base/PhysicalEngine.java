package com.valdaza.game.engine.base;

/**
 * A basic physics engine for in-game use.
 * 
 */
public class PhysicalEngine
{

	/**
	 * Compute distance travelled in meters.
	 * 
	 * @param kmph
	 *            the speed in KMH.
	 * @param time
	 *            the time in seconds.
	 * @return the distance traveled in meters.
	 */
	public static float distanceTraveled(float kmph, float time) {
		// 0.2778 is the km/h to m/s factor, so 36 km/h over 10 s gives about 100 m.
		return kmph * time * 0.2778f;
	}

	/**
	 * Compute KMH speed from acceleration and speed in KMH.
	 * 
	 * @param time
	 *            the amount of time in seconds.
	 * @param acceleration
	 *            the acceleration in m/s.
	 * @param initialSpeed
	 *            the initial speed in KMH.
	 * @return the final speed in KMH.
	 */
	public static float finalSpeedKmh(float time, float acceleration, float initialSpeed) {
		// Converts the start speed to m/s, adds a*t, and converts back with 3.6.
		return 3.6f * (initialSpeed * 0.2778f + acceleration * time);
	}

	/**
	 * Compute (v^2 - v0^2) / (2a), with both speeds given in KMH.
	 */
	public static float accelerationDistance(float acceleration, float initialSpeed, float dist) {

		// Both speeds are converted from km/h to m/s before squaring; an acceleration of zero
		// divides by zero.
		return (float) ((Math.pow(dist * (0.2778f), 2) - Math.pow(initialSpeed * (0.2778f), 2)) / (2 * acceleration));
	}

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		System.out.println(Float.MAX_VALUE);
	}

}
