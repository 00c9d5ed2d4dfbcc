package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Named place of a given SiteKind.
 */
public interface Site extends EObject
{
	String getMarkerID();
	SiteKind getType();
}
