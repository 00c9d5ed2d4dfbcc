package com.valdaza.game.railway.model;

/**
 * Labeled end point with a line node and a direction.
 */
public interface Terminal extends Labeled
{
	Node2 getLine();
	Elevation getDirection();
}
