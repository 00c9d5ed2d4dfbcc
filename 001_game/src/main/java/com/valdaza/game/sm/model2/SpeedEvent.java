package com.valdaza.game.sm.model2;

/**
 * The task model's EClass SpeedEvent (classifier 28; feature id 14).
 */
public interface SpeedEvent extends TimeEvent
{
	/**
	 * A float, unlike the int speeds of SpeedCondition and SpeedTrigger.
	 */
	public float getRadio();
}
