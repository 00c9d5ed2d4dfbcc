package com.valdaza.game.track.model;

/**
 * A representation of the model object '<em><b>Incident</b></em>'.
 */
public interface Incident extends Report {
} // Incident
