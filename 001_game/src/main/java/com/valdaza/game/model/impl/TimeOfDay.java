/*
 * Holds a day, hour, minute and second counter on a named container and exposes them through typed
 * getters and through EMF's reflective eGet, eSet, eUnset and eIsSet, which map feature IDs 4 to 7
 * onto those fields. Writes happen only through the reflective path, since the setters are
 * private. Each setter stores the new value and, when listeners are attached, fires a SET
 * notification carrying the old and new values. Feature IDs outside 4 to 7 fall through to the
 * superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TimeAware;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class TimeOfDay
extends NamedContainer
implements TimeAware {

	protected TimeOfDay() {
		super();
	}
	
	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.TIME_OF_DAY;
	}
	
	private int day = 0;

	@Override
	public final int getDay() {
		return day;
	}
	
	/**
	 * The old value is captured before assignment so the notification can report both, and a
	 * notification is fired even when the value does not change.
	 */
	private void setDay(int newDay) {
		int oldDay = day;
		day = newDay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDay, day));
	}

	private int hour = 0;
	
	@Override
	public final int getHour() {
		return hour;
	}
	
	private void setHour(int newHour) {
		int oldHour = hour;
		hour = newHour;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldHour, hour));
	}

	private int minute = 0;
	
	@Override
	public final int getMinute() {
		return minute;
	}
	
	private void setMinute(int newMinute) {
		int oldMinute = minute;
		minute = newMinute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMinute, minute));
	}

	private int second = 0;

	@Override
	public final int getSecond() {
		return second;
	}
	
	private void setSecond(int newSecond) {
		int oldSecond = second;
		second = newSecond;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSecond, second));
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 4:
			return getDay();
			case 5:
			return getHour();
			case 6:
			return getMinute();
			case 7:
			return getSecond();
		}
		return super.eGet(featureID, resolve, core);
	}
		
	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
			// newValue must be an Integer: null fails on unboxing, and any other type fails the
			// cast.
			setDay(((Integer)newValue).intValue());
			return;
			case 5:
			setHour(((Integer)newValue).intValue());
			return;
			case 6:
			setMinute(((Integer)newValue).intValue());
			return;
			case 7:
			setSecond(((Integer)newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 4:
			// Unsetting writes 0, which is the same value eIsSet treats as unset.
			setDay(0);
			return;
			case 5:
			setHour(0);
			return;
			case 6:
			setMinute(0);
			return;
			case 7:
			setSecond(0);
			return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4: 
			// A field counts as set only when it is nonzero, so explicitly setting day to 0 makes
			// eIsSet return false, exactly as if it had been unset.
			return day != 0;
			case 5: 
			return hour != 0;
			case 6: 
			return minute != 0;
			case 7: 
			return second != 0;
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public final String toString() {
		// For a proxy only the superclass text is returned, without the time fields.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (day: ");
		result.append(day);
		result.append(", hour: ");
		result.append(hour);
		result.append(", minute: ");
		result.append(minute);
		result.append(", second: ");
		result.append(second);
		result.append(')');
		return result.toString();
	}

}
