/*
 * Stores one stick calculation: three string IDs and a boolean direction flag. Getters read the
 * fields, while the private setters run only from eSet and eUnset and notify adapters with old and
 * new values. Feature IDs 0 to 3 cover fixedLengthStickID, calculatedPointID, rotationPointID and
 * calculationPositiveDir. These IDs must agree across eGet, eSet, eUnset, eIsSet and each setter's
 * notification.
 */
package com.valdaza.game.sm.model.impl;

import com.valdaza.game.sm.model.ModelLiterals;
import com.valdaza.game.sm.model.StickCalculation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public final class StickCalculationImpl extends MinimalEObjectImpl.Container implements StickCalculation {

	/**
	 * String defaults are null; eUnset restores them and eIsSet compares against them, so both
	 * methods read the same value.
	 */
	private static String FIXED_LENGTH_STICK_ID_EDEFAULT = null;

	private String fixedLengthStickID = FIXED_LENGTH_STICK_ID_EDEFAULT;

	private static String CALCULATED_POINT_ID_EDEFAULT = null;

	private String calculatedPointID = CALCULATED_POINT_ID_EDEFAULT;

	private static String ROTATION_POINT_ID_EDEFAULT = null;

	private String rotationPointID = ROTATION_POINT_ID_EDEFAULT;

	/**
	 * Starts false; it has no named default constant, so eUnset and eIsSet use the literal false.
	 */
	private boolean calculationPositiveDir = false;

	protected StickCalculationImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelLiterals.STICK_CALCULATION;
	}

	@Override
	public String getFixedLengthStickID() {
		return fixedLengthStickID;
	}

	private void setFixedLengthStickID(String newFixedLengthStickID) {
		String oldFixedLengthStickID = fixedLengthStickID;
		fixedLengthStickID = newFixedLengthStickID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFixedLengthStickID, fixedLengthStickID));
		}
	}

	@Override
	public String getCalculatedPointID() {
		return calculatedPointID;
	}

	private void setCalculatedPointID(String newCalculatedPointID) {
		String oldCalculatedPointID = calculatedPointID;
		calculatedPointID = newCalculatedPointID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCalculatedPointID, calculatedPointID));
		}
	}

	@Override
	public String getRotationPointID() {
		return rotationPointID;
	}

	private void setRotationPointID(String newRotationPointID) {
		String oldRotationPointID = rotationPointID;
		rotationPointID = newRotationPointID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRotationPointID, rotationPointID));
		}
	}

	@Override
	public boolean isCalculationPositiveDir() {
		return calculationPositiveDir;
	}

	/**
	 * Uses the ENotificationImpl overload that takes old and new boolean values, so no boxing
	 * happens here.
	 */
	private void setCalculationPositiveDir(boolean newCalculationPositiveDir) {
		boolean oldCalculationPositiveDir = calculationPositiveDir;
		calculationPositiveDir = newCalculationPositiveDir;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCalculationPositiveDir, calculationPositiveDir));
		}
	}

	// Feature IDs: 0 = fixedLengthStickID, 1 = calculatedPointID, 2 = rotationPointID, 3 = calculationPositiveDir
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getFixedLengthStickID();
		case 1:
			return getCalculatedPointID();
		case 2:
			return getRotationPointID();
		case 3:
			// The boolean is autoboxed to Boolean because eGet returns Object.
			return isCalculationPositiveDir();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setFixedLengthStickID((String) newValue);
			return;
		case 1:
			setCalculatedPointID((String) newValue);
			return;
		case 2:
			setRotationPointID((String) newValue);
			return;
		case 3:
			// Expects a Boolean. Null throws NullPointerException on unboxing and another type
			// throws ClassCastException, in both cases before the field changes.
			setCalculationPositiveDir(((Boolean) newValue).booleanValue());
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
			setFixedLengthStickID(FIXED_LENGTH_STICK_ID_EDEFAULT);
			return;
		case 1:
			setCalculatedPointID(CALCULATED_POINT_ID_EDEFAULT);
			return;
		case 2:
			setRotationPointID(ROTATION_POINT_ID_EDEFAULT);
			return;
		case 3:
			// Resets to false, the same value the field starts with.
			setCalculationPositiveDir(false);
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
			// With a null default this is a non-null test; for example, after eSet(0, "s1") it is
			// true, and after eUnset(0) it is false.
			return FIXED_LENGTH_STICK_ID_EDEFAULT == null ? fixedLengthStickID != null : !FIXED_LENGTH_STICK_ID_EDEFAULT.equals(fixedLengthStickID);
		case 1:
			return CALCULATED_POINT_ID_EDEFAULT == null ? calculatedPointID != null : !CALCULATED_POINT_ID_EDEFAULT.equals(calculatedPointID);
		case 2:
			return ROTATION_POINT_ID_EDEFAULT == null ? rotationPointID != null : !ROTATION_POINT_ID_EDEFAULT.equals(rotationPointID);
		case 3:
			// True only when the flag is true, so an explicit eSet(3, false) still reads as unset.
			return calculationPositiveDir != false;
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		// Example suffix: " (fixedLengthStickID: s1, calculatedPointID: p2, rotationPointID: p1,
		// calculationPositiveDir: true)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fixedLengthStickID: ");
		result.append(fixedLengthStickID);
		result.append(", calculatedPointID: ");
		result.append(calculatedPointID);
		result.append(", rotationPointID: ");
		result.append(rotationPointID);
		result.append(", calculationPositiveDir: ");
		result.append(calculationPositiveDir);
		result.append(')');
		return result.toString();
	}

}
