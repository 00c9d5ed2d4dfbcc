package com.valdaza.game.engine.diagram;

/**
 * Adds nothing to Label; it is a second name for the same contract.
 */
public interface Labeled extends Label
{
    // nothing to do, all methods are in Label
}
