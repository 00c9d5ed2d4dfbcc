package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass Stopwatches (classifier 44; feature ids 0-1).
 */
public interface EventGroup extends EObject
{
	/**
	 * Holds Stopwatch entries; Activity.getRegion hands out this group.
	 */
	public EList<Stopwatch> getEvents(); // feature Stopwatch
}
