package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Up and down speed as plain integers.
 */
public interface Size extends EObject
{
	int getDownSpeed();
	int getUpSpeed();
}
