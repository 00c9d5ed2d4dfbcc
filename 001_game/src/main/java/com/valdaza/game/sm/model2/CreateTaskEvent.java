package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass CreateTaskEvent (classifier 59; feature ids 14-20).
 */
public interface CreateTaskEvent extends TimeEvent
{
	public ConditionTargetType getTargetType();
	public void setTargetType(ConditionTargetType value);
	public boolean isHasDuration();
	public void setHasDuration(boolean value);
	public int getDuration();
	public void setDuration(int value);
	public int getPassed();
	public void setPassed(int value);
	public ModelObject getTarget(); // feature templateTask
	public void setTarget(ModelObject value);
	public EList<String> getAlreadyCreated();
	public ElementContainer getTimerSpec(); // feature Relation
	public void setTimerSpec(ElementContainer value);
}
