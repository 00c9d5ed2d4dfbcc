package com.valdaza.game.railway.model;

/**
 * Link carrying a remark string.
 */
public interface Marker extends Link
{
	String getSignalID();
}
