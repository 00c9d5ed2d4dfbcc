/*
 * Holds a station's name, maximum ID and two containment lists of Train objects, and serves them
 * to EMF's reflective API under feature IDs 0 to 3. The name and maximum ID have no public
 * accessors here: eGet reads them, and eSet or eUnset change them through private setters that
 * fire SET notifications. The lists are created lazily and own their trains, and eInverseRemove
 * keeps them consistent when a train is detached.
 */
package com.valdaza.game.model.service.impl;

import com.valdaza.game.model.service.ModelLiterals;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.model.service.Train;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

final public class StationImpl extends MinimalEObjectImpl.Container implements
		Station {
	private static String DEFAULT_NAME = null;
	private String stationName = DEFAULT_NAME;

	/**
	 * eIsSet compares against this default, so explicitly setting 50000 reads as unset.
	 */
	private static int DEFAULT_MAX_ID = 50000;
	private int maxId = DEFAULT_MAX_ID;
	
	private EList services;
	private EList timetables;

	protected StationImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelLiterals.STATION;
	}

	private void setName(String newName) {
		String oldName = stationName;
		stationName = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldName, stationName));
	}

	private void setMaxId(int newMaxId) {
		int oldId = maxId;
		maxId = newMaxId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldId, maxId));
	}

	/**
	 * {@inheritDoc}
	 */
	public EList getServices() {
		if (services == null) {
			// Containment list with feature ID 2: adding a Train makes this station its container,
			// and a Train can sit in only one containment list at a time.
			services = new EObjectContainmentEList(Train.class, this, 2);
		}
		return services;
	}

	/**
	 * {@inheritDoc}
	 */
	public EList getTimetables() {
		if (timetables == null) {
			timetables = new EObjectContainmentEList(Train.class, this, 3);
		}
		return timetables;
	}

	/**
	 * {@inheritDoc}
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			// Called when a contained train leaves this station; basicRemove drops it from the
			// matching list without sending another inverse notification back.
			return ((InternalEList) getServices()).basicRemove(otherEnd, msgs);
		case 3:
			return ((InternalEList) getTimetables())
					.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}


	/**
	 * {@inheritDoc}
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// feature IDs: 0 = name, 1 = max ID, 2 = services, 3 = timetables
		switch (featureID) {
		case 0:
			return stationName;
		case 1:
			// The int is autoboxed to Integer, the type eSet casts back from.
			return maxId;
		case 2:
			return getServices();
		case 3:
			return getTimetables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * {@inheritDoc}
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setName((String)newValue);
			return;
		case 1:
			// Expects an Integer; a null value throws NullPointerException on unboxing.
			setMaxId(((Integer)newValue).intValue());
			return;
		case 2:
			getServices().clear();
			getServices().addAll((Collection) newValue);
			return;
		case 3:
			getTimetables().clear();
			getTimetables().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setName(DEFAULT_NAME);
			return;
		case 1:
			setMaxId(DEFAULT_MAX_ID);
			return;
		case 2:
			getServices().clear();
			return;
		case 3:
			getTimetables().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return DEFAULT_NAME == null ? stationName != null : !DEFAULT_NAME
					.equals(stationName);
		case 1:
			// Unlike the lists, the maximum ID is judged only by its value, so 49999 is set and
			// 50000 is not.
			return maxId != DEFAULT_MAX_ID;
		case 2:
			return services != null && !services.isEmpty();
		case 3:
			return timetables != null && !timetables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();
		// Only the name and maximum ID are printed; the list contents are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (station: ");
		result.append(stationName);
		result.append(", maxID: ");
		result.append(maxId);
		result.append(')');
		return result.toString();
	}

}
