/*
 * GameObject subtype whose only added feature is a settable string name.
 */
package com.valdaza.game.model.road;

public interface Named extends GameObject {

	String getName();

	void setName(String value);

}
