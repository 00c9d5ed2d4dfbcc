/*
 * Base subtype adding one settable Signal reference named lane.
 */
package com.valdaza.game.model.road;

public interface Lamp extends Base {
	Signal getLane();

	void setLane(Signal value);

}
