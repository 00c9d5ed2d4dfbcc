/*
 * GameObject with a string location and a settable Located parent.
 */
package com.valdaza.game.model.road;

public interface Located extends GameObject {

	String getLocation();

	void setLocation(String value);

	Located getParent();

	void setParent(Located value);

}
