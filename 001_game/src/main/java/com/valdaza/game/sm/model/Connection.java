/*
 * Marker model type for a connection; it declares no accessors.
 */
package com.valdaza.game.sm.model;

import org.eclipse.emf.ecore.EObject;

public interface Connection extends EObject {
}
