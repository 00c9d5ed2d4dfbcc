/*
 * Base subtype adding one settable string region ID.
 */
package com.valdaza.game.model.road;

public interface Text extends Base {
	String getRegionID();

	void setRegionID(String value);

}
