/*
 * Static front end for keyboard input. attach installs a KeyQueue on the game window's frame.
 * Callers look at the front event with getKeyCode and getKeyChar, then remove it with discardKey.
 * Reads are allowed only when the owner set through setOwner is in the allowed-source set, and an
 * empty set lets every owner read. attach must run before any read or discard, because those calls
 * use the queue it creates.
 */
package com.valdaza.game.engine.input;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import com.valdaza.game.engine.core.GameWindow;
import com.valdaza.game.engine.core.Grid;

public final class Keyboard {

	private static KeyQueue keyQueue;

	private static Set<Grid> allowedSources = new HashSet<Grid>();

	private static Grid owner;

	private static Frame window;

	public static void attach(final GameWindow window) {
		Keyboard.window = window.getFrame();

		// Attaching fails early, because a listener needs a frame.
		if (Keyboard.window == null) {
			throw new RuntimeException("mouse must be created before window is constructed!");
		}

		keyQueue = new KeyQueue();

		Keyboard.window.addKeyListener(keyQueue);
	}

	public static void detach() {
		window.removeKeyListener(keyQueue);
	}

	public static void setOwner(final Grid grid) {
		owner = grid;
	}

	/**
	 * @return event type of the next keyboard event
	 */
	public static int getKeyCode() {
		if (isAllowed() && !keyQueue.events.isEmpty()) {
			return keyQueue.events.getFirst().eventType;
		}

		// KEY_RELEASED is the fallback when reading is blocked or nothing is queued; the queue
		// never stores it, so callers can treat it as no event.
		return KeyEvent.KEY_RELEASED;
	}

	public static char getKeyChar() {
		if (isAllowed() && !keyQueue.events.isEmpty()) {
			return keyQueue.events.getFirst().keyChar;
		}

		return KeyEvent.CHAR_UNDEFINED;
	}

	public static void discardKey() {
		// Discarding ignores the owner check. On an empty queue it clears the owner instead, so
		// later reads test a null owner against the allowed set.
		if (!keyQueue.events.isEmpty()) {
			keyQueue.events.removeFirst();
		}
		else {
			owner = null;
		}
	}

	/**
	 * Sets the owners that may read keyboard input; an empty set allows every owner.
	 */
	public static void setAllowedSources(final Set<Grid> allowed) {
		// The given set itself is kept, so clearAllowedSources also empties the caller's set.
		allowedSources = allowed;
	}

	public static void clearAllowedSources() {
		allowedSources.clear();
	}

	private static boolean isAllowed() {
		if (allowedSources.size() == 0) {
			return true;
		}

		return allowedSources.contains(owner);
	}

}
