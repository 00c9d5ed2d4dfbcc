package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.Alert;
import com.valdaza.game.track.model.Incident;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.track.model.ModelLiterals;
import com.valdaza.game.track.model.Route;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Route</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.schedule.impl.Schedule#getStops <em>Stops</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.Schedule#getLinks <em>Links</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.Schedule#getSegments <em>Segments</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public final class Schedule extends MinimalEObjectImpl.Container
		implements Route {

	/**
	 * The cached value of the '{@link #getStops() <em>Stops</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStops()
	 * @generated
	 * @ordered
	 */
	private EList activities;

	/**
	 * The cached value of the '{@link #getLinks() <em>Links</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLinks()
	 * @generated
	 * @ordered
	 */
	private EList links;

	/**
	 * The cached value of the '{@link #getSegments() <em>Segments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSegments()
	 * @generated
	 * @ordered
	 */
	private EList tags;

	/**
	 * Only intended to be used by a derived class or a factory.
	 */
	protected Schedule() {
		/* empty block */
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelLiterals.ROUTE;
	}

	@Override
	public final EList getStops() {
		if(activities == null)
			activities = new EObjectContainmentEList(Job.class, this, 0);
		return activities;
	}

	private EList getLinks() {
		if(links == null)
			links = new EObjectContainmentEList(Incident.class, this, 1);
		return links;
	}

	@Override
	public final EList getSegments() {
		if (tags == null) {
			tags = new EObjectContainmentEList(Alert.class, this, 2);
		}
		return tags;
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getStops()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getLinks()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getSegments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getStops();
			case 1:
				return getLinks();
			case 2:
				return getSegments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getStops().clear();
				getStops().addAll((Collection)newValue);
				return;
			case 1:
				getLinks().clear();
				getLinks().addAll((Collection)newValue);
				return;
			case 2:
				getSegments().clear();
				getSegments().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getStops().clear();
				return;
			case 1:
				getLinks().clear();
				return;
			case 2:
				getSegments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch(featureID) {
			case 0:
				return activities != null && !activities.isEmpty();
			case 1:
				return links != null && !links.isEmpty();
			case 2:
				return tags != null && !tags.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // class Schedule
