/*
 * Runs the updater's download away from the Swing event thread, then disposes the updater window.
 */
package com.valdaza.game.rsm.updater;

final class UpdateThread extends Thread
{
	private final Updater updater;

	UpdateThread(final UpdaterLauncher runnable, final Updater updater)
	{
		this.updater = updater;
	}

	@Override
	public final void run()
	{
		updater.downloadStarter();
		updater.frame.dispose();
	}
}
