/*
 * Declares the EMF model object for one activity: its service, placement, times, weather,
 * difficulty, age and country, the starting water, fuel and parts, and the experience and task
 * counters. It also links to the event timeline, tasks, triggers, stopwatches and switchable
 * tables, each returned by a getter whose name differs from the model feature it reads.
 */
package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass Activity (classifier 0; feature ids 0-26).
 */
public interface Activity extends EObject
{
	public String getServiceName();
	public String getPlacementName();
	public String getTime();
	public String getName();
	public String getDescription();
	public Weather getWeather();
	public int getWaterInit();
	public void setWaterInit(int value);
	public int getFuelInit();
	public void setFuelInit(int value);
	public int getPartsInit();
	public void setPartsInit(int value);
	public Difficulty getLevel();
	public int getGainedExp();
	public void setGainedExp(int value);
	public int getTaskNum();
	public void setTaskNum(int value);
	public int getTaskCount();
	public String getCountry();
	public void setCountry(String value);
	public int getExpGoal();
	public String getEndTime();
	/**
	 * This flag can be set, but no getter for it is declared here.
	 */
	public void setHasNewTask(boolean value);
	public String getStation();
	public ActivityAge getAge();
	public boolean isEvaluateTaskInRealTime();
	public boolean isDisableServiceTransformationNotice();
	public Events getTimetable(); // feature Events
	public void setTimetable(Events value);
	public Route getRoute(); // feature Tasks
	public ElementContainerAccessor getResource(); // feature Triggers
	public EList<String> getExcludeServiceIDs(); // feature excludeServiceID
	public EventGroup getRegion(); // feature Stopwatches
	public EList<Sequence> getTasks(); // feature SwitchableTable
}
