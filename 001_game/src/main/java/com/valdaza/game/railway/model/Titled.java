package com.valdaza.game.railway.model;

/**
 * Labeled object with a region ID.
 */
public interface Titled extends Labeled
{
	String getRegionID();
}
