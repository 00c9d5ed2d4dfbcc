/*
 * Positioned model object that also exposes a list of child objects.
 */
package com.valdaza.game.engine.guibuilder.model;

import org.eclipse.emf.common.util.EList;

public interface Container extends Bounds {
    EList getChildren();
}
