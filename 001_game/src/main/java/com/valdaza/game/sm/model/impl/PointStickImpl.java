/*
 * Stores a point stick's point ID and stick ID. Getters read the fields directly. The private
 * setters are called only by eSet and eUnset and send a SET notification with old and new values
 * when adapters are attached. Feature IDs are 0 for pointID and 1 for stickID throughout.
 */
package com.valdaza.game.sm.model.impl;

import com.valdaza.game.sm.model.ModelLiterals;
import com.valdaza.game.sm.model.PointStick;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public final class PointStickImpl extends MinimalEObjectImpl.Container implements PointStick {

	/**
	 * Null default, so a new point stick reports both attributes as unset.
	 */
	private static String POINT_ID_EDEFAULT = null;

	private String pointID = POINT_ID_EDEFAULT;

	private static String STICK_ID_EDEFAULT = null;

	private String stickID = STICK_ID_EDEFAULT;

	protected PointStickImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelLiterals.POINT_STICK;
	}

	@Override
	public String getPointID() {
		return pointID;
	}

	/**
	 * Assigns before notifying, so listeners see the new value already stored.
	 */
	private void setPointID(String newPointID) {
		String oldPointID = pointID;
		pointID = newPointID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPointID, pointID));
		}
	}

	@Override
	public String getStickID() {
		return stickID;
	}

	private void setStickID(String newStickID) {
		String oldStickID = stickID;
		stickID = newStickID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStickID, stickID));
		}
	}

	// Feature IDs: 0 = pointID, 1 = stickID
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPointID();
		case 1:
			return getStickID();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Casts to String; a value of another type throws ClassCastException and leaves the
			// field unchanged.
			setPointID((String) newValue);
			return;
		case 1:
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
			setPointID(POINT_ID_EDEFAULT);
			return;
		case 1:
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
			// Example: with pointID null this gives false; after eSet(0, "p1") it gives true;
			// eUnset(0) brings it back to false.
			return POINT_ID_EDEFAULT == null ? pointID != null : !POINT_ID_EDEFAULT.equals(pointID);
		case 1:
			return STICK_ID_EDEFAULT == null ? stickID != null : !STICK_ID_EDEFAULT.equals(stickID);
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		// Produces the superclass text followed by, for example, " (pointID: p1, stickID: s1)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pointID: ");
		result.append(pointID);
		result.append(", stickID: ");
		result.append(stickID);
		result.append(')');
		return result.toString();
	}

}
