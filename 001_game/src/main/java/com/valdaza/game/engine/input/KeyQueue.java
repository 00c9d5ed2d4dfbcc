/*
 * Collects key-pressed and key-typed AWT events into a first-in, first-out list of KeyRecords.
 * Keyboard reads from the front of the list and discards records one at a time. Key releases are
 * not recorded.
 */
package com.valdaza.game.engine.input;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.LinkedList;

/**
 * Holds an event queue for input from the key listener.
 */
final class KeyQueue implements KeyListener {

	private int lastKeyCode;

	LinkedList<KeyRecord> events;

	KeyQueue() {
		super();
		events = new LinkedList<KeyRecord>();
	}

	@Override
	public final void keyPressed(final KeyEvent e) {
		// New events are dropped once more than six records wait, so at most seven are queued;
		// with seven queued, the next key is lost until Keyboard discards one.
		if (events.size() > 6) {
			return;
		}

		final KeyRecord k = new KeyRecord(this);

		// The stored type is KEY_PRESSED here and KEY_TYPED in keyTyped, and Keyboard.getKeyCode
		// returns this value.
		k.eventType = e.getID();

		lastKeyCode = e.getKeyCode();
		k.keyChar = e.getKeyChar();

		final int l = e.getKeyLocation();
		final String xs = KeyEvent.getKeyText(lastKeyCode);

		events.add(k);
	}

	@Override
	public final void keyReleased(final KeyEvent e) {}

	@Override
	public final void keyTyped(final KeyEvent e) {
		if (events.size() > 6) {
			return;
		}

		final KeyRecord k = new KeyRecord(this);

		k.eventType = e.getID();

		lastKeyCode = e.getKeyCode();
		k.keyChar = e.getKeyChar();

		final int l = e.getKeyLocation();
		final String xs = KeyEvent.getKeyText(lastKeyCode);

		events.add(k);
	}
}
