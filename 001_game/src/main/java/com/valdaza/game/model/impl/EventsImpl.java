/*
 * Holds an activity's events in three contained lists and keeps the container link to the activity
 * in step with the activity's side. Setters and the reflective eGet, eSet, eUnset and eIsSet use
 * feature IDs 0 to 3. eInverseAdd and eInverseRemove are the hooks the other ends call so that
 * both sides of a bidirectional link change together. Notifications from one change are gathered
 * in one chain and dispatched once.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.Event;
import com.valdaza.game.sm.model2.Events;
import com.valdaza.game.sm.model2.ModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the EClass Events: the containing Activity (feature 0) and three contained
 * lists of events: Event (1, whose events point back through their feature 6), triggeredEvents (2)
 * and hasDurationEvents (3).
 */
public final class EventsImpl extends MinimalEObjectImpl.Container implements Events
{
	/**
	 * The getters create these lazily; eIsSet reads the fields directly, so asking whether a list
	 * is set does not create an empty one.
	 */
	private EList<Event> event;
	private EList<Event> triggeredEvents;
	private EList<Event> hasDurationEvents;

	protected EventsImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.EVENTS;
	}

	@Override
	public Activity getActivity()
	{
		// The container counts as the activity only when this object sits under container feature
		// 0; under any other feature this returns null.
		return eContainerFeatureID() == 0 ? (Activity) eInternalContainer() : null;
	}

	@Override
	public void setActivity(Activity value)
	{
		// Rebuilds the link when the container changes, or when the same object holds this under
		// another feature. Passing the current activity again only sends a SET notification whose
		// old and new values are equal.
		if (value != eInternalContainer() || (eContainerFeatureID() != 0 && value != null))
		{
			NotificationChain msgs = null;
			// Order matters: leave the old container first, then register with the new activity's
			// feature 21, then record the container, so every change lands in the one chain.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (value != null)
				msgs = ((InternalEObject) value).eInverseAdd(this, 21, Activity.class, msgs);
			msgs = eBasicSetContainer((InternalEObject) value, 0, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, value, value));
	}

	@Override
	public EList<Event> getEvent()
	{
		// Contained events point back through their feature 6, so adding an event here also sets
		// that event's container.
		if (event == null)
			event = new EObjectContainmentWithInverseEList<Event>(Event.class, this, 1, 6);
		return event;
	}

	@Override
	public EList<Event> getTriggeredEvents()
	{
		if (triggeredEvents == null)
			triggeredEvents = new EObjectContainmentEList<Event>(Event.class, this, 2);
		return triggeredEvents;
	}

	@Override
	public EList<Event> getHasDurationEvents()
	{
		if (hasDurationEvents == null)
			hasDurationEvents = new EObjectContainmentEList<Event>(Event.class, this, 3);
		return hasDurationEvents;
	}

	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			// Reached when an Activity adopts this object from its side: leave any earlier
			// container before taking the new one.
			case 0:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 0, msgs);
			case 1:
				// Reached from an event's setEvents; basicAdd puts the event in the list without
				// calling back to the event.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getEvent()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return eBasicSetContainer(null, 0, msgs);
			case 1:
				return ((InternalEList<?>) getEvent()).basicRemove(otherEnd, msgs);
			// Lists 2 and 3 are plain containment lists with no opposite, so eInverseAdd has no
			// case for them; removal still comes here when a contained event is moved elsewhere.
			case 2:
				return ((InternalEList<?>) getTriggeredEvents()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>) getHasDurationEvents()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		// Detaching from an activity goes through its feature 21 so the activity drops this object
		// from its own side.
		if (eContainerFeatureID() == 0)
			return eInternalContainer().eInverseRemove(this, 21, Activity.class, msgs);
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getActivity();
			case 1:
				return getEvent();
			case 2:
				return getTriggeredEvents();
			case 3:
				return getHasDurationEvents();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setActivity((Activity) newValue);
				return;
			case 1:
			case 2:
			case 3:
				// Replaces the whole list: clear first, then add the collection in its order;
				// newValue must be a Collection of events.
				EList<Event> list = (EList<Event>) eGet(featureID, true, true);
				list.clear();
				list.addAll((Collection<? extends Event>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setActivity(null);
				return;
			case 1:
			case 2:
			case 3:
				((EList<?>) eGet(featureID, true, true)).clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return getActivity() != null;
			case 1:
				return event != null && !event.isEmpty();
			case 2:
				return triggeredEvents != null && !triggeredEvents.isEmpty();
			case 3:
				return hasDurationEvents != null && !hasDurationEvents.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
