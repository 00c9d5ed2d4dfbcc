package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass CreateTaskEvent (classifier 59; feature ids 14-20).
 */
public interface CreateTaskEvent extends TimeEvent
{
	public ConditionTargetType getTargetType();
	public boolean isHasDuration();
	public int getDuration();
	/**
	 * Passed is the only settable counter; duration and hasDuration are read-only.
	 */
	public int getPassed();
	public void setPassed(int value);
	public ModelObject getTarget(); // feature templateTask
	/**
	 * The already-created ids live in this list, which has no setter.
	 */
	public EList<String> getAlreadyCreated();
	public ElementContainer getTimerSpec(); // feature Relation
}
