/*
 * Declares a Node2 subtype that adds no members of its own.
 */
package com.valdaza.game.railway.model;

public interface Section extends Node2
{
}
