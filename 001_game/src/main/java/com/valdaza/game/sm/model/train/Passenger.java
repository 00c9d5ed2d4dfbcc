package com.valdaza.game.sm.model.train;

/**
 * Model object of the train package's EClass Passenger.
 */
public interface Passenger extends CarObject
{

}
