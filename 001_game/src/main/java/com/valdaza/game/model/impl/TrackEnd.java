/*
 * Route-end condition that holds a single end-track ID string as feature 0 on top of the action
 * base class. The private setter stores the value and, with listeners attached, sends an EMF SET
 * notification. eGet, eSet, eUnset and eIsSet route feature 0 to that field and pass every other
 * feature ID to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConfirmRouteEndCondition;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class TrackEnd extends ModelBaseImpl implements
		ConfirmRouteEndCondition {

	protected TrackEnd() {
		this.endTrackID = null;
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.CONFIRM_ROUTE_END_CONDITION;
	}

	@Override
	public final String getEndTrackID() {
		return this.endTrackID;
	}

	/**
	 * No check is made: null and empty strings are stored as given, and the notification carries
	 * the old and new ID.
	 */
	private void setEndTrackID(final String newEndTrackID) {
		final String oldEndTrackID = this.endTrackID;
		this.endTrackID = newEndTrackID;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, 1, 0, oldEndTrackID,
					this.endTrackID));
		}
	}

	@Override
	public final Object eGet(final int featureID, final boolean resolve,
			final boolean coreType) {
		switch (featureID) {
		case 0: {
			return this.getEndTrackID();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	@Override
	public final void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 0: {
			// A value that is not a String throws ClassCastException before the field changes.
			this.setEndTrackID((String) newValue);
			break;
		}
		default: {
			super.eSet(featureID, newValue);
			break;
		}
		}
	}

	@Override
	public final void eUnset(final int featureID) {
		switch (featureID) {
		case 0: {
			// Unset writes null through the setter, so listeners still receive a SET notification.
			this.setEndTrackID((String) null);
			break;
		}
		default: {
			super.eUnset(featureID);
			break;
		}
		}
	}

	@Override
	public final boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 0: {
			// Unset means null; after eUnset(0), this returns false and getEndTrackID returns
			// null.
			return this.endTrackID != null;
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}

	private static String defaultEndTrackID = null;
	private String endTrackID;

	@Override
	public final String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}
		// Produces "<super text> (endTrackID: X)", while a proxy prints only the superclass text.
		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (endTrackID: ");
		result.append(this.endTrackID);
		result.append(')');
		return result.toString();
	}
}
