/*
 * Drawable element that also holds one Train reference through endpoint accessors.
 */
package com.valdaza.game.model.road;

import com.valdaza.game.model.service.Train;

public interface Crossing extends Drawable {
	Train getEndpoint();

	void setEndpoint(Train value);

}
