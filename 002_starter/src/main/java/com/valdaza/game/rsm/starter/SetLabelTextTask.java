/*
 * Runnable that sets one label's text when run, holding the label and text fixed at construction.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.widgets.Label;

final class SetLabelTextTask implements Runnable {
	private final Label label;
	private final String text;

	SetLabelTextTask(StarterWindow window, Label label, String text) {
		this.label = label;
		this.text = text;
	}

	@Override
	public final void run() {
		this.label.setText(this.text);
	}
}
