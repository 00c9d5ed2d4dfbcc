/*
 * Named subtype with one boolean platform flag and its setter.
 */
package com.valdaza.game.model.road;

public interface Toggle extends Named {
	boolean isPlatform();

	void setPlatform(boolean value);

}
