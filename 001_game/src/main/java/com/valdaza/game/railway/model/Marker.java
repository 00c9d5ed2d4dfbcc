package com.valdaza.game.railway.model;

/**
 * Link carrying a signal ID string.
 */
public interface Marker extends Link
{
	String getSignalID();
}
