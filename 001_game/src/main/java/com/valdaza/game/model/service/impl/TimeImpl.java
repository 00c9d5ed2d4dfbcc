/*
 * Stores a time as four independent integer fields (hour, minute, second and day), exposed through
 * typed accessors and EMF's reflective API under feature IDs 0 to 3. Each setter records the old
 * value, assigns the new one, and fires a SET notification only when listeners need it. No field
 * is range-checked or carried into the next, so setMinute(75) keeps 75 rather than adding an hour.
 */
package com.valdaza.game.model.service.impl;

import com.valdaza.game.model.service.ModelLiterals;
import com.valdaza.game.model.service.Time;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

@SuppressWarnings("serial")
final public class TimeImpl extends MinimalEObjectImpl.Container implements Time {
	/**
	 * Zero is both the initial value and the unset value used by eUnset and eIsSet.
	 */
	private int hour = 0;
	private int minute = 0;
	private int second = 0;
	private int day = 0;

	protected TimeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelLiterals.TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getHour() {
		return hour;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setHour(int newHour) {
		int oldHour = hour;
		hour = newHour;
		// Uses feature ID 0, the same ID that eGet and eSet use for hour, so listeners can tell
		// which field changed.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldHour, hour));
	}

	/**
	 * {@inheritDoc}
	 */
	public int getMinute() {
		return minute;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMinute(int newMinute) {
		int oldMinute = minute;
		minute = newMinute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldMinute, minute));
	}

	/**
	 * {@inheritDoc}
	 */
	public int getSecond() {
		return second;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setSecond(int newSecond) {
		int oldSecond = second;
		second = newSecond;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldSecond, second));
	}

	/**
	 * {@inheritDoc}
	 */
	public int getDay() {
		return day;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDay(int newDay) {
		int oldDay = day;
		day = newDay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldDay, day));
	}

	/**
	 * {@inheritDoc}
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// feature IDs: 0 = hour, 1 = minute, 2 = second, 3 = day
		switch (featureID) {
		case 0:
			return hour;
		case 1:
			return minute;
		case 2:
			return second;
		case 3:
			return day;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * {@inheritDoc}
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// The value must be an Integer; any other type throws ClassCastException, and null
			// throws NullPointerException.
			setHour(((Integer) newValue).intValue());
			return;
		case 1:
			setMinute(((Integer) newValue).intValue());
			return;
		case 2:
			setSecond(((Integer) newValue).intValue());
			return;
		case 3:
			setDay(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setHour(0);
			return;
		case 1:
			setMinute(0);
			return;
		case 2:
			setSecond(0);
			return;
		case 3:
			setDay(0);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Zero reads as unset, so a time of 00:00:00 on day 0 reports every field unset even
			// after explicit setter calls.
			return hour != 0;
		case 1:
			return minute != 0;
		case 2:
			return second != 0;
		case 3:
			return day != 0;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Appends the fields to the superclass text. For example, hour 7, minute 5, second 0 and
		// day 1 give " (hour: 7, minute: 5, second: 0, day: 1)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hour: ");
		result.append(hour);
		result.append(", minute: ");
		result.append(minute);
		result.append(", second: ");
		result.append(second);
		result.append(", day: ");
		result.append(day);
		result.append(')');
		return result.toString();
	}

}
