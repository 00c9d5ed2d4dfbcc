/*
 * Stores a connection's start point, end point and stick IDs as plain strings. Connection declares
 * no getters and the setters are private, so values are read and written only through eGet, eSet
 * and eUnset, using feature IDs 0 to 2. Each setter fires a SET notification with the old and new
 * value when adapters are listening.
 */
package com.valdaza.game.sm.model.impl;

import com.valdaza.game.sm.model.Connection;
import com.valdaza.game.sm.model.ModelLiterals;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public final class ConnectionImpl extends MinimalEObjectImpl.Container implements Connection {

	/**
	 * Default that eUnset restores and eIsSet compares against; all three defaults here are null.
	 */
	private static String START_POINT_ID_EDEFAULT = null;

	private String startPointID = START_POINT_ID_EDEFAULT;

	private static String END_POINT_ID_EDEFAULT = null;

	private String endPointID = END_POINT_ID_EDEFAULT;

	private static String STICK_ID_EDEFAULT = null;

	private String stickID = STICK_ID_EDEFAULT;

	protected ConnectionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelLiterals.CONNECTION;
	}

	/**
	 * Keeps the old value before assigning so the notification can carry both.
	 * eNotificationRequired is false when no adapter is attached, so no notification object is
	 * built then.
	 */
	private void setStartPointID(String newStartPointID) {
		String oldStartPointID = startPointID;
		startPointID = newStartPointID;
		if (eNotificationRequired()) {
			// Feature ID 0 here must match the startPointID cases in eGet, eSet and eIsSet.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStartPointID, startPointID));
		}
	}

	private void setEndPointID(String newEndPointID) {
		String oldEndPointID = endPointID;
		endPointID = newEndPointID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEndPointID, endPointID));
		}
	}

	private void setStickID(String newStickID) {
		String oldStickID = stickID;
		stickID = newStickID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStickID, stickID));
		}
	}

	// Feature IDs: 0 = startPointID, 1 = endPointID, 2 = stickID
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return startPointID;
		case 1:
			return endPointID;
		case 2:
			return stickID;
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A non-String value throws ClassCastException before the setter runs; null is
			// accepted and stored.
			setStartPointID((String) newValue);
			return;
		case 1:
			setEndPointID((String) newValue);
			return;
		case 2:
			setStickID((String) newValue);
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
			setStartPointID(START_POINT_ID_EDEFAULT);
			return;
		case 1:
			setEndPointID(END_POINT_ID_EDEFAULT);
			return;
		case 2:
			setStickID(STICK_ID_EDEFAULT);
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
			// With a null default this reduces to a non-null check: after eUnset(0) it returns
			// false, and after eSet(0, "p1") it returns true.
			return START_POINT_ID_EDEFAULT == null ? startPointID != null : !START_POINT_ID_EDEFAULT.equals(startPointID);
		case 1:
			return END_POINT_ID_EDEFAULT == null ? endPointID != null : !END_POINT_ID_EDEFAULT.equals(endPointID);
		case 2:
			return STICK_ID_EDEFAULT == null ? stickID != null : !STICK_ID_EDEFAULT.equals(stickID);
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public String toString() {
		// For a proxy, only the superclass text is returned, without attribute values.
		if (eIsProxy()) {
			return super.toString();
		}

		// Appends, for example, " (startPointID: p1, endPointID: p2, stickID: s1)" to the
		// superclass text; null fields print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startPointID: ");
		result.append(startPointID);
		result.append(", endPointID: ");
		result.append(endPointID);
		result.append(", stickID: ");
		result.append(stickID);
		result.append(')');
		return result.toString();
	}

}
