/*
 * Runs once on its own thread. It sleeps one second and then clears the collapsed state of the
 * given container. Mouse.tryClick starts it right after collapsing a button.
 */
package com.valdaza.game.engine.input;

import com.valdaza.game.engine.diagram.Container;

final class ClickTimeout extends Thread {

	private final Container button;
	
	ClickTimeout(final Container button) {
		super();
		this.button = button;
	}

	@Override
	public final void run() {
		try {
			sleep(1000);
			button.setCollapsed(false);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
