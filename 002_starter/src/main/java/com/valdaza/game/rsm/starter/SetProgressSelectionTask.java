/*
 * Runnable that sets a fixed selection on the window's progress bar, which it reads from the
 * window's field only when run.
 */
package com.valdaza.game.rsm.starter;

final class SetProgressSelectionTask implements Runnable {
	private StarterWindow dialog;
	private final int selection;

	SetProgressSelectionTask(StarterWindow window, int selection) {
		this.dialog = window;
		this.selection = selection;
	}

	@Override
	public final void run() {
		this.dialog.progressBar.setSelection(this.selection);
	}
}
