/*
 * Receives AWT mouse callbacks and turns them into the state Mouse reads: the last cursor position
 * and a queue of event records. Presses, releases, clicks and drags are queued. Moves only update
 * the position, and enter, exit and wheel callbacks do nothing. The queue is a Vector, whose
 * individual methods are synchronized, while records are appended here and read and removed by
 * Mouse.
 */
package com.valdaza.game.engine.input;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Vector;

/**
 * Records the states of a pointing device over time. Based on Java AWT events.
 */
final class MouseState implements MouseListener, MouseMotionListener, MouseWheelListener {

	/**
	 * Last cursor position as reported by AWT, without any hotspot offset.
	 */
	int mouseX, mouseY;
	
	Vector<MouseEventRecord> events;
	
	{	
		events = new Vector<MouseEventRecord>();
	}

	@Override
	public final void mouseClicked(final MouseEvent e) {
		// Click records carry the click count and coordinates but leave mouseX and mouseY
		// unchanged; AWT sends the click after the release at the same point.
		final MouseEventRecord mouseEvent = new MouseEventRecord(this);
		
		mouseEvent.button = e.getButton();
		mouseEvent.eventType = e.getID();
		mouseEvent.clickCount = e.getClickCount();
		mouseEvent.x = e.getX();
		mouseEvent.y = e.getY();
		
		events.add(mouseEvent);
	}

	@Override
	public final void mouseEntered(final MouseEvent e) {
	}

	@Override
	public final void mouseExited(final MouseEvent e) {
	}

	@Override
	public final void mousePressed(final MouseEvent e) {
		mouseX = e.getX();
		mouseY = e.getY();
		
		final MouseEventRecord mouseEvent = new MouseEventRecord(this);
		
		mouseEvent.button = e.getButton();
		mouseEvent.eventType = e.getID();
		mouseEvent.x = e.getX();
		mouseEvent.y = e.getY();
		
		events.add(mouseEvent);
	}

	@Override
	public final void mouseReleased(final MouseEvent e) {
		// Release and drag records store no coordinates, so their x and y stay 0; Mouse reads
		// event coordinates only for click events.
		mouseX = e.getX();
		mouseY = e.getY();
		
		final MouseEventRecord mouseEvent = new MouseEventRecord(this);
		
		mouseEvent.button = e.getButton();
		mouseEvent.eventType = e.getID();
		
		events.add(mouseEvent);
	}

	@Override
	public final void mouseDragged(final MouseEvent e) {
		mouseX = e.getX();
		mouseY = e.getY();
		
		final MouseEventRecord mouseEvent = new MouseEventRecord(this);
		
		mouseEvent.button = e.getButton();
		mouseEvent.eventType = e.getID();
		
		events.add(mouseEvent);
	}

	@Override
	public final void mouseMoved(final MouseEvent e) {
		// Moves are not queued, so hovering alone never adds events for Mouse to pop.
		mouseX = e.getX();
		mouseY = e.getY();
	}

	@Override
	public final void mouseWheelMoved(final MouseWheelEvent e) {
	}
}
