/*
 * Stores one consist ID string and a list of unique service ID strings on an EMF object. Both
 * values are reachable through the typed getters and setters and through the reflective eGet,
 * eSet, eUnset and eIsSet switches, where feature 0 is the consist ID and feature 1 is the service
 * IDs. The list is created on first read, so a null list means it was never touched.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Sequence;
import com.valdaza.game.sm.model.task.TaskPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public final class ServiceBindingImpl extends MinimalEObjectImpl.Container implements Sequence {
	protected ServiceBindingImpl() {}

	protected final EClass eStaticClass() {
		return TaskPackage.SERVICE_BINDING;
	}

	private static String defaultValue = null;
	private String consistID = null;
	private EList serviceIDs = null;

	@Override
	public final EList getServiceIDs() {
		// The list is built lazily with this object as its owner. Because it is a unique list, a
		// repeated ID is dropped, so adding S1 twice keeps one entry.
		if(serviceIDs == null) {
			serviceIDs = new EDataTypeUniqueEList(String.class, this, 1);
		}
		return serviceIDs;
	}

	@Override
	public final String getConsistID() {
		return consistID;
	}

	@Override
	public final void setConsistID(String newConsistID) {
		String oldConsistID = consistID;
		consistID = newConsistID;
		// With no adapters attached, no notification object is built at all. The old value is read
		// before the assignment so the event can carry both the old and the new value.
		if(this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, 1, 0, oldConsistID, this.consistID));
		}
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
			case 0:
				return this.getConsistID();
			case 1:
				return this.getServiceIDs();
			default:
				return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch(featureID) {
			case 0:
				this.setConsistID((String)newValue);
				return;
			case 1:
				// Replacement is a clear followed by addAll. A value that is not a Collection
				// throws ClassCastException only after the list has already been cleared.
				this.getServiceIDs().clear();
				this.getServiceIDs().addAll((Collection)newValue);
				return;
			default:
				super.eSet(featureID, newValue);
		}
	}

	@Override
	public final void eUnset(int featureID) {
		switch(featureID) {
			case 0:
				this.setConsistID(null);
				return;
			case 1:
				this.getServiceIDs().clear();
				return;
			default:
				super.eUnset(featureID);
		}
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch(featureID) {
			case 0:
				return consistID != null;
			case 1:
				// A list that was never created and a created but empty list both count as unset.
				return serviceIDs != null && !serviceIDs.isEmpty();
			default:
				return super.eIsSet(featureID);
		}
	}

	@Override
	public final String toString() {
		if(this.eIsProxy()) {
			return super.toString();
		} else {
			StringBuffer result;
			(result = new StringBuffer(super.toString())).append(" (consistID: ");
			result.append(consistID);
			result.append(", serviceID: ");
			result.append(serviceIDs);
			result.append(')');
			return result.toString();
		}
	}
}
