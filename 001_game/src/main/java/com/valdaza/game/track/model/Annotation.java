package com.valdaza.game.track.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Annotation</b></em>'.
 */
public interface Annotation extends EObject {
} // Annotation
