/*
 * Located, speed-limited node with a direction, a TrafficLight state, four images, and lane and
 * cross-lane Signal references.
 */
package com.valdaza.game.model.road;

import java.awt.Image;

public interface RoadNode extends Sized, Located {

	Direction getDirection();

	void setDirection(Direction value);

	/**
	 * The state takes the TrafficLight literals red, flashyellow, yellow or green.
	 */
	TrafficLight getState();

	void setState(TrafficLight value);

	Image getRedImage();

	void setRedImage(Image value);

	Image getYellowImage();

	void setYellowImage(Image value);

	Image getGreenImage();

	void setGreenImage(Image value);

	Image getDarkImage();

	void setDarkImage(Image value);

	Signal getLane();

	void setLane(Signal value);

	Signal getCrossLane();

	void setCrossLane(Signal value);

}
