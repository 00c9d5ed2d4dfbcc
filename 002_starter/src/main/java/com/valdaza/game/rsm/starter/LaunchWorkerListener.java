/*
 * Starts a fresh LaunchWorker thread on each selection, passing itself so the worker can reach the
 * window through the dialog field.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class LaunchWorkerListener extends SelectionAdapter {
	StarterWindow dialog;

	LaunchWorkerListener(StarterWindow window) {
		this.dialog = window;
	}

	public final void widgetSelected(SelectionEvent event) {
		LaunchWorker worker = new LaunchWorker(this);
		worker.start();
	}
}
