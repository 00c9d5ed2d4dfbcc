/*
 * Click-switch event object that adds a switch ID string as feature 14 to the element base class.
 * The getter, the private setter and the reflective eGet, eSet, eUnset and eIsSet all read or
 * write the switchID field, and other feature IDs are passed upward.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ClickSwitchEvent;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class SwitchRef extends AbstractElementImpl implements ClickSwitchEvent { 
	protected SwitchRef() {
		switchID = null;
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.ABSTRACT_NODE;
	}

	@Override
	public final String getSwitchID() {
		return switchID;
	}

	/**
	 * Stores any value, including null, and with listeners attached sends an EMF SET notification
	 * (type 1) for feature 14 carrying the old and new ID.
	 */
	private void setSwitchID(final String newSwitchID) {
		final String oldSwitchID = this.switchID;
		this.switchID = newSwitchID;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, 1, 14, oldSwitchID, switchID));
		}
	}

	@Override
	public final Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 14:
			return this.getSwitchID();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public final void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 14:
			// A value that is not a String throws ClassCastException before the field changes.
			this.setSwitchID((String) newValue);
			break;
		default:
			super.eSet(featureID, newValue);
			break;
		}
	}

	@Override
	public final void eUnset(final int featureID) {
		switch (featureID) {
		case 14:
			// defaultSwitchID is null, so unsetting clears the ID and still sends a notification.
			this.setSwitchID(SwitchRef.defaultSwitchID);
			break;
		default:
			super.eUnset(featureID);
			break;
		}
	}

	@Override
	public final boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 14:
			// Only null reads as unset; an empty string counts as set.
			return this.switchID != null;
		default:
			return super.eIsSet(featureID);
		}
	}

	private static String defaultSwitchID = null;
	private String switchID;
	
	@Override
	public final String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}
		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (switchID: ");
		result.append(this.switchID);
		result.append(')');
		return result.toString();
	}
}
