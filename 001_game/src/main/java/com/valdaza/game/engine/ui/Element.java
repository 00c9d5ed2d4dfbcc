/*
 * Declares a final Label subclass whose reflective metaclass is DiagramClasses.animationMeta,
 * adding no state or behaviour of its own.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Labeled;

import org.eclipse.emf.ecore.EClass;

public final class Element extends Label implements Labeled {

    protected Element() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return DiagramClasses.animationMeta;
    }
}
