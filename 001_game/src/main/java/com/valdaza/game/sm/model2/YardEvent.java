package com.valdaza.game.sm.model2;

/**
 * The task model's EClass YardEvent (classifier 32; feature id 15).
 */
public interface YardEvent extends Lockable
{
	/**
	 * A Lockable rather than a plain TimeEvent; this interface adds only the yard id.
	 */
	public int getYardID();
}
