package com.valdaza.game.railway.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Marker ID and type (a SiteKind).
 */
public interface Site extends EObject
{
	String getMarkerID();
	SiteKind getType();
}
