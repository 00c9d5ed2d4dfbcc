package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass Events (classifier 25; feature ids 0-3).
 */
public interface Events extends EObject
{
	/**
	 * Activity.setTimetable and this setter are separate, so either side can change without the
	 * other.
	 */
	public Activity getActivity();
	public void setActivity(Activity value);
	public EList<Event> getEvent();
	public EList<Event> getTriggeredEvents();
	public EList<Event> getHasDurationEvents();
}
