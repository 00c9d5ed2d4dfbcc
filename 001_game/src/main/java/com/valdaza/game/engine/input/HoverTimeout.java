/*
 * Runs once on its own thread. It sleeps two seconds and then clears the expanded state of the
 * given container. Mouse.startHoldTimer starts it after tryPressOn expands a container.
 */
package com.valdaza.game.engine.input;

import com.valdaza.game.engine.diagram.Container;

final class HoverTimeout extends Thread {
	
	private final Container button;
	
	HoverTimeout(final Container button) {
		super();
		this.button = button;
	}
	
	@Override
	public final void run() {
		try {
			sleep(2000);
			button.setExpanded(false);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
