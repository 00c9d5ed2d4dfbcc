package com.valdaza.game.model.road;

/**
 * A lamp is tied to one signal.
 */
public interface Lamp extends Base {

	Signal getSignal();

	void setSignal(Signal value);

}
