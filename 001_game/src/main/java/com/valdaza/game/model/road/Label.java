package com.valdaza.game.model.road;

/**
 * A label is a road node that carries text.
 */
public interface Label extends RoadNode {

	String getText();

	void setText(String value);

}
