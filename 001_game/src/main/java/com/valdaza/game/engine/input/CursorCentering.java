package com.valdaza.game.engine.input;

import java.awt.Robot;

/**
 * A background thread that warps the system cursor with a Robot.
 */
final class CursorCentering extends Thread {
	
	private final Robot robot;
	
	CursorCentering(final Robot robot) {
		super();
		// A daemon, so that this endless loop does not keep the program alive once the window is closed.
		setDaemon(true);
		this.robot = robot;
	}
	
	/**
	 * Moves the cursor back to the center point while recentering is enabled.
	 */
	@Override
	public final void run() {
		while (true) {
			// Checking about once a millisecond keeps the cursor pinned while recentering is
			// enabled.
			if (Mouse.recenterEnabled && (Mouse.getX() != Mouse.centerX || Mouse.getY() != Mouse.centerY)) {
				robot.mouseMove(Mouse.centerX, Mouse.centerY);
			}
			try {
				sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
