package com.valdaza.game.railway.model;

/**
 * Labeled end point with a neighbouring node and an elevation.
 */
public interface Terminal extends Labeled
{
	Node2 getLine();
	Elevation getDirection();
}
