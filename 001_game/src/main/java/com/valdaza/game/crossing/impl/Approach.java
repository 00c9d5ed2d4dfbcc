/*
 * Model object for an approach. It holds an enum direction with a shared default, a single one-way
 * lane reference that is resolved from a proxy on first read, a lanes list kept in two-way sync
 * with feature 57 on each Signal, and a list of contained Link objects. The object can itself sit
 * inside an Elements owner through feature 1, whose other end is the owner's feature 0. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on local feature numbers 0 to 4 and
 * pass any other number to the superclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Elements;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Port;
import com.valdaza.game.model.road.Link;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public final class Approach extends MinimalEObjectImpl.Container implements Port {
	/**
	 * Shared default that setDirection falls back to on null, so direction is never null; eIsSet
	 * compares against it by identity.
	 */
	private static Direction					defaultDirection = Direction.UP;
	private Direction							direction = defaultDirection;
	private Signal								lane;
	/**
	 * Built on the first getLanes call, so an object that has no lanes carries no list; eIsSet
	 * checks for null before calling isEmpty.
	 */
	private EList								lanes;
	private EList								crossings;

	protected Approach() {
		super();
	}

	protected EClass eStaticClass() {
		return Metadata.APPROACH;
	}

	@Override
	public Direction getDirection() {
		return direction;
	}

	@Override
	public void setDirection(Direction newDirection) {
		Direction oldDirection = direction;
		// Null restores the default: calling setDirection(null) on an object whose direction is
		// another value stores UP and notifies the change from the old value to UP.
		direction = newDirection == null ? defaultDirection : newDirection;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDirection, direction));
		};
	}

	private Elements getIntersection() {
		// Returns the container only when this object is held through feature 1; inside any other
		// container the result is null.
		if (eContainerFeatureID() != 1) {
			return null;
		} else {
			return (Elements)eContainer();
		}
	}

	private NotificationChain basicSetIntersection(Elements newIntersection, NotificationChain msgs) {
		// Only moves the container pointer and queues the change on msgs; the owner's list is not
		// touched here, so callers must update the other end themselves.
		msgs = eBasicSetContainer((InternalEObject)newIntersection, 1, msgs);
		return msgs;
	}

	private void setIntersection(Elements newIntersection) {
		// A real move happens when the owner object differs, or when the same owner holds this
		// object under another feature; otherwise the else branch sends a same-value SET event.
		if (newIntersection != eInternalContainer() || (eContainerFeatureID() != 1 && newIntersection != null)) {
			// Refuses to place this object inside one of its own descendants, which would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newIntersection)) {
				throw new IllegalArgumentException("Recursive containment not allowed for " + this.toString());
			}
			NotificationChain msgs = null;
			if (eInternalContainer() != null) {
				// Detaches from the old owner first, so its list drops this object before the new
				// owner adds it.
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newIntersection != null) {
				// Asks the new owner to add this object under its feature 0, collecting
				// notifications in the same chain.
				msgs = ((InternalEObject)newIntersection).eInverseAdd(this, 0, Elements.class, msgs);
			}
			msgs = basicSetIntersection(newIntersection, msgs);
			// Queued notifications fire together, after both ends agree.
			if (msgs != null) msgs.dispatch();
		}
		else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 1, newIntersection, newIntersection));
			}
		}
	}

	@Override
	public Signal getLane() {
		if (lane != null && lane.eIsProxy()) {
			InternalEObject oldLane = (InternalEObject)lane;
			lane = (Signal)eResolveProxy(oldLane);
			if (lane != oldLane && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldLane, lane));
			}
		}
		return lane;
	}

	@Override
	public void setLane(Signal newLane) {
		Signal oldLane = lane;
		lane = newLane;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLane, lane));
		};
	}

	@Override
	public EList getLanes() {
		if (lanes == null) {
			// Many-to-many list with an inverse: adding a Signal here also adds this object to
			// that Signal's feature 57 list, removal mirrors it, and proxies in the list are
			// resolved on access.
			lanes =
				new EObjectWithInverseResolvingEList.ManyInverse(
						Signal.class, this,
						3, 57);
		}
		return lanes;
	}

	@Override
	public EList getCrossings() {
		if (crossings == null) {
			// Containment list: a Link added here becomes a child of this object and leaves any
			// earlier container.
			crossings =
				new EObjectContainmentEList(
						Link.class, this,
						4);
		}
		return crossings;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// Called from the other end when an Elements owner adds this object; the old
				// container is left first so the object never sits in two containers at once.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetIntersection((Elements)otherEnd, msgs);
			case 3:
				// basicAdd skips the inverse call, which would otherwise bounce straight back to
				// the Signal's list.
				return ((InternalEList)getLanes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// The owner is already removing this object, so only the local container pointer
				// is cleared.
				return basicSetIntersection(null, msgs);
			case 3:
				return ((InternalEList)getLanes()).basicRemove(otherEnd, msgs);
			case 4:
				// A contained Link has moved elsewhere; the list drops it without another inverse
				// call.
				return ((InternalEList)getCrossings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 1:
				// Leaving an Elements owner asks it to remove this object from its feature 0 list.
				return eInternalContainer().eInverseRemove(this, 0, Elements.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDirection();
			case 1:
				return getIntersection();
			case 2:
				if (resolve) return getLane();
				// With resolve false the raw field is returned, and it may still be a proxy.
				return lane;
			case 3:
				return getLanes();
			case 4:
				return getCrossings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDirection((Direction)newValue);
				return;
			case 1:
				setIntersection((Elements)newValue);
				return;
			case 2:
				setLane((Signal)newValue);
				return;
			case 3:
				// Replaces the whole list by clearing and then calling addAll, so each removed and
				// each added Signal also updates its own list; newValue must be a Collection or a
				// ClassCastException is thrown.
				getLanes().clear();
				getLanes().addAll((Collection)newValue);
				return;
			case 4:
				getCrossings().clear();
				getCrossings().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDirection(defaultDirection);
				return;
			case 1:
				setIntersection((Elements)null);
				return;
			case 2:
				setLane((Signal)null);
				return;
			case 3:
				getLanes().clear();
				return;
			case 4:
				getCrossings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Identity is enough for enum constants, so a direction explicitly set to UP still
				// counts as unset.
				return direction != defaultDirection;
			case 1:
				return getIntersection() != null;
			case 2:
				return lane != null;
			case 3:
				// A list never created and an empty list both count as unset.
				return lanes != null && !lanes.isEmpty();
			case 4:
				return crossings != null && !crossings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, since its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (direction: ");
		result.append(direction);
		result.append(')');
		return result.toString();
	}

}
