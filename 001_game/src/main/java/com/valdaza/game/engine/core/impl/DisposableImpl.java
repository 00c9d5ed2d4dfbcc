/*
 * Abstract EMF object base whose static class is ModelClasses.effectClass and whose reset throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package com.valdaza.game.engine.core.impl;

import com.valdaza.game.engine.core.ModelClasses;
import com.valdaza.game.engine.core.Resettable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class DisposableImpl extends EObjectImpl implements Resettable {
    protected DisposableImpl() {
    }

    protected EClass eStaticClass() {
        return ModelClasses.effectClass;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }
}
