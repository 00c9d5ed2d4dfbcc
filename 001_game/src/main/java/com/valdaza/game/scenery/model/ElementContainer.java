package com.valdaza.game.scenery.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the scenery package's EClass Scenery.
 */
public interface ElementContainer extends EObject
{
	String getId();
	void setId(String value);
	/**
	 * A containment list: an item added here leaves its previous container.
	 */
	EList<SceneryObject> getItems();
}
