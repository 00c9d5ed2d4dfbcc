package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceLoadedCondition (classifier 37).
 */
public interface ServiceLoadedCondition extends Action
{
}
