package com.valdaza.game.sm.model2;

/**
 * 
 *             Interface for entities that can have text
 *           
 */
public interface Textual extends Action 
{	

	/**
	 * Text held by the action.
	 */
	public String getText();
}
