package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Car.
 */
public interface CarObject extends Carriage
{
}
