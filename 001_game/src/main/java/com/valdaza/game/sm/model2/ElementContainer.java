package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ElementContainer extends EObject 
{
	/**
	 * Elements and their IDs are kept as two separate untyped lists.
	 */
	public EList getElements();
	
	public EList getElementIds();
}
