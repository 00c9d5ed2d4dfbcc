/*
 * Adds to its base class one Consist reference, the lane, whose opposite end is feature 5 of
 * Consist and is kept in step. setLane detaches from the old Consist, attaches to the new one,
 * stores the field, then dispatches all collected notifications at once. eInverseAdd and
 * eInverseRemove are the callbacks the Consist side uses, and they update only this side. The
 * reflective methods handle feature id 37 and pass any other id to LaneOccupancyBase.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.sm.model.train.Consist;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Lane Occupancy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.crossing.impl.LaneOccupancy#getLane <em>Lane</em>}</li>
 * </ul>
 */
public final class LaneOccupancy
	extends LaneOccupancyBase
        implements Track {
    /**
     * The cached value of the '{@link #getLane() <em>Lane</em>}' reference.
     * @see #getLane()
     */
    private Consist lane;

	protected LaneOccupancy() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
	    return Metadata.LANE_OCCUPANCY;
	}

	@Override
	public final Consist getLane() {
	    // A proxy lane is resolved on read and the result cached in the field. A RESOLVE
	    // notification for feature 37 goes out only if resolution returned a different object.
	    if (lane != null && lane.eIsProxy()) {
	        InternalEObject oldLane = (InternalEObject)lane;
	        lane = (Consist)eResolveProxy(oldLane);
	        if (lane != oldLane) {
	            if (eNotificationRequired())
	                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 37, oldLane, lane));
	        }
	    }
	    return lane;
	}

	// Sets the lane without updating the opposite end.
	private NotificationChain basicSetLane(Consist newLane, NotificationChain msgs) {
	    Consist oldLane = lane;
	    lane = newLane;
	    if (eNotificationRequired()) {
	        // The notification joins the caller's chain rather than going out now, so the caller
	        // can dispatch every change in one step.
	        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 37, oldLane, newLane);
	        if (msgs == null) msgs = notification; else msgs.add(notification);
	    }
	    return msgs;
	}

	@Override
	public final void setLane(Consist newLane) {
	    // Take a change from Consist A to B as an example. A removes this object from its feature
	    // 5, B adds it, the field becomes B, and then the chain is dispatched. Passing the current
	    // lane again only sends a SET with equal old and new values.
	    if (newLane != lane) {
	        NotificationChain msgs = null;
	        if (lane != null)
	            msgs = ((InternalEObject)lane).eInverseRemove(this, 5, Consist.class, msgs);
	        if (newLane != null)
	            msgs = ((InternalEObject)newLane).eInverseAdd(this, 5, Consist.class, msgs);
	        msgs = basicSetLane(newLane, msgs);
	        if (msgs != null) msgs.dispatch();
	    }
	    else if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 37, newLane, newLane));
	}

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	    switch (featureID) {
	        case 37:
	            // The Consist taking this object has already added it on its side. The current
	            // lane is detached first so that only one Consist holds this object.
	            if (lane != null)
	                msgs = ((InternalEObject)lane).eInverseRemove(this, 5, Consist.class, msgs);
	            return basicSetLane((Consist)otherEnd, msgs);
	    }
	    return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	    switch (featureID) {
	        case 37:
	            // The Consist started the removal, so only the field is cleared and no call goes
	            // back.
	            return basicSetLane(null, msgs);
	    }
	    return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
	    switch (featureID) {
	        case 37:
	            // With resolve false, the raw field is returned, which may be an unresolved proxy.
	            if (resolve) return getLane();
	            return lane;
	    }
	    return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
	    switch (featureID) {
	        case 37:
	            setLane((Consist)newValue);
	            return;
	    }
	    super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
	    switch (featureID) {
	        case 37:
	            setLane((Consist)null);
	            return;
	    }
	    super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
	    switch (featureID) {
	        case 37:
	            return lane != null;
	    }
	    return super.eIsSet(featureID);
	}

}
