package com.valdaza.game.railway.model;

/**
 * Directed labeled edge between a start and an end node, with a direction.
 */
public interface Link extends Labeled
{
	Node2 getStart();
	Node2 getEnd();
	Elevation getDirection();
}
