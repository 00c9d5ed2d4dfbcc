package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass SetTrackMarkerEvent (classifier 77; feature ids 14-15).
 */
public interface SetTrackMarkerEvent extends TimeEvent
{
	public boolean getSet();
	/**
	 * Track ids are strings here, while SwitchEvent and TrackCondition keep them as Integers.
	 */
	public EList<String> getTrackIDs();
}
