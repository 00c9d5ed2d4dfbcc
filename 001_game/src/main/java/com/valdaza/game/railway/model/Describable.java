package com.valdaza.game.railway.model;

/**
 * Labeled object with a content text.
 */
public interface  Describable extends Labeled
{
	String getContent();
}
