/*
 * Stores two int values, an up speed and a down speed, as EMF features 0 and 1, each defaulting to
 * 0. They are read through the public getters or the reflective eGet. The setters are private, so
 * other code changes the values only through eSet and eUnset, and each change raises a SET
 * notification when listeners are attached.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Size;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Speed Limit</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li><em>Up Speed</em> (feature 0, {@link #getWidth})</li>
 *     <li><em>Down Speed</em> (feature 1, {@link #getHeight})</li>
 *   </ul>
 * </p>
 */
public final class SpeedLimitImpl extends EObjectImpl implements Size{
	/**
	 * Zero is the default, and eIsSet and eUnset both treat 0 as unset, so explicitly storing 0
	 * makes the feature read as not set.
	 */
	private int upSpeed=  0;

	private int downSpeed= 0;

	protected SpeedLimitImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		return RailwayClasses.tile;
	}

	@Override
	public final int getUpSpeed() {
		return upSpeed;
	}

	private void setUpSpeed(int newUpSpeed) {
		int oldUpSpeed = upSpeed;
		upSpeed = newUpSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUpSpeed, upSpeed));
	}

	@Override
	public final int getDownSpeed() {
		return downSpeed;
	}

	private void setDownSpeed(int newDownSpeed) {
		int oldDownSpeed = downSpeed;
		downSpeed = newDownSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDownSpeed, downSpeed));
	}	

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Values are boxed because the reflective API returns Object; for example, an up
				// speed of 80 comes back as Integer 80.
				return Integer.valueOf(getUpSpeed());
			case 1:
				return Integer.valueOf(getDownSpeed());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast and unboxing need a non-null Integer; null or another type throws
				// before the field changes.
				setUpSpeed(((Integer)newValue).intValue());
				return;
			case 1:
				setDownSpeed(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting writes 0 through the setter, so listeners still receive a SET
				// notification from the old value to 0.
				setUpSpeed(0);
				return;
			case 1:
				setDownSpeed(0);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return upSpeed != 0;
			case 1:
				return downSpeed != 0;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (upSpeed: ");
		result.append(upSpeed);
		result.append(", downSpeed: ");
		result.append(downSpeed);
		result.append(')');
		return result.toString();
	}
}

// SpeedLimitImpl
