/*
 * Empty model type that adds nothing to what EObject already declares.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.ecore.EObject;

public interface Anchor extends EObject {
}
