package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Engine.
 */
public interface Engine extends Carriage
{
}
