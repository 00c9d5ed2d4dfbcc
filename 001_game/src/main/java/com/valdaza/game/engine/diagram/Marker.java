/*
 * Declares no members of its own beyond those of EObject.
 */
package com.valdaza.game.engine.diagram;

import org.eclipse.emf.ecore.EObject;

public interface Marker extends EObject
{
}
