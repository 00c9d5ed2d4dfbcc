/*
 * Holds the state of one lane as an EMF model object. It has four attributes (speed limit, common
 * use, direction and detection state), two single references whose opposite ends are kept in step
 * (segment and signal), two Consist lists that also keep their opposite ends in step, and one
 * plain neighbor list. Setters store a value and notify listening adapters. The reflective eGet,
 * eSet, eUnset and eIsSet map ids 8 to 16 to the typed accessors and pass other ids to
 * RoadElement. eInverseAdd and eInverseRemove are the callbacks opposite ends use, and they change
 * only this side.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Detection;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Flow;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Sized;
import com.valdaza.game.sm.model.train.Consist;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Lane</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getSpeedLimit <em>Speed Limit</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getCommonUse <em>Common Use</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getDirection <em>Direction</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getState <em>State</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getSegment <em>Segment</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getIncomingLinks <em>Incoming Links</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getOutgoingLinks <em>Outgoing Links</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getSignal <em>Signal</em>}</li>
 *   <li>{@link com.valdaza.game.crossing.impl.Lane#getNeighbors <em>Neighbors</em>}</li>
 * </ul>
 */
public final class Lane
	extends RoadElement
        implements Junction {
    /**
     * The cached value of the '{@link #getSpeedLimit() <em>Speed Limit</em>}' attribute.
     * @see #getSpeedLimit()
     */
    private float speedLimit = 0.0f;

    /**
     * The default value of the '{@link #getCommonUse() <em>Common Use</em>}' attribute.
     * @see #getCommonUse()
     */
    private static Flow DEFAULT_COMMON_USE = Flow.OUTGOING;

    /**
     * The cached value of the '{@link #getCommonUse() <em>Common Use</em>}' attribute.
     * @see #getCommonUse()
     */
    private Flow commonUse = DEFAULT_COMMON_USE;

    /**
     * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
     * @see #getDirection()
     */
    private static Direction DEFAULT_DIRECTION = Direction.UP;

    /**
     * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
     * @see #getDirection()
     */
    private Direction direction = DEFAULT_DIRECTION;

    /**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     */
    private static Detection DEFAULT_STATE = Detection.NOCAR;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     */
    private Detection state = DEFAULT_STATE;

    /**
     * The cached value of the '{@link #getSegment() <em>Segment</em>}' reference.
     * @see #getSegment()
     */
    private Signal segment;

    /**
     * The cached value of the '{@link #getIncomingLinks() <em>Incoming Links</em>}' reference list.
     * @see #getIncomingLinks()
     */
    private EList incomingLinks;

    /**
     * The cached value of the '{@link #getOutgoingLinks() <em>Outgoing Links</em>}' reference list.
     * @see #getOutgoingLinks()
     */
    private EList outgoingLinks;

    /**
     * The cached value of the '{@link #getSignal() <em>Signal</em>}' reference.
     * @see #getSignal()
     */
    private Shape signal;

    /**
     * The cached value of the '{@link #getNeighbors() <em>Neighbors</em>}' reference list.
     * @see #getNeighbors()
     */
    private EList neighbors;

	protected Lane() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
	    return Metadata.LANE;
	}

	@Override
	public final float getSpeedLimit() {
	    return speedLimit;
	}

	@Override
	public final void setSpeedLimit(float newSpeedLimit) {
	    // The old value is captured before the overwrite so the SET notification for feature 8
	    // carries both values. Nothing skips an unchanged value, so setting 3.0f twice sends two
	    // notifications.
	    float oldSpeedLimit = speedLimit;
	    speedLimit = newSpeedLimit;
	    if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSpeedLimit, speedLimit));
	}

	@Override
	public final Flow getCommonUse() {
	    return commonUse;
	}

	@Override
	public final void setCommonUse(Flow newCommonUse) {
	    Flow oldCommonUse = commonUse;
	    // A null argument falls back to the default, so commonUse cannot become null through this
	    // setter. For example, with commonUse at OUTGOING, setCommonUse(null) keeps OUTGOING and
	    // still notifies with OUTGOING as both the old and the new value.
	    commonUse = newCommonUse == null ? DEFAULT_COMMON_USE : newCommonUse;
	    if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCommonUse, commonUse));
	}

	@Override
	public final Direction getDirection() {
	    return direction;
	}

	@Override
	public final void setDirection(Direction newDirection) {
	    Direction oldDirection = direction;
	    // This uses the same null fallback as common use: null becomes UP, which eIsSet then
	    // reports as unset.
	    direction = newDirection == null ? DEFAULT_DIRECTION : newDirection;
	    if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDirection, direction));
	}

	@Override
	public final Detection getState() {
	    return state;
	}

	@Override
	public final void setState(Detection newState) {
	    Detection oldState = state;
	    // A null state becomes NOCAR, the default. Passing null is therefore the same as eUnset on
	    // feature 11.
	    state = newState == null ? DEFAULT_STATE : newState;
	    if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 11, oldState, state));
	}

	@Override
	public final Signal getSegment() {
	    // A proxy is a placeholder for an object held elsewhere. eResolveProxy returns the real
	    // object, and it is stored back in the field so later calls skip resolution. A RESOLVE
	    // notification goes out only when resolution produced a different object.
	    if (segment != null && segment.eIsProxy()) {
	        InternalEObject oldSegment = (InternalEObject)segment;
	        segment = (Signal)eResolveProxy(oldSegment);
	        if (segment != oldSegment) {
	            if (eNotificationRequired())
	                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldSegment, segment));
	        }
	    }
	    return segment;
	}

	// Sets the segment without updating the opposite end.
	private NotificationChain basicSetSegment(Signal newSegment, NotificationChain msgs) {
	    Signal oldSegment = segment;
	    segment = newSegment;
	    if (eNotificationRequired()) {
	        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldSegment, newSegment);
	        // The notification is recorded instead of sent. The first one becomes the chain
	        // itself, later ones are added to it, and the caller dispatches them once.
	        if (msgs == null) msgs = notification; else msgs.add(notification);
	    }
	    return msgs;
	}

	@Override
	public final void setSegment(Signal newSegment) {
	    // Take a change from segment A to B as an example. A removes this lane from its feature 54
	    // and B adds it, then the field becomes B. Passing the current segment again skips the
	    // opposite ends and only sends a SET with equal old and new values.
	    if (newSegment != segment) {
	        NotificationChain msgs = null;
	        if (segment != null)
	            msgs = ((InternalEObject)segment).eInverseRemove(this, 54, Signal.class, msgs);
	        if (newSegment != null)
	            msgs = ((InternalEObject)newSegment).eInverseAdd(this, 54, Signal.class, msgs);
	        msgs = basicSetSegment(newSegment, msgs);
	        // Dispatch comes last, after both ends and this field are updated, so listeners see a
	        // consistent state.
	        if (msgs != null) msgs.dispatch();
	    }
	    else if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 12, newSegment, newSegment));
	}

	@Override
	public final EList getIncomingLinks() {
	    if (incomingLinks == null) {
	        // The list is created on first access. It resolves proxies on read, and on add or
	        // remove it updates feature 1 of the Consist at the other end.
	        incomingLinks = new EObjectWithInverseResolvingEList(Consist.class, this, 13, 1);
	    }
	    return incomingLinks;
	}

	@Override
	public final EList getOutgoingLinks() {
	    if (outgoingLinks == null) {
	        // Like the incoming list, but the opposite end is feature 2 of each Consist.
	        outgoingLinks = new EObjectWithInverseResolvingEList(Consist.class, this, 14, 2);
	    }
	    return outgoingLinks;
	}

	@Override
	public final Shape getSignal() {
	    // A proxy signal is resolved and cached the same way as the segment. The RESOLVE
	    // notification uses feature id 15.
	    if (signal != null && signal.eIsProxy()) {
	        InternalEObject oldSignal = (InternalEObject)signal;
	        signal = (Shape)eResolveProxy(oldSignal);
	        if (signal != oldSignal) {
	            if (eNotificationRequired())
	                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldSignal, signal));
	        }
	    }
	    return signal;
	}

	// Sets the signal without updating the opposite end.
	private NotificationChain basicSetSignal(Shape newSignal, NotificationChain msgs) {
	    Shape oldSignal = signal;
	    signal = newSignal;
	    if (eNotificationRequired()) {
	        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldSignal, newSignal);
	        if (msgs == null) msgs = notification; else msgs.add(notification);
	    }
	    return msgs;
	}

	/**
	 * Mirrors setSegment for the signal, with feature 10 of Shape as the opposite end. It is
	 * private, so outside code reaches it through eSet or eUnset on feature 15.
	 */
	private void setSignal(Shape newSignal) {
	    if (newSignal != signal) {
	        NotificationChain msgs = null;
	        if (signal != null)
	            msgs = ((InternalEObject)signal).eInverseRemove(this, 10, Shape.class, msgs);
	        if (newSignal != null)
	            msgs = ((InternalEObject)newSignal).eInverseAdd(this, 10, Shape.class, msgs);
	        msgs = basicSetSignal(newSignal, msgs);
	        if (msgs != null) msgs.dispatch();
	    }
	    else if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 15, newSignal, newSignal));
	}

	@Override
	public final EList getNeighbors() {
	    if (neighbors == null) {
	        // A one-way list: it resolves proxies but has no opposite feature. Adding a neighbor
	        // changes nothing on the added Consist.
	        neighbors = new EObjectResolvingEList(Consist.class, this, 16);
	    }
	    return neighbors;
	}

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	    switch (featureID) {
	        case 12:
	            // A Signal that has just taken this lane calls in here. The lane first leaves its
	            // current segment so that two segments cannot both claim it, then records the new
	            // one without calling back.
	            if (segment != null)
	                msgs = ((InternalEObject)segment).eInverseRemove(this, 54, Signal.class, msgs);
	            return basicSetSegment((Signal)otherEnd, msgs);
	        case 13:
	            // basicAdd inserts without calling the other end, because that end started the
	            // change.
	            return ((InternalEList)getIncomingLinks()).basicAdd(otherEnd, msgs);
	        case 14:
	            return ((InternalEList)getOutgoingLinks()).basicAdd(otherEnd, msgs);
	        case 15:
	            if (signal != null)
	                msgs = ((InternalEObject)signal).eInverseRemove(this, 10, Shape.class, msgs);
	            return basicSetSignal((Shape)otherEnd, msgs);
	    }
	    return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	    switch (featureID) {
	        case 12:
	            // The other end started the removal, so only the field is cleared here.
	            return basicSetSegment(null, msgs);
	        case 13:
	            return ((InternalEList)getIncomingLinks()).basicRemove(otherEnd, msgs);
	        case 14:
	            return ((InternalEList)getOutgoingLinks()).basicRemove(otherEnd, msgs);
	        case 15:
	            return basicSetSignal(null, msgs);
	    }
	    return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
	    switch (featureID) {
	        case 8:
	            // The primitive float is boxed for the Object return. eSet in turn casts to Float,
	            // so passing another type for feature 8 throws ClassCastException.
	            return new Float(getSpeedLimit());
	        case 9:
	            return getCommonUse();
	        case 10:
	            return getDirection();
	        case 11:
	            return getState();
	        case 12:
	            // With resolve false, the raw field is returned, which may be an unresolved proxy,
	            // and no RESOLVE notification is sent.
	            if (resolve) return getSegment();
	            return segment;
	        case 13:
	            return getIncomingLinks();
	        case 14:
	            return getOutgoingLinks();
	        case 15:
	            if (resolve) return getSignal();
	            return signal;
	        case 16:
	            return getNeighbors();
	    }
	    return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
	    switch (featureID) {
	        case 8:
	            setSpeedLimit(((Float)newValue).floatValue());
	            return;
	        case 9:
	            setCommonUse((Flow)newValue);
	            return;
	        case 10:
	            setDirection((Direction)newValue);
	            return;
	        case 11:
	            setState((Detection)newValue);
	            return;
	        case 12:
	            setSegment((Signal)newValue);
	            return;
	        case 13:
	            // Replacing a list first clears it, which removes each element's opposite link.
	            // Adding the new elements then creates fresh opposite links, so an element present
	            // in both collections passes through a remove and an add.
	            getIncomingLinks().clear();
	            getIncomingLinks().addAll((Collection)newValue);
	            return;
	        case 14:
	            getOutgoingLinks().clear();
	            getOutgoingLinks().addAll((Collection)newValue);
	            return;
	        case 15:
	            setSignal((Shape)newValue);
	            return;
	        case 16:
	            getNeighbors().clear();
	            getNeighbors().addAll((Collection)newValue);
	            return;
	    }
	    super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
	    switch (featureID) {
	        case 8:
	            // eUnset restores each feature to the value eIsSet treats as unset: 0.0f, the enum
	            // defaults, null references and empty lists.
	            setSpeedLimit(0.0f);
	            return;
	        case 9:
	            setCommonUse(DEFAULT_COMMON_USE);
	            return;
	        case 10:
	            setDirection(DEFAULT_DIRECTION);
	            return;
	        case 11:
	            setState(DEFAULT_STATE);
	            return;
	        case 12:
	            setSegment((Signal)null);
	            return;
	        case 13:
	            getIncomingLinks().clear();
	            return;
	        case 14:
	            getOutgoingLinks().clear();
	            return;
	        case 15:
	            setSignal((Shape)null);
	            return;
	        case 16:
	            getNeighbors().clear();
	            return;
	    }
	    super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
	    switch (featureID) {
	        case 8:
	            // The comparison uses !=, so -0.0f counts as unset while NaN counts as set.
	            return speedLimit != 0.0f;
	        case 9:
	            return commonUse != DEFAULT_COMMON_USE;
	        case 10:
	            return direction != DEFAULT_DIRECTION;
	        case 11:
	            return state != DEFAULT_STATE;
	        case 12:
	            return segment != null;
	        case 13:
	            // A list never created counts as unset, and so does a created but empty one.
	            // Checking the field directly avoids creating the list just to ask.
	            return incomingLinks != null && !incomingLinks.isEmpty();
	        case 14:
	            return outgoingLinks != null && !outgoingLinks.isEmpty();
	        case 15:
	            return signal != null;
	        case 16:
	            return neighbors != null && !neighbors.isEmpty();
	    }
	    return super.eIsSet(featureID);
	}

	// Maps the speed limit feature to its id in Sized.
	@Override
	public final int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
	    // Translates ids between this class and Sized. Asked about Sized, id 8 maps to 0, and any
	    // other id maps to -1, meaning Sized has no such feature.
	    if (baseClass == Sized.class) {
	        switch (derivedFeatureID) {
	            case 8: return 0;
	            default: return -1;
	        }
	    }
	    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps Sized's speed limit feature to its id in this class.
	@Override
	public final int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
	    // This is the reverse mapping: Sized's id 0 becomes 8 here, and anything else becomes -1.
	    if (baseClass == Sized.class) {
	        switch (baseFeatureID) {
	            case 0: return 8;
	            default: return -1;
	        }
	    }
	    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public final String toString() {
	    // A proxy prints only the base form, since it stands in for an object whose values are not
	    // loaded.
	    if (eIsProxy()) return super.toString();
	
	    StringBuffer result = new StringBuffer(super.toString());
	    result.append(" (speedlimit: ");
	    result.append(speedLimit);
	    result.append(", commonUse: ");
	    result.append(commonUse);
	    result.append(", direction: ");
	    result.append(direction);
	    result.append(", state: ");
	    result.append(state);
	    result.append(')');
	    return result.toString();
	}

}
