/*
 * EMF model object that owns two containment lists, Carriage nodes under feature ID 0 and Consist
 * segments under feature ID 1. Both lists are created on first access through their getters. The
 * reflective eGet, eSet, eUnset and eIsSet methods, plus eInverseRemove, dispatch on these two IDs
 * and pass any other ID to the container superclass. Because both lists contain their elements,
 * adding an element makes this Network its container.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.CarTemplateManager;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.sm.model.train.TrainPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class Network extends MinimalEObjectImpl.Container implements
		CarTemplateManager {
	private EList nodes;
	private EList segments;

	protected Network() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.NETWORK;
	}

	@Override
	public EList getNodes() {
		if (nodes == null) {
			// The list is created on first access, and the ID 0 passed here must match the case
			// labels used below.
			nodes = new EObjectContainmentEList(Carriage.class, this, 0);
		}
		return nodes;
	}

	@Override
	public EList getSegments() {
		if (segments == null) {
			segments = new EObjectContainmentEList(Consist.class, this, 1);
		}
		return segments;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Both features are containments, so each needs inverse removal when an element is moved
		// to another container; basicRemove appends its notification to msgs.
		switch (featureID) {
			case 0:
				return ((InternalEList) getNodes()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList) getSegments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getNodes();
			case 1:
				return getSegments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Clearing and then calling addAll replaces the whole list; elements dropped by
				// clear no longer have this Network as their container.
				getNodes().clear();
				getNodes().addAll((Collection) newValue);
				return;
			case 1:
				getSegments().clear();
				getSegments().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getNodes().clear();
				return;
			case 1:
				getSegments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// These checks read the fields rather than the getters, so asking whether a list
				// is set never allocates an empty one.
				return nodes != null && !nodes.isEmpty();
			case 1:
				return segments != null && !segments.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
