package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Electrization.
 */
public interface Electrization extends BrakeCarriage
{
}
