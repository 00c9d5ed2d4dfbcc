package com.valdaza.game.sm.model2;

import com.valdaza.game.model.road.Direction;

/**
 * The task model's EClass TrackRightDirectionCondition (classifier 64; feature ids 0-1).
 */
public interface TrackRightDirectionCondition extends Action
{
	public Direction getDirection();
	/**
	 * The direction comes from the road model; the track it applies to is given as a string id.
	 */
	public String getDirectionTrackId();
}
