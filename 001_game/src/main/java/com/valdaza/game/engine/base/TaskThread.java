/*
 * Runs the given task's execute on this thread, then sets its state to 0.
 */
package com.valdaza.game.engine.base;

final class TaskThread extends Thread {
	private BackgroundTask bgtask;

	TaskThread(BackgroundTask bgtask) {
		this.bgtask = bgtask;
	}

	@Override
	public final void run() {
		bgtask.execute();
		bgtask.state = 0;
		return;
	}
}
