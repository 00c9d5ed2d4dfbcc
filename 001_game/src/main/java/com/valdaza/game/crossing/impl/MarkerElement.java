/*
 * Fixes a road element's model class as the marker class; it adds no state and no behavior of its
 * own.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Marker;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.ecore.EClass;

public final class MarkerElement
        extends RoadElement
        implements Marker {


    protected MarkerElement() {

        super();
    }


    @Override
    protected final EClass eStaticClass() {

        return Metadata.MARKER;
    }
}
