package com.valdaza.game.sm.model2;

/**
 * The task model's EClass AND (classifier 6).
 */
public interface AND extends ElementContainer
{
}
