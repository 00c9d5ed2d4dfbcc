package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Position and size given as four integers.
 */
public interface Bounded extends EObject
{
	int getX();
	int getWidth();
	int getY();
	int getHeight();
}
