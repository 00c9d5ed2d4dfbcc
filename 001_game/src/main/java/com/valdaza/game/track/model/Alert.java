package com.valdaza.game.track.model;

/**
 * A representation of the model object '<em><b>Alert</b></em>'.
 */
public interface Alert extends Report {
} // Alert
