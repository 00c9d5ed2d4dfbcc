/*
 * Holds a unique list of integer track IDs as a condition, exposed through EMF reflection as
 * feature ID 0. The list is created on first access; eSet replaces its contents and eUnset empties
 * it.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TrackCondition;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public final class TrackIdList
extends ModelBaseImpl
implements TrackCondition {

	protected TrackIdList() {
		super();
	}
	
	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.TRACK_ID_LIST;
	}
	
	private EList trackIDs;

	@Override
	public final EList getTrackIDs() {
		if (trackIDs == null)
			trackIDs = new EDataTypeUniqueEList(Integer.class, this, 0);
		return trackIDs;
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 0:
			return getTrackIDs();
		}
		return super.eGet(featureID, resolve, core);
	}
		
	@SuppressWarnings("unchecked")
	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
			// Clearing first makes eSet a replacement rather than an append.
			getTrackIDs().clear();
			getTrackIDs().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
			getTrackIDs().clear();
			return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: 
			// An empty list reads as unset, which is the same state eUnset leaves behind.
			return trackIDs != null && !trackIDs.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (trackID: ");
		result.append(trackIDs);
		result.append(')');
		return result.toString();
	}

}
