package com.valdaza.game.rsm.starter;

/**
 * "Check Updates": loads the update list and its files, waits until the loader is done (it clears
 * loginVisible), then gives the controls back.
 */
final class LaunchWorker extends Thread
{
	private final LaunchWorkerListener listener;

	LaunchWorker(LaunchWorkerListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		StarterWindow window = this.listener.dialog;
		// Set before the check starts, so the loop cannot end before the loader has run; the
		// loader clears it.
		window.loginVisible = true;
		window.startUpdateCheck();
		while (window.loginVisible)
		{
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
				// An interrupt returns with the controls left disabled.
				return;
			}
		}
		// The async setters hand the change to the UI thread, as this is a worker thread.
		window.setButtonEnabledAsync(window.launchButton, true);
		window.setButtonEnabledAsync(window.launchGlButton, true);
		window.setButtonEnabledAsync(window.checkUpdatesButton, true);
		window.setButtonEnabledAsync(window.changeUserButton, true);
		window.setControlEnabledAsync(window.progressBar, false);
		window.setLabelTextAsync(window.statusLabel, "Your game is up to date.");
	}
}
