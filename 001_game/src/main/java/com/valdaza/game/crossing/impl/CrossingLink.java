/*
 * Model object extending Element with a single one-way lane reference to a Signal under feature 6,
 * resolved from a proxy on first read. The reflective methods handle feature 6 and pass any other
 * number to Element.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Lamp;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class CrossingLink extends Element implements Lamp {
	private Signal								lane;

	protected CrossingLink() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.CROSSING_LINK;
	}

	@Override
	public Signal getLane() {
		// Lazy resolution: the first read replaces a proxy with the resolved object and stores it,
		// so later reads skip the step; a RESOLVE event is sent only when the object actually
		// changed.
		if (lane != null && lane.eIsProxy()) {
			InternalEObject oldLane = (InternalEObject)lane;
			lane = (Signal)eResolveProxy(oldLane);
			if (lane != oldLane && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldLane, lane));
			}
		}
		return lane;
	}

	@Override
	public void setLane(Signal newLane) {
		Signal oldLane = lane;
		// No inverse is kept, and the stored value may remain a proxy until getLane or eGet with
		// resolve true reads it.
		lane = newLane;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLane, lane));
		};
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				if (resolve) return getLane();
				// With resolve false the raw field is returned, possibly still a proxy.
				return lane;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setLane((Signal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				// Unset clears the lane to null, which eIsSet then reports as unset.
				setLane((Signal)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return lane != null;
		}
		return super.eIsSet(featureID);
	}

}
