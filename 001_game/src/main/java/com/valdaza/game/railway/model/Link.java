package com.valdaza.game.railway.model;

/**
 * Directed labeled edge between two nodes, with a gradient.
 */
public interface Link extends Labeled
{
	Node2 getStart();
	Node2 getEnd();
	Elevation getDirection();
}
