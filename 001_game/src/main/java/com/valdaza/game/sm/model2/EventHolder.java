package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass TrackEvent (classifier 27; feature ids 14-15).
 */
public interface EventHolder extends TimeEvent
{
	public EventType getEventType();
	/**
	 * Track ids are Integers, unlike the String switch and end-track ids.
	 */
	public EList<Integer> getTrackIDs();
}
