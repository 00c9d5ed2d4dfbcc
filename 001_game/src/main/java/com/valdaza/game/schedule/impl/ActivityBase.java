package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.ModelLiterals;
import com.valdaza.game.track.model.Report;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Report</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getTitle <em>Title</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getDescription <em>Description</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getState <em>State</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getDay <em>Day</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getHour <em>Hour</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getMinute <em>Minute</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getSecond <em>Second</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.ActivityBase#getImageID <em>Image ID</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class ActivityBase extends MinimalEObjectImpl.Container implements Report {

	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	private static String titleDefaultValue = null;
	private String title = titleDefaultValue;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	private static String descriptionDefaultValue = null;
	private String description = descriptionDefaultValue;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	private static IncidentState stateDefaultValue = IncidentState.RAISED;
	private IncidentState state = stateDefaultValue;

	private int day = 0;

	private int hour = 0;

	private int minute = 0;

	private int second = 0;

	/**
	 * The default value of the '{@link #getImageID() <em>Image ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImageID()
	 * @generated
	 * @ordered
	 */
	private static String imageIDDefaultValue = null;
	private String imageID = imageIDDefaultValue;

	/**
	 * Only intended to be used by a derived class or a factory.
	 */
	protected ActivityBase() {
		/* empty block */
	}

	@Override
	protected EClass eStaticClass() {
		return ModelLiterals.VEHICLE;
	}

	@Override
	public final String getTitle() {
		return (String)title;
	}

	@Override
	public final void setTitle(String newTitle) {
		String		oldTitle = title;
		title = newTitle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTitle, title));
		}
	}

	@Override
	public final String getDescription() {
		return (String)description;
	}

	@Override
	public final void setDescription(String newDescription) {
		String		oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
		}
	}

	@Override
	public final IncidentState getState() {
		return (IncidentState)state;
	}

	@Override
	public final void setState(IncidentState newState) {
		IncidentState		oldState = state;
		state = newState == null ? stateDefaultValue : newState;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldState, state));
		}
	}

	@Override
	public final int getDay() {
		return (int)day;
	}

	@Override
	public final void setDay(int newDay) {
		int		oldDay = day;
		day = newDay;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDay, day));
		}
	}

	@Override
	public final int getHour() {
		return (int)hour;
	}

	@Override
	public final void setHour(int newHour) {
		int		oldHour = hour;
		hour = newHour;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldHour, hour));
		}
	}

	@Override
	public final int getMinute() {
		return (int)minute;
	}

	@Override
	public final void setMinute(int newMinute) {
		int		oldMinute = minute;
		minute = newMinute;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMinute, minute));
		}
	}

	@Override
	public final int getSecond() {
		return (int)second;
	}

	@Override
	public final void setSecond(int newSecond) {
		int		oldSecond = second;
		second = newSecond;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSecond, second));
		}
	}

	@Override
	public final String getImageID() {
		return (String)imageID;
	}

	@Override
	public final void setImageID(String newImageID) {
		String		oldImageID = imageID;
		imageID = newImageID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldImageID, imageID));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTitle();
			case 1:
				return getDescription();
			case 2:
				return getState();
			case 3:
				return getDay();
			case 4:
				return getHour();
			case 5:
				return getMinute();
			case 6:
				return getSecond();
			case 7:
				return getImageID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTitle((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setState((IncidentState)newValue);
				return;
			case 3:
				setDay(((Integer)newValue).intValue());
				return;
			case 4:
				setHour(((Integer)newValue).intValue());
				return;
			case 5:
				setMinute(((Integer)newValue).intValue());
				return;
			case 6:
				setSecond(((Integer)newValue).intValue());
				return;
			case 7:
				setImageID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTitle(titleDefaultValue);
				return;
			case 1:
				setDescription(descriptionDefaultValue);
				return;
			case 2:
				setState(stateDefaultValue);
				return;
			case 3:
				setDay(0);
				return;
			case 4:
				setHour(0);
				return;
			case 5:
				setMinute(0);
				return;
			case 6:
				setSecond(0);
				return;
			case 7:
				setImageID(imageIDDefaultValue);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return titleDefaultValue == null ? title != null : !titleDefaultValue.equals(title);
			case 1:
				return descriptionDefaultValue == null ? description != null : !descriptionDefaultValue.equals(description);
			case 2:
				return state != stateDefaultValue;
			case 3:
				return day != 0;
			case 4:
				return hour != 0;
			case 5:
				return minute != 0;
			case 6:
				return second != 0;
			case 7:
				return imageIDDefaultValue == null ? imageID != null : !imageIDDefaultValue.equals(imageID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer		result = new StringBuffer(super.toString());
		result.append(" (title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(", state: ");
		result.append(state);
		result.append(", day: ");
		result.append(day);
		result.append(", hour: ");
		result.append(hour);
		result.append(", minute: ");
		result.append(minute);
		result.append(", second: ");
		result.append(second);
		result.append(", imageID: ");
		result.append(imageID);
		result.append(')');
		return result.toString();
	}

} // class ActivityBase
