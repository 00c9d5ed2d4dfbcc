/*
 * Model object for a crossing built on Element. It adds an ID, an axis direction, closed and
 * closing flags, an int closing time, a long closed time, two one-way references to Container
 * lights and a lanes list tied to feature 61 on each Signal. Its own features are numbered 6 to
 * 14, and any other number falls through to Element in each reflective method. Each setter stores
 * the value as given and notifies listeners only when some are attached. The lights have setters
 * only, so eGet is their sole read path.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.model.road.Axis;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Route;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class Crossing extends Element implements Route {
	/**
	 * The default ID is null, so a crossing that never got an ID counts as unset in eIsSet.
	 */
	private static String 						defaultCrossingID = null;
	private String 								crossingID = defaultCrossingID;
	private static Axis							defaultDirection = Axis.VERTICAL;
	private Axis								direction = defaultDirection;
	private boolean								closed = false;
	private boolean								closing = false;
	/**
	 * Both times start at zero and eIsSet treats zero as unset, so a time explicitly set to 0 is
	 * not reported as set.
	 */
	private int									closingTime = 0;
	private long								closedTime = 0;
	/**
	 * Light references are stored as given and may be proxies until eGet is called with resolve
	 * true.
	 */
	private Container							closingLight;
	private Container 							closedLight;
	private EList								lanes;

	protected Crossing() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.CROSSING;
	}

	@Override
	public String getCrossingID() {
		return crossingID;
	}

	@Override
	public void setCrossingID(String newCrossingID) {
		String oldCrossingID = crossingID;
		crossingID = newCrossingID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCrossingID, crossingID));
		};
	}

	@Override
	public Axis getDirection() {
		return direction;
	}

	@Override
	public void setDirection(Axis newDirection) {
		Axis oldDirection = direction;
		// Null maps back to VERTICAL, so direction is never null.
		direction = newDirection == null ? defaultDirection : newDirection;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDirection, direction));
		};
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public void setClosed(boolean newClosed) {
		boolean oldClosed = closed;
		closed = newClosed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldClosed, closed));
		};
	}

	@Override
	public boolean isClosing() {
		return closing;
	}

	@Override
	public void setClosing(boolean newClosing) {
		boolean oldClosing = closing;
		closing = newClosing;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldClosing, closing));
		};
	}

	@Override
	public int getClosingTime() {
		return closingTime;
	}

	@Override
	public void setClosingTime(int newClosingTime) {
		int oldClosingTime = closingTime;
		closingTime = newClosingTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldClosingTime, closingTime));
		};
	}

	@Override
	public long getClosedTime() {
		return closedTime;
	}

	@Override
	public void setClosedTime(long newClosedTime) {
		long oldClosedTime = closedTime;
		closedTime = newClosedTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldClosedTime, closedTime));
		};
	}

	@Override
	public void setClosingLight(Container newClosingLight) {
		Container oldClosingLight = closingLight;
		// One-way reference: no inverse is updated, so the light holds no link back to this
		// crossing.
		closingLight = newClosingLight;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldClosingLight, closingLight));
		};
	}

	@Override
	public void setClosedLight(Container newClosedLight) {
		Container oldClosedLight = closedLight;
		closedLight = newClosedLight;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldClosedLight, closedLight));
		};
	}

	@Override
	public EList getLanes() {
		if (lanes == null) {
			// Unlike the ManyInverse list in Approach, this variant treats the opposite feature 61
			// on each Signal as single-valued, so adding a Signal here points that Signal back at
			// this crossing.
			lanes =
				new EObjectWithInverseResolvingEList(
						Signal.class, this,
						14, 61);
		}
		return lanes;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 14:
				// Called when a Signal points itself at this crossing; basicAdd skips the inverse
				// call so the update does not bounce back.
				return ((InternalEList)getLanes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 14:
				// The Signal has left this crossing; only the local list entry is removed.
				return ((InternalEList)getLanes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getCrossingID();
			case 7:
				return getDirection();
			case 8:
				// Flags are boxed for the reflective API; the two time cases rely on autoboxing to
				// Integer and Long.
				return isClosed() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isClosing() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return getClosingTime();
			case 11:
				return getClosedTime();
			case 12:
				// the lights have no getters, so their proxies are resolved here
				if (resolve) {
					if (closingLight != null && closingLight.eIsProxy()) {
						InternalEObject oldClosingLight = (InternalEObject)closingLight;
						closingLight = (Container)eResolveProxy(oldClosingLight);
						if (closingLight != oldClosingLight && eNotificationRequired()) {
							eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldClosingLight, closingLight));
						}
					}
					return closingLight;
				}
				// With resolve false the field is returned as is, possibly still a proxy.
				return closingLight;
			case 13:
				if (resolve) {
					if (closedLight != null && closedLight.eIsProxy()) {
						InternalEObject oldClosedLight = (InternalEObject)closedLight;
						closedLight = (Container)eResolveProxy(oldClosedLight);
						if (closedLight != oldClosedLight && eNotificationRequired()) {
							eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldClosedLight, closedLight));
						}
					}
					return closedLight;
				}
				return closedLight;
			case 14:
				return getLanes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setCrossingID((String)newValue);
				return;
			case 7:
				setDirection((Axis)newValue);
				return;
			case 8:
				setClosed(((Boolean)newValue).booleanValue());
				return;
			case 9:
				setClosing(((Boolean)newValue).booleanValue());
				return;
			case 10:
				// The casts need boxed values of the exact type: an Integer passed for closedTime
				// or a Long passed for closingTime throws ClassCastException, and null throws
				// NullPointerException on unboxing.
				setClosingTime(((Integer)newValue).intValue());
				return;
			case 11:
				setClosedTime(((Long)newValue).longValue());
				return;
			case 12:
				setClosingLight((Container)newValue);
				return;
			case 13:
				setClosedLight((Container)newValue);
				return;
			case 14:
				// Clearing and then calling addAll updates the back-reference of every removed and
				// every added Signal.
				getLanes().clear();
				getLanes().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				setCrossingID(defaultCrossingID);
				return;
			case 7:
				setDirection(defaultDirection);
				return;
			case 8:
				// Unset restores the same values the fields start with: false, zero, the defaults
				// or null.
				setClosed(false);
				return;
			case 9:
				setClosing(false);
				return;
			case 10:
				setClosingTime(0);
				return;
			case 11:
				setClosedTime(0);
				return;
			case 12:
				setClosingLight((Container)null);
				return;
			case 13:
				setClosedLight((Container)null);
				return;
			case 14:
				getLanes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// Null-safe comparison with the default; since the default is null, this reduces
				// to crossingID != null.
				return defaultCrossingID == null ? crossingID != null : !defaultCrossingID.equals(crossingID);
			case 7:
				return direction != defaultDirection;
			case 8:
				// The flags count as set only when true, matching their false defaults.
				return closed;
			case 9:
				return closing;
			case 10:
				return closingTime != 0;
			case 11:
				return closedTime != 0;
			case 12:
				return closingLight != null;
			case 13:
				return closedLight != null;
			case 14:
				return lanes != null && !lanes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the unloaded attributes.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (crossingID: ");
		result.append(crossingID);
		result.append(", direction: ");
		result.append(direction);
		result.append(", closed: ");
		result.append(closed);
		result.append(", closing: ");
		result.append(closing);
		result.append(", closingTime: ");
		result.append(closingTime);
		result.append(", closedTime: ");
		result.append(closedTime);
		result.append(')');
		return result.toString();
	}

}
