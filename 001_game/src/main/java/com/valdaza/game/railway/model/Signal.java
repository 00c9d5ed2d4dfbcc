package com.valdaza.game.railway.model;

/**
 * Labeled signal with a code and an orientation.
 */
public interface Signal extends Labeled
{
	String getCode();
	Orientation getOrientation();
}
