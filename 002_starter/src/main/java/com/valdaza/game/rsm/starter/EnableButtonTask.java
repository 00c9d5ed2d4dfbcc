/*
 * Runnable that applies one fixed enabled state to one button when run, so the change can be
 * handed to SWT's display thread.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.widgets.Button;

final class EnableButtonTask implements Runnable {
	private final Button button;
	private final boolean enabled;

	EnableButtonTask(StarterWindow window, Button button, boolean enabled) {
		this.button = button;
		this.enabled = enabled;
	}

	@Override
	public final void run() {
		this.button.setEnabled(this.enabled);
	}
}
