/*
 * Marker event with no attributes of its own. It differs from the element base class only by
 * reporting the CLEAR_MOUSE_REGISTRY_EVENT model class.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ClearMouseRegistryEvent;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public final class PlainElement extends AbstractElementImpl implements ClearMouseRegistryEvent {

    protected PlainElement() {
    }

    @Override
    protected final EClass eStaticClass() {
        return ModelPackage.CLEAR_MOUSE_REGISTRY_EVENT;
    }
}
