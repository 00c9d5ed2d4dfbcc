package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * The task model's abstract EClass ConditionTarget (classifier 11; feature id 0).
 */
public interface ConditionTarget extends EObject
{
	/**
	 * Read-only here; subtypes such as ConsistTarget and CarTarget add their identifier.
	 */
	public ElementContainer getTarget(); // feature Relation
}
