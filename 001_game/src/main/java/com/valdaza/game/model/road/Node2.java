/*
 * Empty subtype of Located with no members of its own.
 */
package com.valdaza.game.model.road;

public interface Node2 extends Located {

}
