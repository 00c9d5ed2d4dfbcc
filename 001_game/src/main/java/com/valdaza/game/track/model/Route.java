package com.valdaza.game.track.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Route</b></em>'.
 * The following features are supported:
 * 	stops
 * 	segments
 */
public interface Route extends EObject {
    /**
     * Returns the value of the '<em><b>Stops</b></em>' reference list.
     *
     * @return the value of the '<em>Stops</em>' reference list.
     */
    EList getStops();

    /**
     * Returns the value of the '<em><b>Segments</b></em>' reference list.
     *
     * @return the value of the '<em>Segments</em>' reference list.
     */
    EList getSegments();

} // Route
