/*
 * EMF model object holding an integer maxId, a containment list of Consist parts and a
 * non-containment list of Consist links, addressed by feature IDs 0, 1 and 2. The typed getters
 * create the lists on first access. The reflective eGet, eSet, eUnset and eIsSet methods switch on
 * the same three IDs and pass any other ID to the container superclass. Changes to maxId raise SET
 * notifications only when listeners need them.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.CarSystem;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.sm.model.train.TrainPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class Formation extends MinimalEObjectImpl.Container implements CarSystem {
	/**
	 * Feature 0; eUnset restores this default of 0, and eIsSet compares against it.
	 */
	private int maxId = 0;
	private EList parts;
	private EList links;

	protected Formation() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.FORMATION;
	}

	@Override
	public EList getParts() {
		if (parts == null) {
			// Containment list with feature ID 1: adding a Consist makes this Formation its
			// container, which takes it out of any previous container.
			parts = new EObjectContainmentEList(Consist.class, this, 1);
		}
		return parts;
	}

	@Override
	public EList getLinks() {
		if (links == null) {
			// Resolving list with feature ID 2 only references Consist objects and does not own
			// them, so entries keep their own container and proxies are resolved on access.
			links = new EObjectResolvingEList(Consist.class, this, 2);
		}
		return links;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only parts needs inverse removal because it is the containment feature; basicRemove
		// drops the moved Consist and appends its notification to msgs.
		switch (featureID) {
			case 1:
				return ((InternalEList) getParts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return maxId;
			case 1:
				return getParts();
			case 2:
				return getLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMaxId(((Integer) newValue).intValue());
				return;
			case 1:
				// Replacing a list means clear, then addAll, so eSet(1, list) with two items
				// leaves exactly those two, in that order.
				getParts().clear();
				getParts().addAll((Collection) newValue);
				return;
			case 2:
				getLinks().clear();
				getLinks().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMaxId(0);
				return;
			case 1:
				getParts().clear();
				return;
			case 2:
				getLinks().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return maxId != 0;
			case 1:
				// A list counts as set only once it exists and is non-empty, so an untouched
				// Formation reports both lists unset without allocating them.
				return parts != null && !parts.isEmpty();
			case 2:
				return links != null && !links.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	private void setMaxId(int maxId) {
		// The old value is read before the assignment so the notification can carry both values,
		// e.g. 3 then 5.
		int oldMaxId = this.maxId;
		this.maxId = maxId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMaxId, this.maxId));
	}

	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		// Proxies print only the base text; otherwise maxID is appended, e.g. " (maxID: 5)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxID: ");
		result.append(maxId);
		result.append(')');
		return result.toString();
	}
}
