package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Loco.
 */
public interface BrakeCarriage extends Engine
{
}
