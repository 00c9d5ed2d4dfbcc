package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for values that can be locked
 *           
 */
public interface LockableValue extends Lockable
{
	/**
	 * The value
	 */
	public int getValue();
}
