/*
 * Model object extending LaneElement with one boolean platform flag under feature 7 that defaults
 * to true. The reflective methods handle feature 7 and pass any other number to LaneElement.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Toggle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class Platform extends LaneElement implements Toggle {
	/**
	 * The default is true, so unset restores true and eIsSet reports the flag as set only when it
	 * is false.
	 */
	private boolean								platform = true;

	protected Platform() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.PLATFORM;
	}

	@Override
	public boolean isPlatform() {
		return platform;
	}

	@Override
	public void setPlatform(boolean newPlatform) {
		boolean oldPlatform = platform;
		platform = newPlatform;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPlatform, platform));
		};
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				// The flag is boxed for the reflective API.
				return isPlatform() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				// newValue must be a non-null Boolean; null throws NullPointerException on
				// unboxing.
				setPlatform(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setPlatform(true);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				// Inverted because the default is true: a platform of false returns true here, and
				// true returns false.
				return !platform;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (platform: ");
		result.append(platform);
		result.append(')');
		return result.toString();
	}

}
