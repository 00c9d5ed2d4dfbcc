package com.valdaza.game.sm.model2;

/**
 * The task model's EClass DoNothingEvent (classifier 82).
 */
public interface DoNothingEvent extends TimeEvent
{
}
