package com.valdaza.game.railway.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Named, indexed, titled list of items with an extent.
 */
public interface Sequence extends EObject
{
	String getIdentifier();
	int getCount();
	String getSummary();
	EList getItems();
	Extent getExtent();
}
