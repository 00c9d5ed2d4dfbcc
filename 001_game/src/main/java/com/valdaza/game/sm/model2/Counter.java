package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that count
 *           
 */
public interface Counter extends Action
{
	public int getPlatformID();

	public void setPlatformID(int value);	

	public IndexedPair getStation(); // feature randomPlatformID
}
