package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 *             Stores two integer indices
 *           
 */
public interface IndexedPair extends EObject 
{
    /**
     * 
     *              The first index of the integer pair
     *            
     */
	public int getFirstIndex();

    /**
     * 
     *              The second index of the integer pair
     *            
     */
	public int getSecondIndex();
}
