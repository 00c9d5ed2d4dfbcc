/*
 * Shared static timing state; PauseAdapter writes the pause start time and the running pause total
 * here.
 */
package com.valdaza.game.engine.game;

public final class GameTime {

	public static int timeScale = 1;
	public static long lastTickMs = 0L;
	public static long pauseStartMs = 0L;
	public static long totalPauseMs = 0L;
	public static boolean paused = false;

}
