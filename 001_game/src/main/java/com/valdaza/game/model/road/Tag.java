/*
 * Empty subtype of Group declaring no members of its own.
 */
package com.valdaza.game.model.road;

public interface Tag extends Group {

}
