/*
 * Abstract AbstractUnit subclass that gives Loco, Tender and Wagon an integer capability (feature
 * 8, default 0) and a boolean isHelper (feature 9, default false). Its private setters keep the
 * old value, assign the new one, and send a SET notification when listeners need it. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on IDs 8 and 9 and pass any other ID
 * to the superclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.BrakeCarriage;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class Vehicle extends AbstractUnit implements BrakeCarriage {

	/**
	 * These defaults must match eUnset and eIsSet: capability 0 and isHelper false.
	 */
	private int capability = 0;

	private boolean isHelper = false;

	protected Vehicle() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.VEHICLE;
	}

	/**
	 * @param newMaxSpeed
	 *            the new capability to set
	 */
	private void setMaxSpeed(int newMaxSpeed) {
		int oldMaxSpeed = this.capability;
		this.capability = newMaxSpeed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldMaxSpeed,
					this.capability));
		}
	}

	/**
	 * @param newIsHelper
	 *            the new isHelper to set
	 */
	private void setHelper(boolean newIsHelper) {
		boolean oldIsHelper = this.isHelper;
		this.isHelper = newIsHelper;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldIsHelper,
					this.isHelper));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 8:
			return this.capability;
		case 9:
			return this.isHelper;
		default:
			break;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 8:
			// The unboxing casts mean a value of the wrong type throws ClassCastException and null
			// throws NullPointerException.
			setMaxSpeed(((Integer) newValue).intValue());
			return;
		case 9:
			setHelper(((Boolean) newValue).booleanValue());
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
			// Unsetting writes the defaults through the setters, so listeners are notified as for
			// any other set.
			setMaxSpeed(0);
			return;
		case 9:
			setHelper(false);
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
			// Here "set" means non-default: a capability of 5 is set, but 0 is not, even when 0
			// was assigned explicitly.
			return this.capability != 0;
		case 9:
			return this.isHelper;
		default:
			break;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		// Proxies print only the base text; otherwise both values are appended, e.g. "
		// (capability: 5, isHelper: true)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (capability: ");
		result.append(this.capability);
		result.append(", isHelper: ");
		result.append(this.isHelper);
		result.append(')');
		return result.toString();
	}
}
