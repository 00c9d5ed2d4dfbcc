/*
 * Runnable that shows or hides one control when run, capturing both the control and the visibility
 * at construction so it can run later.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.widgets.Control;

final class SetControlVisibleTask implements Runnable {
	private final Control control;
	private final boolean visible;

	SetControlVisibleTask(StarterWindow window, Control control, boolean visible) {
		this.control = control;
		this.visible = visible;
	}

	@Override
	public final void run() {
		this.control.setVisible(this.visible);
	}
}
