/*
 * Model object extending SignalElement with a string signal ID under feature 17 that defaults to
 * null. The reflective methods handle feature 17 and pass any other number to SignalElement, and
 * the setter notifies listeners only when some are attached.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Label;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class Signal extends SignalElement implements Label {
	private static String 						defaultSignalID = null;
	/**
	 * Starts at the null default, so a new object reports its ID as unset.
	 */
	private String 								signalID = defaultSignalID;

	protected Signal() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.SIGNAL;
	}

	@Override
	public String getSignalID() {
		return signalID;
	}

	@Override
	public void setSignalID(String newSignalID) {
		String oldSignalID = signalID;
		// Stored as given; nothing here checks the value for null or for duplicates.
		signalID = newSignalID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldSignalID, signalID));
		};
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 17:
				return getSignalID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 17:
				// A value that is not a String throws ClassCastException; null is accepted and
				// clears the ID.
				setSignalID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 17:
				// Unset restores the null default.
				setSignalID(defaultSignalID);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 17:
				// Null-safe test against the default; since the default is null, this reduces to
				// signalID != null.
				return defaultSignalID == null ? signalID != null : !defaultSignalID.equals(signalID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the ID.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (signalID: ");
		result.append(signalID);
		result.append(')');
		return result.toString();
	}

}
