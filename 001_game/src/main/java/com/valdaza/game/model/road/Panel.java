/*
 * Empty subtype of RoadNode with no members of its own.
 */
package com.valdaza.game.model.road;

public interface Panel extends RoadNode {

}
