/*
 * Empty subtype of Base that declares no members of its own.
 */
package com.valdaza.game.model.road;

public interface Cell extends Base {

}
