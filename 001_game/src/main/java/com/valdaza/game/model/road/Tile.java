/*
 * Empty subtype of Named declaring no members of its own.
 */
package com.valdaza.game.model.road;

public interface Tile extends Named {

}
