/*
 * Entity subtype with no added members, so it is Labeled and Bounded.
 */
package com.valdaza.game.railway.model;

public interface Fixture extends Entity
{
}
