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
	 * Items and their order are kept as two separate untyped lists.
	 */
	public EList getItems();

	public EList getItemOrder();
}
