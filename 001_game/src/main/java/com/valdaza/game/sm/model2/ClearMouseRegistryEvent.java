package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ClearMouseRegistryEvent (classifier 68).
 */
public interface ClearMouseRegistryEvent extends TimeEvent
{
}
