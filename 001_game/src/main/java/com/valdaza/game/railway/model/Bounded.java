package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Edges given as four integer coordinates.
 */
public interface Bounded extends EObject
{
	int getX();
	int getWidth();
	int getY();
	int getHeight();
}
