/*
 * Implements the assembly as a container of four child lists. Each list is created lazily as an
 * EMF containment list, so added children get this assembly as their container. The reflective
 * methods eGet, eSet, eUnset, eIsSet and eInverseRemove dispatch on the same feature IDs passed to
 * the list constructors, so each ID must match across all of them. The connections list has no
 * public getter and is reached only through the reflective methods.
 */
package com.valdaza.game.sm.model.impl;

import com.valdaza.game.sm.model.Assembly;
import com.valdaza.game.sm.model.Connection;
import com.valdaza.game.sm.model.ModelLiterals;
import com.valdaza.game.sm.model.PointStick;
import com.valdaza.game.sm.model.StickCalculation;
import com.valdaza.game.sm.model.WheelRef;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class AssemblyImpl extends MinimalEObjectImpl.Container implements Assembly {

	private EList pointSticks;

	private EList wheelRefs;

	private EList stickCalculations;

	private EList connections;

	/**
	 * Protected, so outside this package instances come from ModelFactoryImpl.create.
	 */
	protected AssemblyImpl() {
		super();
	}

	/**
	 * Returns the EClass EMF uses for this object when none has been set explicitly.
	 */
	protected EClass eStaticClass() {
		return ModelLiterals.ASSEMBLY;
	}

	// Feature IDs: 0 = pointSticks, 1 = connections, 2 = wheelRefs, 3 = stickCalculations
	@Override
	public EList getPointSticks() {
		if (pointSticks == null) {
			// The third argument is the feature ID; the list uses it to tag its notifications and
			// to record this feature as each child's containing feature.
			pointSticks = new EObjectContainmentEList(PointStick.class, this, 0);
		}
		return pointSticks;
	}

	private EList getConnections() {
		if (connections == null) {
			connections = new EObjectContainmentEList(Connection.class, this, 1);
		}
		return connections;
	}

	@Override
	public EList getWheelRefs() {
		if (wheelRefs == null) {
			wheelRefs = new EObjectContainmentEList(WheelRef.class, this, 2);
		}
		return wheelRefs;
	}

	@Override
	public EList getStickCalculations() {
		if (stickCalculations == null) {
			stickCalculations = new EObjectContainmentEList(StickCalculation.class, this, 3);
		}
		return stickCalculations;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a child leaves this container, for example when it is added to
		// another container's list. basicRemove drops the child without triggering a second
		// inverse update.
		switch (featureID) {
		case 0:
			return ((InternalEList) getPointSticks()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList) getConnections()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList) getWheelRefs()).basicRemove(otherEnd, msgs);
		case 3:
			return ((InternalEList) getStickCalculations()).basicRemove(otherEnd, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPointSticks();
		case 1:
			return getConnections();
		case 2:
			return getWheelRefs();
		case 3:
			return getStickCalculations();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Replaces the whole list by clearing it and then calling addAll. If newValue is not a
		// Collection, the cast fails after the list has already been cleared.
		switch (featureID) {
		case 0:
			getPointSticks().clear();
			getPointSticks().addAll((Collection) newValue);
			return;
		case 1:
			getConnections().clear();
			getConnections().addAll((Collection) newValue);
			return;
		case 2:
			getWheelRefs().clear();
			getWheelRefs().addAll((Collection) newValue);
			return;
		case 3:
			getStickCalculations().clear();
			getStickCalculations().addAll((Collection) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getPointSticks().clear();
			return;
		case 1:
			getConnections().clear();
			return;
		case 2:
			getWheelRefs().clear();
			return;
		case 3:
			getStickCalculations().clear();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Tests the fields directly so a query never creates a list. A list never created and an
		// empty list both count as unset. Example: after eUnset(2) the wheel list is empty, so
		// eIsSet(2) returns false.
		switch (featureID) {
		case 0:
			return pointSticks != null && !pointSticks.isEmpty();
		case 1:
			return connections != null && !connections.isEmpty();
		case 2:
			return wheelRefs != null && !wheelRefs.isEmpty();
		case 3:
			return stickCalculations != null && !stickCalculations.isEmpty();
		default:
			return super.eIsSet(featureID);
		}
	}

}
