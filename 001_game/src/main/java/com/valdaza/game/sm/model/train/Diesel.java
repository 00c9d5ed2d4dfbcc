package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Diesel.
 */
public interface Diesel extends BrakeCarriage
{
}
