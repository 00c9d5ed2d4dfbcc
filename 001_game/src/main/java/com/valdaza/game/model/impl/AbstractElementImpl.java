package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TimeEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * the implementation of the model object '<em><b>Abstract Element</b></em>'.
 */

public abstract class AbstractElementImpl extends TimedBase implements TimeEvent
{

	/**
	 * the cached value of the '{@link #getDay() <em>Day</em>}' attribute.
	 * @see #getDay()
	 */
	private int	day	= 0;
	/**
	 * the cached value of the '{@link #getHour() <em>Hour</em>}' attribute.
	 * @see #getHour()
	 */
	private int	hour	= 0;
	/**
	 * the cached value of the '{@link #getMinute() <em>Minute</em>}' attribute.
	 * @see #getMinute()
	 */
	private int	minute	= 0;
	/**
	 * the cached value of the '{@link #getSecond() <em>Second</em>}' attribute.
	 * @see #getSecond()
	 */
	private int	second	= 0;

	/**
	 * Day, hour, minute and second use feature IDs 10 to 13. Lower IDs belong to the superclass
	 * and are passed on in every switch.
	 */
	protected AbstractElementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		// Not final, unlike in the concrete classes, so a subclass may return its own EClass. IDs
		// 10 to 13 must stay valid for it.
		return ModelPackage.TIME_EVENT;
	}

	/**
	 * Returns the value of the '<em><b>Day</b></em>' attribute.
	 * @return the value of the '<em>Day</em>' attribute.
	 * @see #setDay(int)
	 */
	@Override
	final public int getDay()
	{
		return day;
	}

	/**
	 * Sets the value of the '{@link #getDay <em>Day</em>}' attribute.
	 * @see #getDay()
	 */
	@Override
	final public void setDay(int newDay)
	{
		int	oldDay	= day;
		// Stored as given, with no range check. A minute value of 90 stays 90 and does not carry
		// into the hour.
		day = newDay;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDay, day));
	}

	/**
	 * Returns the value of the '<em><b>Hour</b></em>' attribute.
	 * @return the value of the '<em>Hour</em>' attribute.
	 * @see #setHour(int)
	 */
	@Override
	final public int getHour()
	{
		return hour;
	}

	/**
	 * Sets the value of the '{@link #getHour <em>Hour</em>}' attribute.
	 * @see #getHour()
	 */
	@Override
	final public void setHour(int newHour)
	{
		int	oldHour	= hour;
		hour = newHour;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldHour, hour));
	}

	/**
	 * Returns the value of the '<em><b>Minute</b></em>' attribute.
	 * @return the value of the '<em>Minute</em>' attribute.
	 * @see #setMinute(int)
	 */
	@Override
	final public int getMinute()
	{
		return minute;
	}

	/**
	 * Sets the value of the '{@link #getMinute <em>Minute</em>}' attribute.
	 * @see #getMinute()
	 */
	@Override
	final public void setMinute(int newMinute)
	{
		int	oldMinute	= minute;
		minute = newMinute;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMinute, minute));
	}

	/**
	 * Returns the value of the '<em><b>Second</b></em>' attribute.
	 * @return the value of the '<em>Second</em>' attribute.
	 * @see #setSecond(int)
	 */
	@Override
	final public int getSecond()
	{
		return second;
	}

	/**
	 * Sets the value of the '{@link #getSecond <em>Second</em>}' attribute.
	 * @see #getSecond()
	 */
	@Override
	final public void setSecond(int newSecond)
	{
		int	oldSecond	= second;
		second = newSecond;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldSecond, second));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// eGet, eSet, eUnset and eIsSet are left non-final, so subclasses can handle their own IDs
		// and fall through to this class.
		switch (featureID)
		{
			case 10:
				return Integer.valueOf(day);
			case 11:
				return Integer.valueOf(hour);
			case 12:
				return Integer.valueOf(minute);
			case 13:
				return Integer.valueOf(second);
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 10:
				// A null or non-Integer value throws when unboxed.
				setDay(((Integer) newValue).intValue());
				return;
			case 11:
				setHour(((Integer) newValue).intValue());
				return;
			case 12:
				setMinute(((Integer) newValue).intValue());
				return;
			case 13:
				setSecond(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
		return;
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 10:
				// 0 is the default for all four fields, matching their initializers and eIsSet, so
				// an explicit 0 also counts as unset.
				setDay(0);
				return;
			case 11:
				setHour(0);
				return;
			case 12:
				setMinute(0);
				return;
			case 13:
				setSecond(0);
				return;
		}
		super.eUnset(featureID);
		return;
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 10:
				return day != 0;
			case 11:
				return hour != 0;
			case 12:
				return minute != 0;
			case 13:
				return second != 0;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Converts to a {@link java.lang.String string} representation.
	 * @return a string representation of the object.
	 */
	@Override
	public String toString()
	{
		// A proxy shows only the superclass text, without the time fields.
		if (eIsProxy()) return super.toString();

		final StringBuffer	result	= new StringBuffer(super.toString());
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
} // AbstractElementImpl
