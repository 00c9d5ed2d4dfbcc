package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for values that can be locked
 *           
 */
public interface LockableValue extends Lockable
{
	public int getPlatformID();
}
