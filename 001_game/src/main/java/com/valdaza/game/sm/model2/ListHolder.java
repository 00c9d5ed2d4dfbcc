package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *             Interface for entities that can hold list
 *           
 */
public interface ListHolder extends Action 
{	
	/**
	 * Old and new IDs are kept as two separate untyped lists.
	 */
	public EList getOldIds();

	public EList getNewIds();
}
