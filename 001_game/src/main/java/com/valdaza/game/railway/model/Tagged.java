/*
 * Declares a Labeled subtype that adds no members of its own.
 */
package com.valdaza.game.railway.model;

public interface Tagged extends Labeled
{
}
