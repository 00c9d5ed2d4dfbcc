/*
 * EMF model object with a name (feature 0), a boolean imageDir (feature 1, default true) and a
 * non-containment reference next to a Carriage (feature 2). Each setter records the old value,
 * assigns the new one, then sends a SET notification if listeners need it. getNext also resolves a
 * proxy lazily and reports that with a RESOLVE notification. The reflective eGet, eSet, eUnset and
 * eIsSet methods dispatch on these three IDs and hand any other ID to the container superclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Coupler;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public final class TrainEntry extends MinimalEObjectImpl.Container implements Coupler {
	/**
	 * This static default is copied into each new instance's trainName; it is null, which is also
	 * the state that eUnset writes and eIsSet treats as unset.
	 */
	private static String defaultName = null;
	private String trainName = defaultName;
	/**
	 * Defaults to true, so eIsSet(1) reports it as set only when it is false.
	 */
	private boolean imageDir = true;
	private Carriage next;

	protected TrainEntry() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.TRAIN;
	}

	@Override
	public String getTrainName() {
		return trainName;
	}

	private void setTrainName(String newTrainName) {
		String oldTrainName = trainName;
		trainName = newTrainName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTrainName,
					trainName));
	}

	@Override
	public boolean isImageDir() {
		return imageDir;
	}

	private void setImageDir(boolean newImageDir) {
		boolean oldImageDir = imageDir;
		imageDir = newImageDir;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldImageDir,
					imageDir));
	}

	@Override
	public Carriage getNext() {
		// Resolution happens on read: a proxy is replaced by the resolved Carriage and kept in the
		// field, so later calls skip resolving.
		if (next != null && next.eIsProxy()) {
			InternalEObject oldNext = (InternalEObject) next;
			next = (Carriage) eResolveProxy(oldNext);
			// If resolution returns the same proxy, the field is unchanged and no RESOLVE
			// notification is sent.
			if (next != oldNext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldNext, next));
			}
		}
		return next;
	}

	@Override
	public void setNext(Carriage newNext) {
		Carriage oldNext = next;
		next = newNext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldNext, next));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTrainName();
			case 1:
				return isImageDir();
			case 2:
				// With resolve false, the stored field is returned as is, possibly still a proxy,
				// without triggering resolution.
				if (resolve)
					return getNext();
				return next;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTrainName((String) newValue);
				return;
			case 1:
				// The unboxing cast throws NullPointerException when newValue is null.
				setImageDir(((Boolean) newValue).booleanValue());
				return;
			case 2:
				setNext((Carriage) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting writes the defaults through the setters, so listeners are notified
				// just as for an ordinary set.
				setTrainName(null);
				return;
			case 1:
				setImageDir(true);
				return;
			case 2:
				setNext((Carriage) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return trainName != null;
			case 1:
				return !imageDir;
			case 2:
				return next != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		// next is not included in the text; only trainName and imageDir are appended.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (trainName: ");
		result.append(trainName);
		result.append(", imageDir: ");
		result.append(imageDir);
		result.append(')');
		return result.toString();
	}
}
