/*
 * Declares what every task-model event shares: name, description, image, activation, message and
 * time-trigger flags, plus links to its owning Events, a triggering element and a triggering
 * stopwatch.
 */
package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's abstract EClass Event (classifier 3; feature ids 0-9).
 */
public interface Event extends EObject
{
	public String getName();
	public void setName(String value);
	public String getDescription();
	public void setDescription(String value);
	public boolean isActivated();
	public void setActivated(boolean value);
	public String getImageID();
	public void setImageID(String value);
	public boolean isGenerateMessage();
	public void setGenerateMessage(boolean value);
	public boolean isTriggerbytime();
	public void setTriggerbytime(boolean value);
	public Events getEvents();
	public void setEvents(Events value);
	public ElementAccessor getEventTrigger();
	public void setEventTrigger(ElementAccessor value);
	/**
	 * There is no setter, so callers change the returned list itself rather than replace it.
	 */
	public EList<Stopwatch> getGeneratedStopwatch();
	public Stopwatch getStopwatchTrigger();
	public void setStopwatchTrigger(Stopwatch value);
}
