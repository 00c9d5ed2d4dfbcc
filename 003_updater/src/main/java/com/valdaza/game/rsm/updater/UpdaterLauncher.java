/*
 * Runs on the Swing event thread: it builds and shows the updater window, then starts the download
 * on an UpdateThread.
 */
package com.valdaza.game.rsm.updater;

final class UpdaterLauncher implements Runnable
{

	@Override
	public final void run()
	{
		try
		{
			final Updater updater = new Updater();
			updater.frame.setVisible(true);

			UpdateThread updateThread = new UpdateThread(this, updater);
			updateThread.start();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
