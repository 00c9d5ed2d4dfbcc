package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass Triggers (classifier 20; feature ids 0-1).
 */
public interface ElementContainerAccessor extends EObject
{
	/**
	 * Holds all triggers of an activity; Activity.getResource returns this container.
	 */
	public EList<ElementAccessor> getItems(); // feature Trigger
}
