/*
 * Empty subtype of Located declaring no members of its own.
 */
package com.valdaza.game.model.road;

public interface Marker extends Located {

}
