/*
 * Stores a wheel reference's id and relative wheel ID as strings, with feature IDs 0 and 1.
 * Getters read the fields directly. Writes go through eSet and eUnset into private setters, which
 * fire a SET notification when adapters are attached.
 */
package com.valdaza.game.sm.model.impl;

import com.valdaza.game.sm.model.ModelLiterals;
import com.valdaza.game.sm.model.WheelRef;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public final class WheelRefImpl extends MinimalEObjectImpl.Container implements WheelRef {

	/**
	 * Null default, so a new wheel reference reports both features as unset.
	 */
	private static String ID_EDEFAULT = null;

	private String id = ID_EDEFAULT;

	private static String RELATIVE_WHEEL_ID_EDEFAULT = null;

	private String relativeWheelID = RELATIVE_WHEEL_ID_EDEFAULT;

	protected WheelRefImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelLiterals.WHEEL_REF;
	}

	@Override
	public String getId() {
		return id;
	}

	/**
	 * The old value is captured before the assignment so the notification carries both old and new
	 * values.
	 */
	private void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
		}
	}

	@Override
	public String getRelativeWheelID() {
		return relativeWheelID;
	}

	private void setRelativeWheelID(String newRelativeWheelID) {
		String oldRelativeWheelID = relativeWheelID;
		relativeWheelID = newRelativeWheelID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRelativeWheelID, relativeWheelID));
		}
	}

	// Feature IDs: 0 = id, 1 = relativeWheelID
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getId();
		case 1:
			return getRelativeWheelID();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A non-String value throws ClassCastException before setId runs.
			setId((String) newValue);
			return;
		case 1:
			setRelativeWheelID((String) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unset stores the null default, which fires a notification like any other set.
			setId(ID_EDEFAULT);
			return;
		case 1:
			setRelativeWheelID(RELATIVE_WHEEL_ID_EDEFAULT);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// The null default makes this a non-null test, so a freshly created object gives
			// false.
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 1:
			return RELATIVE_WHEEL_ID_EDEFAULT == null ? relativeWheelID != null : !RELATIVE_WHEEL_ID_EDEFAULT.equals(relativeWheelID);
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public String toString() {
		// For a proxy, only the superclass text is returned.
		if (eIsProxy()) {
			return super.toString();
		}

		// Appends, for example, " (id: w1, relativeWheelID: w2)"; null fields print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", relativeWheelID: ");
		result.append(relativeWheelID);
		result.append(')');
		return result.toString();
	}

}
