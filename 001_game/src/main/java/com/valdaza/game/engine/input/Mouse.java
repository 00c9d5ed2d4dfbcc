/*
 * Static front end for mouse input on the game window. attach registers a MouseState on the frame,
 * which queues press, release, click and drag events and tracks the cursor position. Callers test
 * the front event through the is and try predicates and remove it with popEvent or consumeEvent.
 * Reads of the front event require the owner to be an allowed source, and container presses also
 * pass a whitelist and a blacklist. tryClick and tryPressOn start timer threads that later undo
 * the collapsed or expanded state they set. A static initializer starts a daemon thread that can
 * hold the cursor on a center point.
 */
package com.valdaza.game.engine.input;

import java.awt.AWTException;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.core.GameWindow;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;

/**
* Static access to the mouse input of the game window.
*/
public final class Mouse {

	private static int DEFAULT_MOUSE_CODE = 0;
	
	/**
	 * Listener that records the mouse state.
	 */
	private static MouseState mouseState;
	
	/**
	 * Frame the listeners are attached to.
	 */
	private static Frame window;

	private static Image cursorImage;
	private static String cursorImageKey;
	private static String pressedCursorImageKey;
	
	/**
	 * Set by consumeEvent so that the next unforced popEvent call does nothing; that call clears
	 * it again.
	 */
	private static boolean consumed = false;
	public static void attach(final GameWindow window) {
		Mouse.window = window.getFrame();
		
		if (Mouse.window == null) {
			throw new RuntimeException("mouse must be created after window is constructed!");
		}
		
		mouseState = new MouseState();
		Mouse.window.addMouseListener(mouseState);
		Mouse.window.addMouseMotionListener(mouseState);
		Mouse.window.addMouseWheelListener(mouseState);
		
		// The loaded image becomes the AWT custom cursor with hotspot (3, 1). If creating the
		// cursor fails, only the stack trace is printed and the cursor is not replaced.
		cursorImage = ImageLoader.loadImage("com/valdaza/game/engine/input/defaultmouse.png");
		
		try {
			Mouse.window.setCursor(
					Toolkit.getDefaultToolkit().createCustomCursor(cursorImage, new Point(3, 1), ""));
		}
		catch (HeadlessException e) {
			e.printStackTrace();
		}
		catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}
	
	public static void detach() {
		window.removeMouseListener(mouseState);
		window.removeMouseMotionListener(mouseState);
		window.removeMouseWheelListener(mouseState);
		// Also empties the cursor image map that getCursorImage and getPressedCursorImage look up.
		cursorImages.clear();
	}
	
	protected static int getRawX() { return mouseState.mouseX; }
	
	/**
	 * @return global mouse x coordinate
	 */
	public static int getX() {
		// The position comes from the last press, release, drag or move; click events do not
		// update it.
		return mouseState.mouseX;
	}
	
	/**
	 * @return global mouse y coordinate
	 */
	public static int getY() {
		return mouseState.mouseY;
	}
	
	public static Point getPosition() {
		return new Point(getX(), mouseState.mouseY);
	}
	
	/**
	 * @return the current button
	 */
	public static int getButton() {
		// BUTTON1 is returned when reading is blocked or the queue is empty, so a button check
		// alone cannot tell no event from a left-button event; the predicates always pair it with
		// getEventType.
		if (isAllowedSource() && !mouseState.events.isEmpty()) {
			return mouseState.events.get(0).button;
		}
		
		return MouseEvent.BUTTON1;
    }
	
	/**
	 * @return current event
	 */
	public static int getEventType() {
		if (isAllowedSource() && !mouseState.events.isEmpty()) {
			return mouseState.events.get(0).eventType;
		}
		
		// MOUSE_WHEEL serves as the no-event value: MouseState never queues wheel events, so every
		// predicate is false when nothing can be read.
		return MouseEvent.MOUSE_WHEEL;
	}
	
	/**
	 * Removes the current event and marks it consumed, so the next unforced pop is skipped.
	 */
	public static void consumeEvent() {
		// The forced pop removes the front event now. The flag then makes the next popEvent(false)
		// return without removing anything, so one consumed event costs only one removal.
		popEvent(true);
		consumed = true;
	}
	
	/**
	 * Remove a mouse event from the queue, unless the last event was consumed and this call is not forced.
	 */
	public static void popEvent(final boolean consumed) {
		// Example: after consumeEvent, popEvent(false) clears the flag and returns, and a second
		// popEvent(false) removes the next event. popEvent(true) always removes and leaves the
		// flag unchanged.
		if (!consumed && Mouse.consumed) {
			Mouse.consumed = false;
			return;
		}
		
		// Example of the cleanup below: with [press, drag, drag, release] queued, the pop removes
		// the press and the remaining drags are dropped, leaving [release], so a finished drag is
		// not replayed.
		if (!mouseState.events.isEmpty()) {
			mouseState.events.remove(0);
			// Once a release is queued, drop the pending drag events
			if (!mouseState.events.isEmpty() &&
					mouseState.events.get(mouseState.events.size() - 1).eventType == MouseEvent.MOUSE_RELEASED) {
				final Iterator<MouseEventRecord> eventIterator = mouseState.events.iterator();
				MouseEventRecord event;
				while (eventIterator.hasNext()) {
					if ((event = eventIterator.next()).eventType == MouseEvent.MOUSE_DRAGGED) {
						eventIterator.remove();
					}
				}
			}
		}
	}
	
	private static Map<String, Image> cursorImages = new HashMap<String, Image>();
	
	public static Image getCursorImage() {
		// A missing key falls back to DEFAULT or DEFAULT_PRESSED, and that choice is kept; the
		// result is null when the map has no entry for the key.
		if (cursorImageKey == null) {
			cursorImageKey = "DEFAULT";
		}
		
		return cursorImages.get(cursorImageKey);
	}
	
	public static Image getPressedCursorImage() {
		if (pressedCursorImageKey == null) {
			pressedCursorImageKey = "DEFAULT_PRESSED";
		}
		
		return cursorImages.get(pressedCursorImageKey);
	}
	
	private static Set<Grid> allowedSources = new HashSet<Grid>();
	
	private static Grid owner;
	
	/**
	 * Sets the owners that may read mouse input; an empty set allows every owner.
	 */
	public static void setAllowedSources(final Set<Grid> allowed) {
		allowedSources = allowed;
	}
	
	public static void clearAllowedSources() {
		allowedSources.clear();
	}
	
	private static boolean isAllowedSource() {
		// A CursorUpdater owner always passes, so the cursor image can follow presses even while
		// input is limited to other owners.
		if (owner instanceof CursorUpdater) {
			return true;
		}
		
		// An empty allowed set means no restriction. Otherwise the owner from setOwner must be in
		// it, and a null owner passes only if the set contains null.
		if (allowedSources.size() == 0) {
			return true;
		}
		
		return allowedSources.contains(owner);
	}
	
	/**
	 * Sets the owner that is checked against the allowed sources.
	 */
	public static void setOwner(final Grid grid) {
		owner = grid;
	}
	
	public static boolean isLeftPressed() {
		// Matches a left-button MOUSE_CLICKED, which AWT sends after a press and release without
		// movement.
		return 
				(getEventType() == MouseEvent.MOUSE_CLICKED &&
				 getButton() == MouseEvent.BUTTON1) ? true : false;
	}
	
	public static boolean isLeftDoubleClick() {
		// Like isLeftPressed, but the front event's click count must be exactly 2, so a third
		// quick click with count 3 does not match.
		return 
		(getEventType() == MouseEvent.MOUSE_CLICKED &&
		getButton() == MouseEvent.BUTTON1 &&
		(isAllowedSource() && !mouseState.events.isEmpty() ? mouseState.events.get(0).clickCount : 0) == 2) ? true : false;
	}
	
	private static Set<Container> whitelist = new HashSet<Container>();
	private static Set<Container> blacklist = new HashSet<Container>();
	public static boolean tryClick(final Container button) {
		// A double click over the button must pass the whitelist (when non-empty it must contain
		// the button) and the blacklist (when non-empty it must not), then collapses the button;
		// ClickTimeout undoes this one second later. The event is not popped here.
		if (isLeftDoubleClick() && isOver(button)) {
			if (whitelist.size() != 0 && !whitelist.contains(button)) {
				return false;
			}
			
			if (blacklist.size() != 0 && blacklist.contains(button)) {
				return false;
			}
			
			button.setCollapsed(true);
			new ClickTimeout(button).start();
			
			return true;
		}
		return false;
	}
	
	/**
	 * Matches a left-button MOUSE_PRESSED, the moment the button goes down; isLeftClicked matches
	 * the MOUSE_RELEASED that follows.
	 */
	public static boolean isLeftReleased() {
		return 
				(getEventType() == MouseEvent.MOUSE_PRESSED &&
				 getButton() == MouseEvent.BUTTON1) ? true : false;
	}
	
	public static boolean isRightReleased() {
		return 
				(getEventType() == MouseEvent.MOUSE_PRESSED &&
				 getButton() == MouseEvent.BUTTON3) ? true : false;
	}
	
	public static boolean isRightPressed() {
		return 
				(getEventType() == MouseEvent.MOUSE_CLICKED &&
				 getButton() == MouseEvent.BUTTON3) ? true : false;
	}
	
	/**
	 * Matches a drag event with any button.
	 */
	public static boolean isDragging() {
		return (getEventType() == MouseEvent.MOUSE_DRAGGED) ? true : false;
	}
	
	public static boolean isLeftClicked() {
		return 
			(getEventType() == MouseEvent.MOUSE_RELEASED &&
			 getButton() == MouseEvent.BUTTON1) ? true : false;
	}
	
	public static boolean isRightClicked() {
		return 
			(getEventType() == MouseEvent.MOUSE_RELEASED &&
			 getButton() == MouseEvent.BUTTON3) ? true : false;
	}
	
	public static boolean isPressed() { 
		return getEventType() == MouseEvent.MOUSE_CLICKED ? true : false;
	}
	
	public static boolean tryPress(final Container container) {
		return tryPressOn(container, true);
	}
	
	public static boolean tryPressOn(final Container container, final boolean bit) {
		// The filters run before the queue is read, so a filtered container never reacts, and the
		// event stays queued for others.
		if (whitelist.size() != 0 && !whitelist.contains(container)) {
			return false;
		}
		
		if (blacklist.size() != 0 && blacklist.contains(container)) {
			return false;
		}
		
		int eventType = MouseEvent.MOUSE_CLICKED;
		
		int button = MouseEvent.BUTTON1;
		
		boolean result = false;
		int exMatch = 0;
		int eyMatch = 0;
		
		// The hit test uses the coordinates stored with the event, not the latest cursor position,
		// so a click counts where it happened. With bit set, a hit also expands the container, and
		// HoverTimeout resets it after two seconds.
		if (isAllowedSource() && !mouseState.events.isEmpty()) {
			exMatch = mouseState.events.get(0).x;
			eyMatch = mouseState.events.get(0).y;
			result =
					(getEventType() == eventType &&
					 getButton() == button &&
					 container.getContentBounds().contains(exMatch, eyMatch));
			if (result && bit) {
				container.setExpanded(true);
				startHoldTimer(container);
			}
			
			return result;
		}
		
		return false;
	}
	
	public static boolean isPressedIn(final Group region) {
		int eventType = MouseEvent.MOUSE_CLICKED;
		
		int button = MouseEvent.BUTTON1;
		
		// Unlike tryPressOn, this uses the current cursor position and skips the whitelist and
		// blacklist.
		boolean result =
				(region.getBounds().contains(getX(), mouseState.mouseY) &&
				 getEventType() == eventType &&
				 getButton() == button);
		if (result) {
			return true;
		}
		
		return false;
	}

	public static void startHoldTimer(final Container container) {
		new HoverTimeout(container).start();
	}
	
	public static boolean isOver(final Container container) {
		return container.getContentBounds().contains(
					Mouse.getX(), mouseState.mouseY);
	}
	
	public static boolean isOverRegion(final Group region) {
		return region.getBounds().contains(
				Mouse.getX(), mouseState.mouseY);
	}
	
	public static void updateAlpha(final Container container) {
		// Hovered containers get opacity 180 and others 255, so calling this on each update makes
		// the hover fade follow the cursor.
		if (isOver(container)) {
			container.setOpacity(180f);
		}
		else {
			container.setOpacity(255f);
		}
	}
	
	public static void addToWhitelist(final Container button) {
		// The contains check only avoids a redundant add; the HashSet would ignore a duplicate
		// anyway.
		if (!whitelist.contains(button)) {
			whitelist.add(button);
		}
	}

	public static void removeFromWhitelist(final Container button) {
		whitelist.remove(button);
	}

	public static void clearWhitelist() {
		whitelist.clear();
	}
	
	public static void addToBlacklist(final Container button) {
		if (!blacklist.contains(button)) {
			blacklist.add(button);
		}
	}

	public static void removeFromBlacklist(final Container button) {
		blacklist.remove(button);
	}

	public static void clearBlacklist() {
		blacklist.clear();
	}
	
	/**
	 * Polled every millisecond by the CursorCentering thread; while it is true, the cursor is
	 * pulled back to centerX, centerY.
	 */
	public static boolean recenterEnabled = false;
	
	static int centerX, centerY;
	static {
		// Runs when the class is first used. If the platform refuses a Robot, only the stack trace
		// is printed and recentering never takes effect.
		try {
			CursorCentering cursorCentering = new CursorCentering(new Robot());
			// Keeps the cursor on the center point while recentering is enabled
			cursorCentering.start();
		} catch (AWTException e) {
			e.printStackTrace();
		}
	}

	public static void centerOn(final Container container) {
		// The center is the midpoint of the bounds truncated to int; for example, x 100 with width
		// 51 gives 100 + 25.5 = 125.5, stored as 125.
		centerX = (int)(container.getBounds().x + container.getBounds().width / 2f);
		centerY = (int)(container.getBounds().y + container.getBounds().height / 2f);
	}
	
}
