package com.valdaza.game.model.road;

import com.valdaza.game.sm.model.train.Consist;

/**
 * This Consist type comes from a different package than the one used by Crossing.
 */
public interface Track extends Drawable {
	Consist getLane();

	void setLane(Consist value);

}
