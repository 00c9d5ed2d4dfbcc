/*
 * Stores a consist's identifier, name and car ID list and exposes them to EMF's reflective API
 * under feature IDs 0, 1 and 2. The ID and name setters are private, so other code changes those
 * values only through eSet and eUnset, and each change fires a SET notification when listeners are
 * attached. The car ID list is created lazily.
 */
package com.valdaza.game.model.service.impl;

import com.valdaza.game.model.service.Consist;
import com.valdaza.game.model.service.ModelLiterals;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

@SuppressWarnings("serial")
final public class ConsistImpl extends MinimalEObjectImpl.Container implements
		Consist {
	/**
	 * Because the default is null, eIsSet treats any non-null ID as set, and eUnset restores null.
	 */
	private static String DEFAULT_ID = null;
	private String consistId = DEFAULT_ID;

	private static String DEFAULT_NAME = null;
	private String consistName = DEFAULT_NAME;

	private EList carIds;

	protected ConsistImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelLiterals.CONSIST;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getId() {
		return consistId;
	}
	
	/**
	 * Captures the old value before assigning, so the notification carries both old and new IDs,
	 * e.g. null to "C1".
	 */
	private void setId(String newId) {
		String oldId = consistId;
		consistId = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldId, consistId));
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return consistName;
	}
	
	private void setName(String newName) {
		String oldName = consistName;
		consistName = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldName, consistName));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public EList getCarIds() {
		if (carIds == null) {
			// Created on first request with feature ID 2 as its owning feature; as a unique list,
			// it does not keep a second copy of a car ID already present.
			carIds = new EDataTypeUniqueEList(String.class, this, 2);
		}
		return carIds;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// feature IDs: 0 = ID, 1 = name, 2 = car IDs
		switch (featureID) {
		case 0:
			return getId();
		case 1:
			return getName();
		case 2:
			return getCarIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	/**
	 * {@inheritDoc}
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setId((String) newValue);
			return;
		case 1:
			setName((String) newValue);
			return;
		case 2:
			// Replaces the whole list: clearing first means a value of ["x","y"] leaves just those
			// IDs, and a value that is not a Collection fails with ClassCastException.
			getCarIds().clear();
			getCarIds().addAll((Collection) newValue);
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
			setId(DEFAULT_ID);
			return;
		case 1:
			setName(DEFAULT_NAME);
			return;
		case 2:
			getCarIds().clear();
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
			return DEFAULT_ID == null ? consistId != null : !DEFAULT_ID
					.equals(consistId);
		case 1:
			return DEFAULT_NAME == null ? consistName != null : !DEFAULT_NAME
					.equals(consistName);
		case 2:
			// An empty or never-created list counts as unset, so eIsSet stays false until the
			// first car ID is added.
			return carIds != null && !carIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// Proxies print only the superclass text; otherwise a car list that was never created
		// prints as null.
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ID: ");
		result.append(consistId);
		result.append(", name: ");
		result.append(consistName);
		result.append(", carID: ");
		result.append(carIds);
		result.append(')');
		return result.toString();
	}

}
