package com.valdaza.game.railway.model;

/**
 * Labeled object with a description.
 */
public interface  Describable extends Labeled
{
	String getContent();
}
