/*
 * Owns a list of Port objects as a containment feature with ID 0, where each contained Port refers
 * back to this object under its own feature 1. The list is created on first access and kept in
 * step from both sides: list operations update the Port's end, while eInverseAdd and
 * eInverseRemove let a Port change the list without being called back. The reflective switches
 * route feature 0 to that list and leave other IDs to the superclass.
 */
package com.valdaza.game.crossing.impl;

import java.util.Collection;

import com.valdaza.game.model.road.Elements;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Port;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class SignalGroup
	extends MinimalEObjectImpl.Container
	implements Elements {

	/**
	 * Null until getSignals first runs; eIsSet reads the field directly, so checking does not
	 * create the list.
	 */
	private EList signals;


	protected SignalGroup() {

		super();
	}


	protected final EClass eStaticClass() {

		return Metadata.ELEMENTS;
	}


	@Override
	public final EList getSignals() {

		if (signals == null) {
			// Arguments are the element type, the owner, this feature ID 0 and the Port-side
			// inverse feature 1; adding a Port makes this object its container.
			signals = new EObjectContainmentWithInverseEList(Port.class, this
					, 0
					, 1);
		}
		
		return signals;
	}


	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID
			, NotificationChain msgs) {

		switch (featureID) {
			case 0:
				// basicAdd inserts without notifying the Port again, because the change began on
				// the Port's side.
				return ((InternalEList)getSignals())
						.basicAdd(otherEnd, msgs);
		}

		return super.eInverseAdd(otherEnd, featureID, msgs);
	}


	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd
			, int featureID, NotificationChain msgs) {

		switch (featureID) {
			case 0:
				return ((InternalEList)getSignals())
						.basicRemove(otherEnd, msgs);
		}

		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {

		switch (featureID) {
			case 0:
				return getSignals();
		}

		return super.eGet(featureID, resolve, coreType);
	}


	@Override
	public final void eSet(int featureID, Object newValue) {

		switch (featureID) {
			case 0:
				// Replaces the whole content: clearing first removes every current Port from this
				// container, then each element of newValue is added, so newValue must be a
				// Collection.
				getSignals().clear();
				getSignals().addAll((Collection)newValue);
				return;
		}

		super.eSet(featureID, newValue);
	}

	
	@Override
	public final void eUnset(int featureID) {

		switch (featureID) {
			case 0:
				getSignals().clear();
				return;
		}

		super.eUnset(featureID);
	}


	@Override
	public final boolean eIsSet(int featureID) {

		switch (featureID) {
			case 0:
				return signals != null && !signals.isEmpty();
		}

		return super.eIsSet(featureID);
	}
}
