/*
 * Adds no features of its own; it reports RailwayClasses.weather as its EClass and inherits all
 * other behaviour from IdentifiedNodeImpl.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Tagged;

import org.eclipse.emf.ecore.EClass;

public final class Unit extends IdentifiedNodeImpl implements Tagged {

    protected Unit() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return RailwayClasses.weather;
    }

}
