package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass TrackCondition (classifier 2; feature id 0).
 */
public interface TrackCondition extends Action
{
	/**
	 * Integer track ids, unlike the string ids in SetTrackMarkerEvent.
	 */
	public EList<Integer> getTrackIDs(); // feature trackID
}
