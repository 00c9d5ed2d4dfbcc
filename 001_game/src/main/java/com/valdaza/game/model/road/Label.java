/*
 * RoadNode subtype that adds one settable string signal identifier.
 */
package com.valdaza.game.model.road;

public interface Label extends RoadNode {
	String getSignalID();

	void setSignalID(String value);

}
