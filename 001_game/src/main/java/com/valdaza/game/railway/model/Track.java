package com.valdaza.game.railway.model;

/**
 * Rail track
 */
public interface Track extends Terminal
{
	/**
	 * Track-specific data layered on Terminal.
	 */
	String getKey();
	String getDescription();
	Direction getDirection();
	int getPriority();
	int getRank();
	int getWeight();
	int getCapacity();
}
