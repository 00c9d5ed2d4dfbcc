/*
 * Abstract root for action-type model objects. It reports the ACTION class and inherits EMF's
 * minimal container behaviour, adding no features of its own.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Action;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public abstract class ModelBaseImpl extends MinimalEObjectImpl.Container implements Action {

    protected ModelBaseImpl() {
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.ACTION;
    }
}
