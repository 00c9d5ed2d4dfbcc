package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that count
 *           
 */
public interface Counter extends Action
{
    /**
     * 
     *              An attribute that stores a count value
     *            
     */

	public int getCount();

	/**
	 * Counter whose count can be changed, plus a linked IndexedPair.
	 */
	public void setCount(int value);	

	public IndexedPair getPair();
}
