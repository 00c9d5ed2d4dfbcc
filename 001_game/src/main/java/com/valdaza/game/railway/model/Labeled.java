package com.valdaza.game.railway.model;

/**
 * Labeled object (text description)
 */
public interface Labeled extends Bounded
{
	/**
	 * The object's gid.
	 */
	String getGid();
}
