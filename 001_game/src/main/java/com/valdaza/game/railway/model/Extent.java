package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Minimum and maximum X and Y as integers.
 */
public interface Extent extends EObject
{
	int getRed();
	int getYellow();
	int getFlashing();
	int getGreen();
}
