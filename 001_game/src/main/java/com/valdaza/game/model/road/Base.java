/*
 * Empty subtype of GameObject, inheriting its position, size and target accessors.
 */
package com.valdaza.game.model.road;

public interface Base extends GameObject {

}
