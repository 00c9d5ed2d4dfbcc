/*
 * Extends Terminal with names, a Direction type and integer distances, lengths and line number.
 */
package com.valdaza.game.railway.model;

/**
 * Rail track
 */
public interface Track extends Terminal
{
	String getName();
	String getShortName();
	Direction getType();
	int getOutDistance();
	int getStationLength();
	int getLineNumber();
	int getApproximateDistanceToStation();
}
