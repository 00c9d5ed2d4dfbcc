package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Red, flashing, yellow and green times as integers.
 */
public interface Extent extends EObject
{
	int getRed();
	int getYellow();
	int getFlashing();
	int getGreen();
}
