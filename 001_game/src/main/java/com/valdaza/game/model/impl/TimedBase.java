/*
 * Carries the fields every Event shares and keeps its links to other objects consistent: the
 * container Events (feature 6, opposite feature 1 there), the eventTrigger accessor (7, opposite
 * 3), the stopwatchTrigger (9, opposite 6) and the generatedStopwatch list (8, opposite 5). Each
 * setter for a single link removes this from the old other end, adds it to the new one, updates
 * its own field and dispatches all notifications in one chain. eInverseAdd and eInverseRemove are
 * what the other ends call to update only this side. Reflective eGet, eSet, eUnset and eIsSet
 * switch on IDs 0 to 9 and pass any other ID up.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ElementAccessor;
import com.valdaza.game.sm.model2.Event;
import com.valdaza.game.sm.model2.Events;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Stopwatch;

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
 * The implementation of the abstract EClass Event: features 0 to 9 (name, description, activated,
 * imageID, generateMessage, triggerbytime, the containing Events, eventTrigger, generatedStopwatch,
 * stopwatchTrigger). Subclasses number their features from 10.
 */
public abstract class TimedBase extends MinimalEObjectImpl.Container implements Event
{
	private String name;
	private String description;
	private boolean activated;
	private String imageID;
	/**
	 * Both flags default to true, so eUnset writes true back and eIsSet reports them as set only
	 * when false; activated defaults to false and behaves the usual way.
	 */
	private boolean generateMessage = true;
	private boolean triggerbytime = true;
	/**
	 * These are non-containment references; they may hold unresolved proxies until their getter
	 * resolves them.
	 */
	private ElementAccessor eventTrigger;
	private EList<Stopwatch> generatedStopwatch;
	private Stopwatch stopwatchTrigger;

	protected TimedBase()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.EVENT;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String value)
	{
		String old = name;
		name = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, old, name));
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public void setDescription(String value)
	{
		String old = description;
		description = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, old, description));
	}

	@Override
	public boolean isActivated()
	{
		return activated;
	}

	@Override
	public void setActivated(boolean value)
	{
		boolean old = activated;
		activated = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, old, activated));
	}

	@Override
	public String getImageID()
	{
		return imageID;
	}

	@Override
	public void setImageID(String value)
	{
		String old = imageID;
		imageID = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, old, imageID));
	}

	@Override
	public boolean isGenerateMessage()
	{
		return generateMessage;
	}

	@Override
	public void setGenerateMessage(boolean value)
	{
		boolean old = generateMessage;
		generateMessage = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, old, generateMessage));
	}

	@Override
	public boolean isTriggerbytime()
	{
		return triggerbytime;
	}

	@Override
	public void setTriggerbytime(boolean value)
	{
		boolean old = triggerbytime;
		triggerbytime = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, old, triggerbytime));
	}

	@Override
	public Events getEvents()
	{
		// Only a container reached through feature 6 counts as the Events; under any other
		// container feature this is null.
		return eContainerFeatureID() == 6 ? (Events) eInternalContainer() : null;
	}

	@Override
	public void setEvents(Events value)
	{
		// Rebuilds the link when the container changes or when the same object holds this under
		// another feature. Setting the current Events again only sends a SET with equal old and
		// new values.
		if (value != eInternalContainer() || (eContainerFeatureID() != 6 && value != null))
		{
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Registers this in the new Events' list, feature 1 there, whose eInverseAdd uses
			// basicAdd, so the list does not call back here.
			if (value != null)
				msgs = ((InternalEObject) value).eInverseAdd(this, 1, Events.class, msgs);
			msgs = eBasicSetContainer((InternalEObject) value, 6, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, value, value));
	}

	@Override
	public ElementAccessor getEventTrigger()
	{
		// Resolves a proxy on first read and keeps the resolved object; a RESOLVE notification is
		// sent only when resolution gave a different object.
		if (eventTrigger != null && eventTrigger.eIsProxy())
		{
			ElementAccessor old = eventTrigger;
			eventTrigger = (ElementAccessor) eResolveProxy((InternalEObject) old);
			if (eventTrigger != old && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, old, eventTrigger));
		}
		return eventTrigger;
	}

	/**
	 * Changes only this side and appends its SET notification to msgs, creating the chain if msgs
	 * is null; callers dispatch it.
	 */
	private NotificationChain basicSetEventTrigger(ElementAccessor value, NotificationChain msgs)
	{
		ElementAccessor old = eventTrigger;
		eventTrigger = value;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, old, value);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEventTrigger(ElementAccessor value)
	{
		// Same object again: no inverse calls are made, only a SET notification with equal values.
		if (value != eventTrigger)
		{
			NotificationChain msgs = null;
			// The old accessor drops this from its feature 3 and the new one adds it there before
			// this field changes; all notifications go out together in one dispatch.
			if (eventTrigger != null)
				msgs = ((InternalEObject) eventTrigger).eInverseRemove(this, 3, ElementAccessor.class, msgs);
			if (value != null)
				msgs = ((InternalEObject) value).eInverseAdd(this, 3, ElementAccessor.class, msgs);
			msgs = basicSetEventTrigger(value, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, value, value));
	}

	@Override
	public EList<Stopwatch> getGeneratedStopwatch()
	{
		if (generatedStopwatch == null)
			generatedStopwatch = new EObjectWithInverseResolvingEList<Stopwatch>(Stopwatch.class, this, 8, 5);
		return generatedStopwatch;
	}

	@Override
	public Stopwatch getStopwatchTrigger()
	{
		if (stopwatchTrigger != null && stopwatchTrigger.eIsProxy())
		{
			Stopwatch old = stopwatchTrigger;
			stopwatchTrigger = (Stopwatch) eResolveProxy((InternalEObject) old);
			if (stopwatchTrigger != old && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, old, stopwatchTrigger));
		}
		return stopwatchTrigger;
	}

	private NotificationChain basicSetStopwatchTrigger(Stopwatch value, NotificationChain msgs)
	{
		Stopwatch old = stopwatchTrigger;
		stopwatchTrigger = value;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, old, value);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStopwatchTrigger(Stopwatch value)
	{
		// Works as setEventTrigger does, but the opposite end is feature 6 of Stopwatch.
		if (value != stopwatchTrigger)
		{
			NotificationChain msgs = null;
			if (stopwatchTrigger != null)
				msgs = ((InternalEObject) stopwatchTrigger).eInverseRemove(this, 6, Stopwatch.class, msgs);
			if (value != null)
				msgs = ((InternalEObject) value).eInverseAdd(this, 6, Stopwatch.class, msgs);
			msgs = basicSetStopwatchTrigger(value, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, value, value));
	}

	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			// Called when an Events adds this to its list: leave any earlier container first, then
			// take the new one.
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 6, msgs);
			case 7:
				// The other end is taking this over from its side, so detach from the previous
				// accessor's feature 3 before storing the new one; otherwise the old accessor
				// would still refer to this.
				if (eventTrigger != null)
					msgs = ((InternalEObject) eventTrigger).eInverseRemove(this, 3, ElementAccessor.class, msgs);
				return basicSetEventTrigger((ElementAccessor) otherEnd, msgs);
			case 8:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getGeneratedStopwatch()).basicAdd(otherEnd, msgs);
			case 9:
				// Same as case 7, with the stopwatch's feature 6 as the opposite end.
				if (stopwatchTrigger != null)
					msgs = ((InternalEObject) stopwatchTrigger).eInverseRemove(this, 6, Stopwatch.class, msgs);
				return basicSetStopwatchTrigger((Stopwatch) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Called by the other end when it drops this; only this side's field or list changes,
		// because the other side handles its own.
		switch (featureID)
		{
			case 6:
				return eBasicSetContainer(null, 6, msgs);
			case 7:
				return basicSetEventTrigger(null, msgs);
			case 8:
				return ((InternalEList<?>) getGeneratedStopwatch()).basicRemove(otherEnd, msgs);
			case 9:
				return basicSetStopwatchTrigger(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		// Leaving an Events container removes this from that container's feature 1 list, so the
		// container keeps no stale entry.
		if (eContainerFeatureID() == 6)
			return eInternalContainer().eInverseRemove(this, 1, Events.class, msgs);
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getName();
			case 1:
				return getDescription();
			case 2:
				return isActivated();
			case 3:
				return getImageID();
			case 4:
				return isGenerateMessage();
			case 5:
				return isTriggerbytime();
			case 6:
				return getEvents();
			case 7:
				// With resolve false the raw field is returned, which may still be a proxy;
				// reading it this way leaves the field unchanged.
				return resolve ? getEventTrigger() : eventTrigger;
			case 8:
				return getGeneratedStopwatch();
			case 9:
				return resolve ? getStopwatchTrigger() : stopwatchTrigger;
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
				setName((String) newValue);
				return;
			case 1:
				setDescription((String) newValue);
				return;
			case 2:
				setActivated((Boolean) newValue);
				return;
			case 3:
				setImageID((String) newValue);
				return;
			case 4:
				setGenerateMessage((Boolean) newValue);
				return;
			case 5:
				setTriggerbytime((Boolean) newValue);
				return;
			case 6:
				setEvents((Events) newValue);
				return;
			case 7:
				setEventTrigger((ElementAccessor) newValue);
				return;
			case 8:
				// Replaces the list: clear, then add the collection in order; each removal and
				// addition also updates the stopwatches' feature 5.
				getGeneratedStopwatch().clear();
				getGeneratedStopwatch().addAll((Collection<? extends Stopwatch>) newValue);
				return;
			case 9:
				setStopwatchTrigger((Stopwatch) newValue);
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
				setName(null);
				return;
			case 1:
				setDescription(null);
				return;
			case 2:
				setActivated(false);
				return;
			case 3:
				setImageID(null);
				return;
			case 4:
				setGenerateMessage(true);
				return;
			case 5:
				setTriggerbytime(true);
				return;
			case 6:
				setEvents(null);
				return;
			case 7:
				setEventTrigger(null);
				return;
			case 8:
				getGeneratedStopwatch().clear();
				return;
			case 9:
				setStopwatchTrigger(null);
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
				return name != null;
			case 1:
				return description != null;
			case 2:
				return activated;
			case 3:
				return imageID != null;
			case 4:
				return !generateMessage;
			case 5:
				return !triggerbytime;
			case 6:
				// Checked through the getter, so a container held under another feature does not
				// count.
				return getEvents() != null;
			case 7:
				// Tests the raw fields, so an unresolved proxy still counts as set and is not
				// resolved by asking.
				return eventTrigger != null;
			case 8:
				return generatedStopwatch != null && !generatedStopwatch.isEmpty();
			case 9:
				return stopwatchTrigger != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();
		// Only attribute values are printed; references and the container are left out.
		return super.toString() + " (name: " + name + ", description: " + description + ", activated: " + activated + ", imageID: " + imageID
				+ ", generateMessage: " + generateMessage + ", triggerbytime: " + triggerbytime + ')';
	}
}
