package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass SnowSweeper.
 */
public interface ElectricCarriage extends Engine
{
}
