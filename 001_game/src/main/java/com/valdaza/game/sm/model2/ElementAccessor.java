package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's abstract EClass Trigger (classifier 21; feature ids 0-3).
 */
public interface ElementAccessor extends EObject
{
	public String getName();
	/**
	 * One trigger can name several tasks and several events, and either list can be empty.
	 */
	public EList<ModelObject> getChildren(); // feature triggeredTask
	public EList<Event> getReferences(); // feature triggeredEvent
}
