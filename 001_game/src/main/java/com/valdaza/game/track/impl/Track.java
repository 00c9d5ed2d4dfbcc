/*
 * Concrete AbstractEntity model object that adds an integer capacity under feature ID 8,
 * defaulting to 100, and passes every other ID to the superclass. Reflective writes go through
 * setMaxSpeed, which records the old value and notifies listeners.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Passenger;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class Track extends AbstractEntity implements Passenger {

	/**
	 * The default of 100 is repeated in eUnset and eIsSet, so all three must change together or
	 * unset detection breaks.
	 */
	private int capacity = 100;

	protected Track() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.TRACK;
	}

	/**
	 * @param newMaxSpeed
	 *            the new capacity to set
	 */
	private void setMaxSpeed(int newMaxSpeed) {
		int oldMaxSpeed = this.capacity;
		this.capacity = newMaxSpeed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldMaxSpeed,
					this.capacity));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 8:
			return this.capacity;
		default:
			break;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 8:
			// The unboxing cast throws ClassCastException for a non-Integer value and
			// NullPointerException for null.
			setMaxSpeed(((Integer) newValue).intValue());
			return;
		default:
			break;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 8:
			// Unsetting restores 100 through the setter, so listeners see the change, and
			// eIsSet(8) then returns false.
			setMaxSpeed(100);
			return;
		default:
			break;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 8:
			// Here "set" means different from 100, so a value explicitly set to 100 still reads as
			// unset.
			return this.capacity != 100;
		default:
			break;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (capacity: ");
		result.append(this.capacity);
		result.append(')');
		return result.toString();
	}
}
