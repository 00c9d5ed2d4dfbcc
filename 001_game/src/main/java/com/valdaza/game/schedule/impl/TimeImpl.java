/*
 * Stores six time fields in an EMF object that exposes them under Metrics accessor names. Every
 * setter writes its field and, when listeners need notifying, sends a SET notification with a
 * feature ID from 0 to 5 and the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * dispatch on those same IDs, boxing totalms as Long and the rest as Integer, and pass any other
 * ID to the superclass. Zero is the default, the value eUnset writes and the value eIsSet treats
 * as not set.
 */
package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.ModelLiterals;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public final class TimeImpl
extends MinimalEObjectImpl.Container
implements Metrics
{
	/**
	 * Accessor and feature ID for each field: hour is count (0), minute is limit (1), second is
	 * speed (2), msecond is weight (3), totalms is timestamp (4) and day is capacity (5).
	 */
	private		int		hour			=   0;
	private		int		minute			=   0;
	private		int		second			=   0;
	private		int		msecond			=   0;
	private		long	totalms			=   0;
	private		int		day				=   0;


	protected	TimeImpl()
	{
		super();
	}
	
	/**
	 * EMF resolves reflective feature IDs against this class, so the IDs 0 to 5 used below must
	 * match its feature order.
	 */
	protected EClass eStaticClass()
	{
		return ModelLiterals.metricsClass;
	}

	public int getCount()
	{
		return this.hour;
	}

	public void setCount(int newCount)
	{
		int oldCount = this.hour;
		this.hour = newCount;

		// The notification is built only when required, and it fires even if the value is
		// unchanged; for example, setCount(3) on hour 3 reports 3 to 3 on feature 0.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCount, this.hour));
	}

	public int getLimit()
	{
		return this.minute;
	}

	public void setLimit(int newLimit)
	{
		int oldLimit = this.minute;
		this.minute = newLimit;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLimit, this.minute));
	}

	public int getSpeed()
	{
		return this.second;
	}

	public void setSpeed(int newSpeed)
	{
		int oldSpeed = this.second;
		this.second = newSpeed;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSpeed, this.second));
	}

	public int getWeight()
	{
		return this.msecond;
	}

	public void setWeight(int newWeight)
	{
		int oldWeight = this.msecond;
		this.msecond = newWeight;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldWeight, this.msecond));
	}

	public long getTimestamp()
	{
		return this.totalms;
	}

	public void setTimestamp(long newTimestamp)
	{
		long oldTimestamp = this.totalms;
		this.totalms = newTimestamp;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTimestamp, this.totalms));
	}

	public int getCapacity()
	{
		return this.day;
	}

	public void setCapacity(int newCapacity)
	{
		int oldCapacity = this.day;
		this.day = newCapacity;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCapacity, this.day));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return Integer.valueOf(getCount());
			case 1:
				return Integer.valueOf(getLimit());
			case 2:
				return Integer.valueOf(getSpeed());
			case 3:
				return Integer.valueOf(getWeight());
			case 4:
				return Long.valueOf(getTimestamp());
			case 5:
				return Integer.valueOf(getCapacity());
		}
		return super.eGet(featureID, resolve, coreType);
	}


	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				// The casts expect an Integer for IDs 0 to 3 and 5 and a Long for ID 4; another
				// type throws ClassCastException, and null throws NullPointerException on
				// unboxing.
				setCount(((Integer)newValue).intValue());
				return;
			case 1:
				setLimit(((Integer)newValue).intValue());
				return;
			case 2:
				setSpeed(((Integer)newValue).intValue());
				return;
			case 3:
				setWeight(((Integer)newValue).intValue());
				return;
			case 4:
				setTimestamp(((Long)newValue).longValue());
				return;
			case 5:
				setCapacity(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}


	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			// Unsetting goes through the setters, so listeners are notified of the reset to zero.
			case 0:
				setCount(0);
				return;
			case 1:
				setLimit(0);
				return;
			case 2:
				setSpeed(0);
				return;
			case 3:
				setWeight(0);
				return;
			case 4:
				setTimestamp(0L);
				return;
			case 5:
				setCapacity(0);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			// A field explicitly set to zero reads as not set, the same as a new object.
			case 0:
				return this.hour != 0;
			case 1:
				return this.minute != 0;
			case 2:
				return this.second != 0;
			case 3:
				return this.msecond != 0;
			case 4:
				return this.totalms != 0;
			case 5:
				return this.day != 0;
		}
		return super.eIsSet(featureID);
	}
	
	public String toString()
	{
		if (eIsProxy())
			return super.toString();
			
		// Appends each field under its own name, for example " (hour: 1, minute: 2, second: 3,
		// msecond: 4, totalms: 5, day: 6)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hour: ");
		result.append(this.hour);
		result.append(", minute: ");
		result.append(this.minute);
		result.append(", second: ");
		result.append(this.second);
		result.append(", msecond: ");
		result.append(this.msecond);
		result.append(", totalms: ");
		result.append(this.totalms);
		result.append(", day: ");
		result.append(this.day);
		result.append(')');
		return result.toString();
	}
}
