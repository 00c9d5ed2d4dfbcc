package com.valdaza.game.sm.model2;

/**
 * The task model's EClass SetCannotClickGameObjectsEvent (classifier 78; feature ids 14-15).
 */
public interface SetCannotClickGameObjectsEvent extends TimeEvent
{
	/**
	 * A boolean read through getSet rather than isSet, as in SetTrackMarkerEvent.
	 */
	public boolean getSet();
	public UITarget2 getTarget(); // feature UITarget2
}
