package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass CarCondition (classifier 34; feature id 0).
 */
public interface CarCondition extends Action
{
	/**
	 * Holds any number of car ids, unlike CarEvent and CarTarget, which hold one.
	 */
	public EList<String> getCarIds(); // feature carID
}
