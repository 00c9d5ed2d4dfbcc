package com.valdaza.game.railway.model;

/**
 * Labeled signal with a code and an orientation.
 */
public interface Signal extends Labeled
{
	String getName();
	Orientation getOrientation();
}
