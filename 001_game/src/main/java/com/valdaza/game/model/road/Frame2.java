/*
 * Empty subtype of Group with no members beyond those it inherits.
 */
package com.valdaza.game.model.road;

public interface Frame2 extends Group {

}
