package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass Activity (classifier 0; feature ids 0-26).
 */
public interface Activity extends EObject
{
	public String getServiceName();
	public void setServiceName(String value);
	public String getPlacementName();
	public void setPlacementName(String value);
	public String getTime();
	public void setTime(String value);
	public String getName();
	public void setName(String value);
	public String getDescription();
	public void setDescription(String value);
	public Weather getWeather();
	public void setWeather(Weather value);
	public int getWaterInit();
	public void setWaterInit(int value);
	public int getFuelInit();
	public void setFuelInit(int value);
	public int getPartsInit();
	public void setPartsInit(int value);
	public Difficulty getLevel();
	public void setLevel(Difficulty value);
	public int getGainedExp();
	public void setGainedExp(int value);
	public int getTaskNum();
	public void setTaskNum(int value);
	public String getCountry();
	public void setCountry(String value);
	public int getExpGoal();
	public void setExpGoal(int value);
	public String getEndTime();
	public void setEndTime(String value);
	public void setHasNewTask(boolean value);
	public String getStation();
	public void setStation(String value);
	public ActivityAge getAge();
	public void setAge(ActivityAge value);
	public boolean isEvaluateTaskInRealTime();
	public void setEvaluateTaskInRealTime(boolean value);
	public boolean isDisableServiceTransformationNotice();
	public void setDisableServiceTransformationNotice(boolean value);
	public Events getTimetable(); // feature Events
	public void setTimetable(Events value);
	public Route getRoute(); // feature Tasks
	public void setRoute(Route value);
	public ElementContainerAccessor getResource(); // feature Triggers
	public void setResource(ElementContainerAccessor value);
	public EList<String> getExcludeServiceIDs(); // feature excludeServiceID
	public EventGroup getRegion(); // feature Stopwatches
	public void setRegion(EventGroup value);
	public EList<Sequence> getTasks(); // feature SwitchableTable
}
