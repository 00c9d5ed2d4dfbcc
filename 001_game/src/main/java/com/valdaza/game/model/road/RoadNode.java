package com.valdaza.game.model.road;

import java.awt.Image;

/**
 * A road node is sized and located, and carries a light, a direction, images for each button state
 * and two signals.
 */
public interface RoadNode extends Sized, Located {

	TrafficLight getLight();

	void setLight(TrafficLight value);

	Direction getDirection();

	void setDirection(Direction value);

	Image getImage();

	void setImage(Image value);

	Image getHoverImage();

	void setHoverImage(Image value);

	Image getPressedImage();

	void setPressedImage(Image value);

	Image getDisabledImage();

	void setDisabledImage(Image value);

	Signal getSignal();

	void setSignal(Signal value);

	Signal getOppositeSignal();

	void setOppositeSignal(Signal value);

}
