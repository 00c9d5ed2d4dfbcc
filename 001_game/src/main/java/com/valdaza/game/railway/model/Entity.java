/*
 * Declares a Labeled subtype that adds no members of its own.
 */
package com.valdaza.game.railway.model;

public interface Entity extends Labeled
{
}
