/*
 * Holds one queued key event's AWT id and character.
 */
package com.valdaza.game.engine.input;

final class KeyRecord {

	int eventType;
	char keyChar;

	KeyRecord(final KeyQueue queue) {}

}
