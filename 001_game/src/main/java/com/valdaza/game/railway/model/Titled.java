package com.valdaza.game.railway.model;

/**
 * Labeled object with a caption.
 */
public interface Titled extends Labeled
{
	String getRegionID();
}
