/*
 * Model type that adds nothing to the EObject contract.
 */
package com.valdaza.game.engine.core;

import org.eclipse.emf.ecore.EObject;

public interface Marker extends EObject
{
}
