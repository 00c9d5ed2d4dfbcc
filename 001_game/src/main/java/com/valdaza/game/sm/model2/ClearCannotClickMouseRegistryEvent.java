package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ClearCannotClickMouseRegistryEvent (classifier 79).
 */
public interface ClearCannotClickMouseRegistryEvent extends TimeEvent
{
}
