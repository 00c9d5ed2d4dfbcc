package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass Tasks (classifier 8, named Route as its callers name it; feature ids 0-1).
 */
public interface Route extends EObject
{
	public Activity getActivity();
	/**
	 * The elements are ModelObject, although the model's feature is named Task.
	 */
	public EList<ModelObject> getTasks(); // feature Task
}
