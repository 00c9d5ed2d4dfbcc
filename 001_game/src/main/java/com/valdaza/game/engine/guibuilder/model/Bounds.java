/*
 * Read-only view of a model object's integer position and size.
 */
package com.valdaza.game.engine.guibuilder.model;

import org.eclipse.emf.ecore.EObject;

public interface Bounds extends EObject {
    int getX();

    int getY();

    int getWidth();

    int getHeight();
}
