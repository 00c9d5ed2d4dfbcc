/*
 * Bounded subtype with no members beyond the position and size getters.
 */
package com.valdaza.game.railway.model;

public interface Geometry extends Bounded
{
}
