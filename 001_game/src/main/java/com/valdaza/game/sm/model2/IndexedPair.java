/*
 * Read-only pair of integer bounds; no setters are declared here.
 */
package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 *             Stores two integer indices
 *           
 */
public interface IndexedPair extends EObject 
{
	public int getLowerBound();


	public int getUpperBound();
}
