package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Steam.
 */
public interface StationCarriage extends BrakeCarriage
{
}
