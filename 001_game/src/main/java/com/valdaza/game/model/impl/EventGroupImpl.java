package com.valdaza.game.model.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.EventGroup;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Stopwatch;

/**
 * Model object holding a list of contained events (feature 0) and the
 * timeline that contains it (feature 1).
 */
public final class EventGroupImpl extends MinimalEObjectImpl.Container implements EventGroup{
	/**
	 * The events list is created lazily and the timeline is the container, so a new instance holds
	 * no state.
	 */
	protected EventGroupImpl() {
		super();
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEvents();
			case 1:
				return getTimeline();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Removing the old events detaches each one from this group; adding a contained
				// event first moves it out of any other container.
				getEvents().clear();
				getEvents().addAll((Collection) newValue);
				return;
			case 1:
				setTimeline((Activity) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
		  case 0:
			getEvents().clear();
			return;
		  case 1:
			setTimeline((Activity)null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
		  case 0:
			return events != null && !events.isEmpty();
		  case 1:
			return getTimeline() != null;
		}
		return super.eIsSet(featureID);
	}

	protected final EClass eStaticClass() {
		return ModelPackage.EVENT_GROUP;
	}

	/**
	 * The cached value of the '{@link #getEvents() <em>Events</em>}' containment
	 * reference list.
	 */
	private EList						events;

	/**
	 * Returns the value of the '<em><b>Events</b></em>' containment reference list.
	 * The list contents are of type {@link com.valdaza.game.sm.model2.Stopwatch};
	 * its opposite is feature 4 of {@link Stopwatch}.
	 * 
	 * @return the value of the '<em>Events</em>' containment reference list.
	 */
	@Override
	public final EList getEvents() {
		if (events == null) {
			// This is a containment list: adding an event makes this group its container and sets
			// that event's feature 4 to point here.
			events = new EObjectContainmentWithInverseEList(Stopwatch.class, this, 0, 4);
		}
		return events;
	}

	/**
	 * Returns the containing activity, or null when this object is not held by
	 * one.
	 * 
	 * @return the value of the '<em>Timeline</em>' container reference.
	 * @see #setTimeline(Activity)
	 */
	private Activity getTimeline() {
		// Returns null unless the container holds this object through feature 1, even if some
		// other container exists.
		if (eContainerFeatureID() != 1) return null;
		return (Activity)eContainer();
	}

	private NotificationChain basicSetTimeline(Activity newTimeline, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newTimeline, 1, msgs);
		return msgs;
	}

	/**
	 * Sets the containing activity, moving this object out of its current
	 * container.
	 * 
	 * @param newTimeline the new value of the '<em>Timeline</em>' container reference.
	 * @see #getTimeline()
	 */
	private void setTimeline(Activity newTimeline) {
		// The same move protocol as TimedEventImpl.setEventGroup: check for a cycle, detach,
		// inverse-add to feature 25 of Activity, then set the link. Notifications are dispatched
		// once at the end.
		if (newTimeline != eInternalContainer() || (eContainerFeatureID() != 1 && newTimeline != null)) {
			if (EcoreUtil.isAncestor(this, newTimeline))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTimeline != null)
				msgs = ((InternalEObject)newTimeline).eInverseAdd(this, 25, Activity.class, msgs);
			msgs = basicSetTimeline(newTimeline, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newTimeline, newTimeline));
	}

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// basicAdd updates only the list; the other end has already set its own container
				// link.
				return ((InternalEList)getEvents()).basicAdd(otherEnd, msgs);
			case 1:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTimeline((Activity)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getEvents()).basicRemove(otherEnd, msgs);
			case 1:
				return basicSetTimeline(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 1:
				// Leaving the activity removes this group from feature 25 of that activity.
				return eInternalContainer().eInverseRemove(this, 25, Activity.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

} // EventGroupImpl
