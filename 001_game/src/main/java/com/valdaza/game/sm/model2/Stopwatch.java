package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass Stopwatch (classifier 43; feature ids 0-6).
 */
public interface Stopwatch extends EObject
{
	public String getName();
	public int getDuration();
	public int getPassed();
	public void setPassed(int value);
	public boolean isActivated();
	public void setActivated(boolean value);
	/**
	 * getRoute reads generatorEvent and getRoutes reads stopwatchTriggeredEvents; both hold Event,
	 * not Route.
	 */
	public Event getRoute(); // feature generatorEvent
	public EList<Event> getRoutes(); // feature stopwatchTriggeredEvents
}
