/*
 * Model object that implements Alert and adds no features of its own; it only reports
 * ModelLiterals.cargoClass as its static EClass, so all reflective access falls through to
 * ActivityBase.
 */
package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.Alert;
import com.valdaza.game.track.model.ModelLiterals;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Alert</b></em>'.
 */
public final class EmptyImpl
    extends ActivityBase
    implements Alert {
    protected EmptyImpl() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return ModelLiterals.cargoClass;
    }

} //EmptyImpl
