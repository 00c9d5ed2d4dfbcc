/*
 * Empty marker interface; TimedTask implements it without adding members.
 */
package com.valdaza.game.engine.base;

public interface Marker {

}
