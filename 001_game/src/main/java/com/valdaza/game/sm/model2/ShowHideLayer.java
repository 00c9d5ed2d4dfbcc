package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ShowHideLayer (classifier 83; feature ids 14-15).
 */
public interface ShowHideLayer extends TimeEvent
{
	public String getLayerID();
	/**
	 * One flag both shows and hides the layer named by getLayerID.
	 */
	public boolean isShow();
}
