package com.valdaza.game.sm.model2;

/**
 * The task model's EClass GameSpeedEvent (classifier 70; feature id 14).
 */
public interface GameSpeedEvent extends TimeEvent
{
	/**
	 * Holds one of the three speeds in GameSpeedType.
	 */
	public GameSpeedType getGamespeed();
	public void setGamespeed(GameSpeedType value);
}
