/*
 * Stores an EMF model object's id, two single Signal references, two directions and two lists of
 * Signals, addressed by feature IDs 0 to 6. Each setter writes its field and then calls changed,
 * which sends one SET notification with the old and new values when adapters are listening. Both
 * lists are created on first access as bidirectional lists paired with features 58 and 59 of each
 * Signal. eInverseAdd and eInverseRemove let the Signal side update them without calling back. The
 * reflective eGet, eSet, eUnset and eIsSet map each ID to the matching accessor or default, and
 * pass any other ID to the superclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Group;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Signal;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The route EClass AbstractPlatform: 0 id, 1 pysection1 (signal), 2 pysection2 (opposite signal),
 * 3 direction1, 4 direction2, 5 pysections1 (signals) and 6 pysections2 (tracks); the two lists
 * are kept in step with the track sections' features 58 and 59.
 */
public abstract class CrossingElement extends MinimalEObjectImpl.Container implements Group
{
	private int id;

	private Signal signal;

	private Signal oppositeSignal;

	/**
	 * Both directions start at UP, and eIsSet treats UP as the unset value.
	 */
	private Direction direction = Direction.UP;

	private Direction oppositeDirection = Direction.UP;

	private EList<Signal> signals;

	private EList<Signal> tracks;

	protected CrossingElement()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return Metadata.ABSTRACT_PLATFORM;
	}

	/**
	 * Builds a notification only when an adapter listens, so setting a value with no listeners
	 * allocates nothing.
	 */
	private void changed(int featureID, Object oldValue, Object newValue)
	{
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
	}

	@Override
	public int getId()
	{
		return id;
	}

	@Override
	public void setId(int newId)
	{
		int old = id;
		id = newId;
		changed(0, old, id);
	}

	@Override
	public Signal getSignal()
	{
		return signal;
	}

	@Override
	public void setSignal(Signal newSignal)
	{
		Signal old = signal;
		signal = newSignal;
		changed(1, old, signal);
	}

	@Override
	public Signal getOppositeSignal()
	{
		return oppositeSignal;
	}

	@Override
	public void setOppositeSignal(Signal newOppositeSignal)
	{
		Signal old = oppositeSignal;
		oppositeSignal = newOppositeSignal;
		changed(2, old, oppositeSignal);
	}

	@Override
	public Direction getDirection()
	{
		return direction;
	}

	@Override
	public void setDirection(Direction newDirection)
	{
		Direction old = direction;
		// A null direction is stored as UP, so the field is never null, and eUnset of feature 3,
		// which passes null through eSet, restores the default.
		direction = newDirection == null ? Direction.UP : newDirection;
		changed(3, old, direction);
	}

	@Override
	public Direction getOppositeDirection()
	{
		return oppositeDirection;
	}

	@Override
	public void setOppositeDirection(Direction newOppositeDirection)
	{
		Direction old = oppositeDirection;
		oppositeDirection = newOppositeDirection == null ? Direction.UP : newOppositeDirection;
		changed(4, old, oppositeDirection);
	}

	@Override
	public EList<Signal> getSignals()
	{
		// Created lazily as feature 5, paired with feature 58 on each Signal: adding a Signal here
		// also sets that Signal's opposite end, and elements are proxy-resolved on access.
		if (signals == null)
			signals = new EObjectWithInverseResolvingEList<>(Signal.class, this, 5, 58);
		return signals;
	}

	@Override
	public EList<Signal> getTracks()
	{
		// Built like signals, but as feature 6 paired with feature 59 on each Signal.
		if (tracks == null)
			tracks = new EObjectWithInverseResolvingEList<>(Signal.class, this, 6, 59);
		return tracks;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Called by the opposite end when a Signal links itself to this object, so basicAdd
		// inserts it without calling back to the Signal, which already holds its end. The double
		// cast turns the typed list into a raw internal list of InternalEObject.
		switch (featureID)
		{
			case 5:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getSignals()).basicAdd(otherEnd, msgs);
			case 6:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getTracks()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// The removal counterpart: basicRemove drops the Signal without notifying its opposite end
		// a second time.
		switch (featureID)
		{
			case 5:
				return ((InternalEList<?>) getSignals()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>) getTracks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getId();
			case 1:
				return getSignal();
			case 2:
				return getOppositeSignal();
			case 3:
				return getDirection();
			case 4:
				return getOppositeDirection();
			case 5:
				return getSignals();
			case 6:
				return getTracks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setId((Integer) newValue);
				return;
			case 1:
				setSignal((Signal) newValue);
				return;
			case 2:
				setOppositeSignal((Signal) newValue);
				return;
			case 3:
				setDirection((Direction) newValue);
				return;
			case 4:
				setOppositeDirection((Direction) newValue);
				return;
			// Clearing first also detaches the removed Signals' opposite ends, then addAll links
			// every element of the new collection.
			case 5:
				getSignals().clear();
				getSignals().addAll((Collection<? extends Signal>) newValue);
				return;
			case 6:
				getTracks().clear();
				getTracks().addAll((Collection<? extends Signal>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			// The int id is reset to 0 directly, because eSet casts its value to Integer and
			// unboxes it.
			case 0:
				setId(0);
				return;
			case 5:
				getSignals().clear();
				return;
			case 6:
				getTracks().clear();
				return;
		}
		// Features 1 to 4 are reset by passing null: the signals become null, and the direction
		// setters turn null into UP.
		if (featureID > 0 && featureID < 5)
			eSet(featureID, null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			// Each check compares with the value the field starts with, so a feature set back to
			// its default, such as direction UP, reads as unset.
			case 0:
				return id != 0;
			case 1:
				return signal != null;
			case 2:
				return oppositeSignal != null;
			case 3:
				return direction != Direction.UP;
			case 4:
				return oppositeDirection != Direction.UP;
			case 5:
				// Reads the field rather than the getter so asking does not create the list; an
				// empty list counts as unset.
				return signals != null && !signals.isEmpty();
			case 6:
				return tracks != null && !tracks.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
