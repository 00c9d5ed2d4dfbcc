package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass SetTaskStateEvent (classifier 76; feature ids 14-15).
 */
public interface SetTaskStateEvent extends TimeEvent
{
	public State getState();
	/**
	 * A list, so one event carries several task references along with its single state.
	 */
	public EList<ModelObject> getReferences(); // feature Task
}
