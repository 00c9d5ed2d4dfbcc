/*
 * Declares accessors for a consist's identifier, name and list of car identifiers.
 */
package com.valdaza.game.model.service;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Consist extends EObject {
	String getId();
	
	String getName();

	EList getCarIds();
}
