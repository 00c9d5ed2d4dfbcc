/*
 * Declares the accessors of a train service: identity and text fields, status flags, numeric
 * limits, Time-typed instants and spans, and links to a consist, a route and a timetable. Most
 * properties pair a getter with a setter. Kind, category, timetable and the schedule list are only
 * exposed through getters here.
 */
package com.valdaza.game.model.service;

import com.valdaza.game.model.road.Crossing;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Train extends EObject {

	EList getSchedules();	

	/**
	 * The timetable is typed by Crossing from the road model package.
	 */
	Crossing getTimetable();

	String getCode();

	void setCode(String code);

	ServiceKind getKind();

	boolean isReversed();

	void setReversed(boolean reversed);

	StopType getStopType();

	void setStopType(StopType stopType);

	String getLabel();

	void setLabel(String value);

	String getNote();

	void setNote(String value);

	Category getCategory();

	void setDelayed2(boolean delayed2);

	boolean isCancelled();

	void setCancelled(boolean cancelled);

	boolean isDiverted();

	void setDiverted(boolean diverted);

	boolean isExpress();

	void setExpress(boolean value);

	boolean isSpecial();

	void setSpecial(boolean value);

	boolean isDelayed();

	void setDelayed(boolean value);

	int getLength();

	void setLength(int value);

	int getSeats();

	void setSeats(int value);

	int getMaxSpeed();

	void setMaxSpeed(int value);

	int getPriority();

	void setPriority(int value);

	int getDelay();

	void setDelay(int value);

	boolean isOvernight();

	void setOvernight(boolean value);

	String getDescription();

	void setDescription(String value);

	String getRemark();

	void setRemark(String value);

	boolean isHidden();

	void setHidden(boolean value);

	Time getStartTime();

	void setStartTime(Time value);

	Time getEndTime();

	void setEndTime(Time value);

	Time getPlannedTime();

	void setPlannedTime(Time value);

	/**
	 * The route uses the Consist type from the sm.model.train package, not this package's Consist,
	 * which getConsist returns.
	 */
	com.valdaza.game.sm.model.train.Consist getRoute();

	void setRoute(com.valdaza.game.sm.model.train.Consist value);

	/**
	 * Slack, layover, dwell and turn values are Time objects with hour, minute, second and day
	 * fields.
	 */
	Time getSlackTime();

	void setSlackTime(Time value);

	Time getLayoverTime();

	void setLayoverTime(Time value);

	Time getDwellTime();

	void setDwellTime(Time value);

	Time getTurnTime();

	void setTurnTime(Time value);

	Consist getConsist();

	void setConsist(Consist value);
}
