package com.valdaza.game.model.road;

import com.valdaza.game.model.core.train.Train;

/**
 * This Train type comes from a different package than the one used by Crossing.
 */
public interface Track extends Drawable {

	Train getTrain();

	void setTrain(Train value);

}
