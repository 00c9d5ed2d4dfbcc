/*
 * Holds the state of a road node that carries a traffic signal: a speed limit, the current light,
 * a facing direction, one image per light phase, and two references to Signal objects. Each setter
 * stores its value and, only when listeners are attached, reports the old and new value under that
 * attribute's integer feature ID. The reflective eGet, eSet, eUnset and eIsSet switches map those
 * same IDs back to the typed accessors. The lane and crossLane references are two-way: setting one
 * from here updates the opposite end on the Signal, and the Signal side calls back through
 * eInverseAdd and eInverseRemove. Both references may hold proxies that are resolved lazily when
 * read.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Sized;
import com.valdaza.game.model.road.TrafficLight;

import java.awt.Image;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class SignalElement extends RoadElement implements RoadNode {

	/**
	 * Zero doubles as the unset value: eIsSet reports feature 8 only when the limit differs from
	 * 0, and eUnset writes 0 back.
	 */
	private float speedLimit = 0;
	/**
	 * Null passed to setState falls back to this value, so state is never null, and eIsSet treats
	 * this value as unset.
	 */
	private static TrafficLight DEFAULT_STATE = TrafficLight.RED;
	private TrafficLight state = DEFAULT_STATE;
	/**
	 * Same rule as the state: null becomes this default, and the default reads as unset.
	 */
	private static Direction DEFAULT_DIRECTION = Direction.UP;
	private Direction direction = DEFAULT_DIRECTION;
	/**
	 * All four image defaults are null, so a fresh element has no image for any phase, and eIsSet
	 * tests each image against null.
	 */
	private static Image DEFAULT_RED_IMAGE = null;
	private Image redImage = DEFAULT_RED_IMAGE;
	private static Image DEFAULT_YELLOW_IMAGE = null;
	private Image yellowImage = DEFAULT_YELLOW_IMAGE;
	private static Image DEFAULT_GREEN_IMAGE = null;
	private Image greenImage = DEFAULT_GREEN_IMAGE;
	private static Image DEFAULT_DARK_IMAGE = null;
	private Image darkImage = DEFAULT_DARK_IMAGE;
	/**
	 * Two-way references to Signal objects under feature IDs 15 and 16; each may be a proxy until
	 * read through its getter.
	 */
	private Signal lane;
	private Signal crossLane;

	protected SignalElement() {

		super();
	}


	@Override
	protected EClass eStaticClass() {

		return Metadata.ROAD_NODE;
	}


	@Override
	public final float getSpeedLimit() {

		return speedLimit;
	}


	@Override
	public final void setSpeedLimit(float speedLimit) {

		float oldSpeedLimit = this.speedLimit;
		this.speedLimit = speedLimit;
		// The notification is built only when someone listens, so an unobserved element just
		// assigns; old and new values go out even when they are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldSpeedLimit, this.speedLimit));
	}


	@Override
	public final TrafficLight getState() {

		return state;
	}


	@Override
	public final void setState(TrafficLight state) {

		TrafficLight oldState = this.state;
		// Null is not stored but replaced by RED, so listeners see the default as the new value.
		this.state = state == null ? DEFAULT_STATE : state;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldState, this.state));
	}


	@Override
	public final Direction getDirection() {

		return direction;
	}


	@Override
	public final void setDirection(Direction direction) {

		Direction oldDirection = this.direction;
		this.direction = direction == null ? DEFAULT_DIRECTION : direction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldDirection, this.direction));
	}


	@Override
	public final Image getRedImage() {

		return redImage;
	}


	@Override
	public final void setRedImage(Image redImage) {

		Image oldRedImage = this.redImage;
		// Null is stored as it is, which eIsSet then reads as unset.
		this.redImage = redImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11, oldRedImage, this.redImage));
	}


	@Override
	public final Image getYellowImage() {

		return yellowImage;
	}


	@Override
	public final void setYellowImage(Image yellowImage) {

		Image oldYellowImage = this.yellowImage;
		this.yellowImage = yellowImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldYellowImage, this.yellowImage));
	}


	@Override
	public final Image getGreenImage() {

		return greenImage;
	}


	@Override
	public final void setGreenImage(Image greenImage) {

		Image oldGreenImage = this.greenImage;
		this.greenImage = greenImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldGreenImage, this.greenImage));
	}


	@Override
	public final Image getDarkImage() {

		return darkImage;
	}


	@Override
	public final void setDarkImage(Image darkImage) {

		Image oldDarkImage = this.darkImage;
		this.darkImage = darkImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, oldDarkImage, this.darkImage));
	}


	@Override
	public final Signal getLane() {

		// A proxy is swapped for the object it points to on first read; the RESOLVE notification
		// fires only if resolution returned a different object, so an unresolvable proxy stays in
		// the field without notice.
		if (lane != null && lane.eIsProxy()) {
			InternalEObject oldLane = (InternalEObject)lane;
			lane = (Signal)eResolveProxy(oldLane);
			if (lane != oldLane && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE
						, 15, oldLane,lane));
		}
		return this.lane;
	}


	/**
	 * Sets the field without touching the other end and appends its SET notification to the
	 * caller's chain, or starts one, so all changes of one operation are dispatched together;
	 * setLane and the inverse callbacks both rely on it not calling back into the Signal.
	 */
	private NotificationChain basicSetLane(
			Signal newLane, NotificationChain msgs) {

		Signal oldLane = this.lane;
		this.lane = newLane;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this
					, Notification.SET, 15, oldLane
					, newLane);
			
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}

		return msgs;
	}


	@Override
	public final void setLane(Signal lane) {
		// Identity comparison: setting the same object again skips the inverse updates and only
		// sends a SET with equal old and new values.
		if (lane != this.lane) {
			NotificationChain msgs = null;
			// The old lane is told to drop this element before the new lane is told to add it;
			// both calls name the Signal-side feature 52 with Signal.class as its base.
			if (this.lane != null)
				msgs = ((InternalEObject)this.lane).eInverseRemove(this
						, 52
						, Signal.class, msgs);
			if (lane != null)
				msgs = ((InternalEObject)lane).eInverseAdd(this
						, 52
						, Signal.class, msgs);
			// The field changes only after both ends have been told, and the whole chain is
			// dispatched once; with no listeners anywhere msgs can stay null and nothing is sent.
			msgs = basicSetLane(lane, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, 15, lane, lane));
	}


	@Override
	public final Signal getCrossLane() {
		// Same lazy proxy resolution as getLane, reported under feature 16.
		if (crossLane != null && crossLane.eIsProxy()) {
			InternalEObject oldCrossLane = (InternalEObject)crossLane;
			crossLane = (Signal)eResolveProxy(oldCrossLane);
			if (crossLane != oldCrossLane && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE
						, 16, oldCrossLane, crossLane));
		}

		return crossLane;
	}


	private NotificationChain basicSetCrossLane(Signal newCrossLane
			, NotificationChain msgs) {

		Signal oldCrossLane = crossLane;
		crossLane = newCrossLane;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this
					, Notification.SET, 16
					, oldCrossLane, newCrossLane);
			
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}

		return msgs;
	}


	@Override
	public final void setCrossLane(Signal crossLane) {

		// Mirrors setLane, using feature 16 on this side and 53 on the Signal side.
		if (crossLane != this.crossLane) {
			NotificationChain msgs = null;
			if (this.crossLane != null)
				msgs = ((InternalEObject)this.crossLane).eInverseRemove(this
						, 53
						, Signal.class, msgs);
			if (crossLane != null)
				msgs = ((InternalEObject)crossLane).eInverseAdd(this
						, 53
						, Signal.class, msgs);
			msgs = basicSetCrossLane(crossLane, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, 16, crossLane, crossLane));
	}


	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID
			, NotificationChain msgs) {

		switch (featureID) {
			// Reached when a Signal makes this element its lane from its own side: a previous lane
			// first receives an eInverseRemove for this element, then the field is replaced
			// without calling the new Signal back.
			case 15:
				if (lane != null)
					msgs = ((InternalEObject)lane).eInverseRemove(this
							, 52
							, Signal.class, msgs);
				return basicSetLane((Signal)otherEnd, msgs);
			case 16:
				if (crossLane != null)
					msgs = ((InternalEObject)crossLane).eInverseRemove(this
							, 53
							, Signal.class, msgs);
				return basicSetCrossLane((Signal)otherEnd, msgs);
		}

		return super.eInverseAdd(otherEnd, featureID, msgs);
	}


	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd
			, int featureID, NotificationChain msgs) {

		switch (featureID) {
			case 15:
				// The other end has already dropped its side, so only the local field is cleared,
				// with no call back to the Signal.
				return basicSetLane(null, msgs);
			case 16:
				return basicSetCrossLane(null, msgs);
		}

		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {

		// IDs not handled here go to the superclass.
		switch (featureID) {
			case 8:
				return getSpeedLimit();
			case 9:
				return getState();
			case 10:
				return getDirection();
			case 11:
				return getRedImage();
			case 12:
				return getYellowImage();
			case 13:
				return getGreenImage();
			case 14:
				return getDarkImage();
			// With resolve false the raw field is returned, which may still be a proxy; with
			// resolve true the getter may replace the field with the resolved object.
			case 15:
				if (resolve) return getLane();
				return lane;
			case 16:
				if (resolve) return getCrossLane();
				return crossLane;
		}

		return super.eGet(featureID, resolve, coreType);
	}


	@Override
	public void eSet(int featureID, Object newValue) {

		switch (featureID) {
			case 8:
				// The float arrives boxed; a null value throws NullPointerException and a
				// non-Float value throws ClassCastException.
				setSpeedLimit(((Float)newValue).floatValue());
				return;
			case 9:
				// A null state or direction is turned into its default by the setter rather than
				// stored.
				setState((TrafficLight)newValue);
				return;
			case 10:
				setDirection((Direction)newValue);
				return;
			case 11:
				setRedImage((Image)newValue);
				return;
			case 12:
				setYellowImage((Image)newValue);
				return;
			case 13:
				setGreenImage((Image)newValue);
				return;
			case 14:
				setDarkImage((Image)newValue);
				return;
			case 15:
				setLane((Signal)newValue);
				return;
			case 16:
				setCrossLane((Signal)newValue);
				return;
		}

		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {

		switch (featureID) {
			// Each case writes the value the field starts with, so eIsSet for the same ID returns
			// false afterwards.
			case 8:
				setSpeedLimit(0);
				return;
			case 9:
				setState(DEFAULT_STATE);
				return;
			case 10:
				setDirection(DEFAULT_DIRECTION);
				return;
			case 11:
				setRedImage((Image)null);
				return;
			case 12:
				setYellowImage((Image)null);
				return;
			case 13:
				setGreenImage((Image)null);
				return;
			case 14:
				setDarkImage(null);
				return;
			case 15:
				setLane((Signal)null);
				return;
			case 16:
				setCrossLane((Signal)null);
				return;
		}

		super.eUnset(featureID);
	}


	@Override
	public boolean eIsSet(int featureID) {

		switch (featureID) {
			case 8:
				// Set-ness is judged by comparing with the defaults, so explicitly setting a
				// default, such as a speed limit of 0 or a RED state, still reads as unset.
				return speedLimit != 0;
			case 9:
				return state != DEFAULT_STATE;
			case 10:
				return direction != DEFAULT_DIRECTION;
			case 11:
				return redImage != null;
			case 12:
				return yellowImage != null;
			case 13:
				return greenImage != null;
			case 14:
				return darkImage != null;
			// Raw fields are checked without resolving, so an unresolved proxy counts as set.
			case 15:
				return lane != null;
			case 16:
				return crossLane != null;
		}

		return super.eIsSet(featureID);
	}


	@Override
	public int eBaseStructuralFeatureID(
			int derivedFeatureID, Class baseClass) {

		// Maps this class's feature 8 to feature 0 of the Sized interface; any other ID has no
		// Sized counterpart and yields -1, and other base classes go to the superclass.
		if (baseClass == Sized.class) {
			switch (derivedFeatureID) {
				case 8:
					return 0;
				default:
					return -1;
			}
		}

		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}


	@Override
	public int eDerivedStructuralFeatureID(
			int baseFeatureID, Class baseClass) {

		// Inverse of the mapping above: eDerivedStructuralFeatureID(0, Sized.class) gives 8,
		// matching eBaseStructuralFeatureID(8, Sized.class) giving 0.
		if (baseClass == Sized.class) {
			switch (baseFeatureID) {
				case 0:
					return 8;
				default:
					return -1;
			}
		}

		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}


	@Override
	public String toString() {

		// For a proxy only the superclass text is printed.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		// Only the attributes are listed; lane and crossLane are not printed.
		result.append(" (speedlimit: ");
		result.append(speedLimit);
		result.append(", state: ");
		result.append(state);
		result.append(", direction: ");
		result.append(direction);
		
		result.append(", redImage: ");
		result.append(redImage);
		result.append(", yellowImage: ");
		result.append(yellowImage);
		result.append(", greenImage: ");
		result.append(greenImage);
		result.append(", darkImage: ");
		result.append(darkImage);
		result.append(')');

		return result.toString();
	}
}
