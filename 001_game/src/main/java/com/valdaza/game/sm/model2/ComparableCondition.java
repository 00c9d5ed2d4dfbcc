package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 *             Interface for conditions that involve comparing two values
 *           
 */
public interface ComparableCondition extends EObject 
{
	/**
	 * Operator applied when comparing the first value against the second.
	 */
	public ComparisonOperator getOperator();
}
