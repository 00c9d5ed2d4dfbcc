package com.valdaza.game.railway.model;

/**
 * Labeled signal with a name and an orientation.
 */
public interface Signal extends Labeled
{
	String getName();
	Orientation getOrientation();
}
