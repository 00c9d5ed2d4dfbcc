package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Engineering.
 */
public interface Engineering extends Engine
{
}
