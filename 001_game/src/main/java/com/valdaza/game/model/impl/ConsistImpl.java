package com.valdaza.game.model.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Scheduled;

/**
 * Model object holding a consist ID (feature 14) and a list of service IDs
 * (feature 15).
 */
public final class ConsistImpl extends AbstractElementImpl implements Scheduled {
	/**
	 * The default value of the '{@link #getConsistID() <em>Consist ID</em>}' attribute.
	 */
	private static String	defaultConsistID	= null;

	/**
	 * The cached value of the '{@link #getConsistID() <em>Consist ID</em>}' attribute.
	 */
	private String consistID	= null;

	/**
	 * Returns the value of the '<em><b>Consist ID</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Consist ID</em>' attribute.
	 * @see #setConsistID(String)
	 */
	@Override
	public final String getConsistID() {
		// Null is both the default and the unset state; an empty string still counts as set.
		return consistID;
	}

	/**
	 * Sets the value of the '{@link #getConsistID() <em>Consist ID</em>}' attribute.
	 * 
	 * @param newConsistID the new value of the '<em>Consist ID</em>' attribute.
	 * @see #getConsistID()
	 */
	private void setConsistID(String newConsistID) {
		String oldConsistID = consistID;
		consistID = newConsistID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldConsistID, consistID));
		}
	}

	/**
	 * The cached value of the '{@link #getServiceIDs() <em>Service ID's</em>}' attribute list.
	 */
	private EList						serviceIDs;

	/**
	 * Returns the value of the '<em><b>Service ID's</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * 
	 * @return the value of the '<em>Service ID's</em>' attribute list.
	 */
	@Override
	public final EList getServiceIDs() {
		if (serviceIDs == null) {
			// The list holds Strings and keeps them unique, so adding an ID that is already
			// present has no effect.
			serviceIDs = new EDataTypeUniqueEList(String.class, this, 15);
		}
		return serviceIDs;
	}

	/**
	 * IDs 14 and 15 come directly after those used by AbstractElementImpl; the same numbers also
	 * appear in LockImpl for its own features.
	 */
	protected ConsistImpl() {
		super();
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return getConsistID();
			case 15:
				return getServiceIDs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setConsistID((String) newValue);
				return;
			case 15:
				getServiceIDs().clear();
				// The contents are replaced wholesale; duplicates in the new collection collapse
				// to a single entry.
				getServiceIDs().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
		  case 14:
			setConsistID(null);
			return;
		  case 15:
			getServiceIDs().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
		  case 14:
			return consistID != null;
		  case 15:
			// A list that was never created counts as unset, just like an empty one.
			return serviceIDs != null && !serviceIDs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.CONSIST;
	}

	@Override
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (consistID: ");
		result.append(consistID);
		result.append(", serviceID: ");
		// If the list was never accessed, this prints null.
		result.append(serviceIDs);
		result.append(')');
		return result.toString();
	}
} // ConsistImpl
