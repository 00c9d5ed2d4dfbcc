/*
 * An interface with no members, so implementing it adds no behaviour.
 */
package com.valdaza.game.engine.util;

public interface Marker {

}
