package com.valdaza.game.model.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import com.valdaza.game.sm.model2.Event;
import com.valdaza.game.sm.model2.EventGroup;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Stopwatch;

/**
 * Model object with a name (feature 0), a duration (1), a passed value (2), an
 * activation flag (3), its containing event group (4), a route (5) and a list
 * of routes (6).
 */
public final class TimedEventImpl extends MinimalEObjectImpl.Container implements Stopwatch {
	/**
	 * All seven features start empty, zero or false; the routes list is only created on first
	 * access.
	 */
	protected TimedEventImpl() {
		super();
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return name;
			case 1:
				return getDuration();
			case 2:
				return getPassed();
			case 3:
				// Uses the shared Boolean constants instead of allocating a new wrapper on each
				// call.
				return isActivated() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return getEventGroup();
			case 5:
				// resolve a proxied route on demand
				if (resolve && route != null && route.eIsProxy()) {
					InternalEObject oldRoute = (InternalEObject) route;
					route = (Event) eResolveProxy(oldRoute);
					if (route != oldRoute && eNotificationRequired())
						eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldRoute, route));
				}
				// With resolve false, a proxy may be returned as it is.
				return route;
			case 6:
				return getRoutes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String) newValue);
				return;
			case 1:
				// Duration, passed and activated must arrive as non-null wrappers; null throws
				// NullPointerException here.
				setDuration(((Integer) newValue).intValue());
				return;
			case 2:
				setPassed(((Integer) newValue).intValue());
				return;
			case 3:
				setActivated(((Boolean) newValue).booleanValue());
				return;
			case 4:
				setEventGroup((EventGroup) newValue);
				return;
			case 5:
				setRoute((Event) newValue);
				return;
			case 6:
				// Clearing before adding replaces the whole list, and each removal and addition
				// also updates the opposite list on Event.
				getRoutes().clear();
				getRoutes().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(null);
				return;
			case 1:
				setDuration(0);
				return;
			case 2:
				setPassed(0);
				return;
			case 3:
				setActivated(false);
				return;
			case 4:
				setEventGroup((EventGroup) null);
				return;
			case 5:
				setRoute((Event) null);
				return;
			case 6:
				getRoutes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return name != null;
			case 1:
				return duration != 0;
			case 2:
				return passed != 0;
			case 3:
				return activated;
			case 4:
				// The event group is the container, so it is read from the container link rather
				// than from a field.
				return getEventGroup() != null;
			case 5:
				return route != null;
			case 6:
				// A list that was never created counts as unset, just like an empty one.
				return routes != null && !routes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", duration: ");
		result.append(duration);
		result.append(", passed: ");
		result.append(passed);
		result.append(", activated: ");
		result.append(activated);
		result.append(')');
		return result.toString();
	}

	protected final EClass eStaticClass() {
		return ModelPackage.TIMED_EVENT;
	}

	/**
	 * The default value of the '<em>Name</em>' attribute.
	 */
	private static String	NAME_EDEFAULT	= null;

	/**
	 * The cached value of the '<em>Name</em>' attribute.
	 */
	private String							name					= NAME_EDEFAULT;

	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '<em>Name</em>' attribute.
	 * 
	 * @param newName
	 *          the new value of the '<em>Name</em>' attribute.
	 */
	private void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	/**
	 * The cached value of the '{@link #getDuration() <em>Duration</em>}'
	 * attribute.
	 */
	private int								duration				= 0;

	/**
	 * Returns the value of the '<em><b>Duration</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Duration</em>' attribute.
	 * @see #setDuration(int)
	 */
	@Override
	public final int getDuration() {
		return duration;
	}

	/**
	 * Sets the value of the '{@link #getDuration() <em>Duration</em>}' attribute.
	 * 
	 * @param newDuration
	 *          the new value of the '<em>Duration</em>' attribute.
	 * @see #getDuration()
	 */
	private void setDuration(int newDuration) {
		int oldDuration = duration;
		duration = newDuration;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDuration, duration));
		}
	}

	/**
	 * The cached value of the '{@link #getPassed() <em>Passed</em>}' attribute.
	 */
	private int								passed					= 0;

	/**
	 * Returns the value of the '<em><b>Passed</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Passed</em>' attribute.
	 * @see #setPassed(int)
	 */
	@Override
	public final int getPassed() {
		return passed;
	}

	/**
	 * Sets the value of the '{@link #getPassed() <em>Passed</em>}' attribute.
	 * 
	 * @param newPassed
	 *          the new value of the '<em>Passed</em>' attribute.
	 * @see #getPassed()
	 */
	@Override
	public final void setPassed(int newPassed) {
		int oldPassed = passed;
		passed = newPassed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPassed, passed));
		}
	}

	/**
	 * The cached value of the '{@link #isActivated() <em>Activated</em>}'
	 * attribute.
	 */
	private boolean								activated						= false;

	/**
	 * Returns the value of the '<em><b>Activated</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Activated</em>' attribute.
	 * @see #setActivated(boolean)
	 */
	@Override
	public final boolean isActivated() {
		return activated;
	}

	/**
	 * Sets the value of the '{@link #isActivated() <em>Activated</em>}'
	 * attribute.
	 * 
	 * @param newActivated
	 *          the new value of the '<em>Activated</em>' attribute.
	 * @see #isActivated()
	 */
	@Override
	public final void setActivated(boolean newActivated) {
		boolean oldActivated = activated;
		activated = newActivated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldActivated,
			                              activated));
	}

	/**
	 * Returns the containing event group, or null when this object is not held
	 * by one.
	 * 
	 * @return the value of the '<em>Event Group</em>' container reference.
	 * @see #setEventGroup(EventGroup)
	 */
	private EventGroup getEventGroup() {
		// The container counts as the event group only while this object is held through feature
		// 4; under any other container feature null is returned.
		if (eContainerFeatureID() != 4)
			return null;
		return (EventGroup) eContainer();
	}

	private NotificationChain basicSetEventGroup(EventGroup newEventGroup, NotificationChain msgs) {
		// Only the container link is changed here; the caller is responsible for updating the
		// group's events list.
		msgs = eBasicSetContainer((InternalEObject) newEventGroup, 4, msgs);
		return msgs;
	}

	/**
	 * Sets the containing event group, moving this object out of its current
	 * container.
	 * 
	 * @param newEventGroup
	 *          the new value of the '<em>Event Group</em>' container reference.
	 * @see #getEventGroup()
	 */
	private void setEventGroup(EventGroup newEventGroup) {
		// The work runs when the container changes, or when the same object becomes the container
		// through a different feature. Otherwise only a touch notification goes out.
		if (newEventGroup != eInternalContainer() || (eContainerFeatureID() != 4 && newEventGroup != null)) {
			// Rejects placing this object inside one of its own descendants, which would create a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newEventGroup))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order matters: detach from the old container, add to the new group's list
			// (feature 0 of EventGroup), then set the link. All notifications are batched and
			// dispatched once at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newEventGroup != null)
				msgs = ((InternalEObject) newEventGroup).eInverseAdd(this, 0, EventGroup.class,
				                                                     msgs);
			msgs = basicSetEventGroup(newEventGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newEventGroup,
			                              newEventGroup));
	}

	/**
	 * The cached value of the '<em>Route</em>' reference.
	 */
	private Event							route	= null;
	/**
	 * The cached value of the '{@link #getRoutes() <em>Routes</em>}' reference list.
	 */
	private EList							routes;

	/**
	 * The notification is appended to the caller's chain instead of being sent at once, so it is
	 * delivered together with the opposite-end changes.
	 */
	private NotificationChain basicSetRoute(Event newRoute, NotificationChain msgs) {
		Object oldRoute = route;
		route = newRoute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldRoute, newRoute);
			if (msgs == null)
				msgs = (NotificationChain) notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public Event getRoute() {
		return (Event) eGet(5, true, false);
	}

	/**
	 * Sets the value of the '<em>Route</em>' reference, keeping the opposite end
	 * (feature 8 of {@link Event}) in step.
	 * 
	 * @param newRoute
	 *          the new value of the '<em>Route</em>' reference.
	 */
	private void setRoute(Event newRoute) {
		// The route is bidirectional with feature 8 of Event. The old target drops this object
		// before the new target adds it, so the two ends never disagree.
		if (newRoute != route) {
			NotificationChain msgs = null;
			if (route != null)
				msgs = ((InternalEObject)route).eInverseRemove(this, 8, Event.class, msgs);
			if (newRoute != null)
				msgs = ((InternalEObject)newRoute).eInverseAdd(this, 8, Event.class, msgs);
			msgs = basicSetRoute(newRoute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newRoute, newRoute));
	}

	/**
	 * Returns the value of the '<em><b>Routes</b></em>' reference list. The list
	 * contents are of type {@link com.valdaza.game.sm.model2.Event}; its opposite is
	 * feature 9 of {@link Event}.
	 * 
	 * @return the value of the '<em>Routes</em>' reference list.
	 */
	@Override
	public final EList getRoutes() {
		if (routes == null) {
			// The list resolves proxies and keeps feature 9 of each added Event pointing back at
			// this object.
			routes = new EObjectWithInverseResolvingEList(Event.class, this, 6, 9);
		}
		return routes;
	}

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This is called from the opposite end, which has already updated its own side; only the
		// local side is set here.
		switch (featureID) {
			case 4:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetEventGroup((EventGroup) otherEnd, msgs);
			case 5:
				// Before a new route is accepted, the previous route is detached so it does not
				// keep a stale back reference.
				if (route != null)
					msgs = ((InternalEObject)route).eInverseRemove(this, 8, Event.class, msgs);
				return basicSetRoute((Event)otherEnd, msgs);
			case 6:
				return ((InternalEList) getRoutes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetEventGroup(null, msgs);
			case 5:
				return basicSetRoute(null, msgs);
			case 6:
				return ((InternalEList) getRoutes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 4:
				// Leaving an event group removes this object from that group's events list
				// (feature 0).
				return eInternalContainer().eInverseRemove(this, 0, EventGroup.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

} // TimedEventImpl
