package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ElementContainer extends EObject 
{
	/**
	 * Relations and conditions are kept as two separate untyped lists.
	 */
	public EList getConditions(); // feature Relation
	
	public EList getActions(); // feature Condition
}
