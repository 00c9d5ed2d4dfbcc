/*
 * Declares an EObject subtype that adds no members of its own.
 */
package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject
{
}
