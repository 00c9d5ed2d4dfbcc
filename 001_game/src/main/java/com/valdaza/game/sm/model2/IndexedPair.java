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

	public void setLowerBound(int value);

	public int getUpperBound();

	public void setUpperBound(int value);
}
