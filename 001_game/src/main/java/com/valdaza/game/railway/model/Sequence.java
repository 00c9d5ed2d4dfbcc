package com.valdaza.game.railway.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Identified list of items with a speed limit, a summary and an extent.
 */
public interface Sequence extends EObject
{
	String getIdentifier();
	int getSpeedlimit();
	String getSummary();
	EList getItems();
	Extent getExtent();
}
