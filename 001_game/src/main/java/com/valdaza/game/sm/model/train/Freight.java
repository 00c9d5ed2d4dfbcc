package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Freight.
 */
public interface Freight extends CarObject
{
}
