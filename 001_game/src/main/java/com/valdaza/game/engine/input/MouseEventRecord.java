package com.valdaza.game.engine.input;

/**
 * Data object for a queued AWT mouse event.
 */
final class MouseEventRecord {
	
	/**
	 * The AWT event id.
	 */
	int eventType;
	
	/**
	 * The AWT mouse button.
	 */
	int button;
	
	/**
	 * The number of clicks.
	 */
	int clickCount;
	
	/**
	 * The x coordinate of the event.
	 */
	int x;
	
	/**
	 * The y coordinate of the event.
	 */
	int y;
	
	/**
	 * The state argument is not stored.
	 */
	MouseEventRecord(final MouseState state) {}
	
	@Override
	public final String toString() {
		return "EventWrapper ["
				+ "eventType=" + eventType + ", "
				+ "button=" + button + ", "
				+ "clickcount=" + clickCount + ", "
				+ "ex=" + x + ", "
				+ "ey=" + y + "]";
	}
	
}
