package com.valdaza.game.railway.model;

/**
 * Labeled object (text description)
 */
public interface Labeled extends Bounded
{
	/**
	 * Text shown for this object.
	 */
	String getGid();
}
