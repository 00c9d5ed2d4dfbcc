package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ConfirmRouteEndCondition (classifier 66; feature id 0).
 */
public interface ConfirmRouteEndCondition extends Action
{
	/**
	 * The end track id is a String, whereas EventHolder keeps Integer track ids.
	 */
	public String getEndTrackID();
}
