/*
 * Event object with no attributes of its own that only reports the
 * CLEAR_CANNOT_CLICK_MOUSE_REGISTRY_EVENT model class; all other behaviour comes from the element
 * base class.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ClearCannotClickMouseRegistryEvent;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public final class SimpleElement extends AbstractElementImpl implements ClearCannotClickMouseRegistryEvent {

    protected SimpleElement() {
    }

    @Override
    protected final EClass eStaticClass() {
        return ModelPackage.CLEAR_CANNOT_CLICK_MOUSE_REGISTRY_EVENT;
    }
}
