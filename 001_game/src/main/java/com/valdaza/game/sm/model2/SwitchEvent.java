package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass SwitchEvent (classifier 69; feature ids 14-15).
 */
public interface SwitchEvent extends TimeEvent
{
	public LockType getType();
	/**
	 * Integer track ids, as in TrackCondition; SetTrackMarkerEvent uses strings.
	 */
	public EList<Integer> getTrackIDs();
}
