/*
 * Model object implementing Job on top of ActivityBase, adding a step, an approval state and a
 * target Train. The typed accessors and EMF's reflective eGet/eSet/eUnset/eIsSet share the same
 * fields and setters, keyed by feature IDs 8, 9 and 10, and any other ID is passed to
 * ActivityBase. The target is a two-way reference. Setting it asks the old and new Train to update
 * their side through the inverse calls, and a Train that changes its side calls back into
 * eInverseAdd/eInverseRemove here. Each change raises a notification only when some adapter is
 * listening.
 */
package com.valdaza.game.schedule.impl;

import com.valdaza.game.model.service.Train;
import com.valdaza.game.track.model.ApprovalState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.track.model.ModelLiterals;
import com.valdaza.game.track.model.ServiceStep;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Job</b></em>'.
 */
public final class RequestResponseImpl
    extends ActivityBase
    implements Job {
    /**
     * The default value of the '{@link #getStep() <em>Request ID</em>}'
     * attribute.
     * 
     * @see #getStep()
     */
    private static ServiceStep DEFAULT_REQUEST_ID = ServiceStep.NONE;
    /**
     * The cached value of the '{@link #getStep() <em>Request ID</em>}'
     * attribute.
     * 
     * @see #getStep()
     */
    private ServiceStep requestID = DEFAULT_REQUEST_ID;
    /**
     * The default value of the '{@link #getApproval() <em>Response ID</em>}'
     * attribute.
     * 
     * @see #getApproval()
     */
    private static ApprovalState DEFAULT_RESPONSE_ID = ApprovalState.NONE;
    /**
     * The cached value of the '{@link #getApproval() <em>Response ID</em>}'
     * attribute.
     * 
     * @see #getApproval()
     */
    private ApprovalState responseID = DEFAULT_RESPONSE_ID;
    /**
     * The cached value of the '{@link #getTarget() <em>Target</em>}'
     * reference.
     * 
     * @see #getTarget()
     */
    private Train target;

    /**
     * Protected, so instances are made through the model factory, whose createJob returns this
     * class.
     */
    protected RequestResponseImpl() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return ModelLiterals.jobClass;
    }

    @Override
    public final ServiceStep getStep() {
        return requestID;
    }

    @Override
    public final void setStep(ServiceStep newRequestID) {
        ServiceStep oldRequestID = requestID;
        // Null is stored as the default, so the field is never null: setStep(null) leaves
        // requestID at ServiceStep.NONE, and eIsSet(8) then reports false.
        requestID = newRequestID == null ? DEFAULT_REQUEST_ID : newRequestID;
        // The notification carries the value actually stored, so a null argument is reported as
        // NONE rather than as null.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                8, oldRequestID, requestID));
    }

    @Override
    public final ApprovalState getApproval() {
        return responseID;
    }

    @Override
    public final void setApproval(ApprovalState newResponseID) {
        ApprovalState oldResponseID = responseID;
        // Same null-to-default rule as setStep: a null approval is stored as ApprovalState.NONE.
        responseID = newResponseID == null ? DEFAULT_RESPONSE_ID : newResponseID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                9, oldResponseID, responseID));
    }

    @Override
    public final Train getTarget() {
        // A proxy target is resolved lazily on first read, and the resolved object replaces the
        // field so later reads skip the lookup. A RESOLVE notification is sent only if resolution
        // produced a different object.
        if (target != null && target.eIsProxy()) {
            InternalEObject oldTarget = (InternalEObject) target;
            target = (Train) eResolveProxy(oldTarget);
            if (target != oldTarget)
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        10, oldTarget, target));
        }
        return target;
    }

    /**
     * Assigns the field without touching the Train's side. If anyone listens, it appends a SET
     * notification to the chain, or starts a chain when none was passed. The caller must dispatch
     * the returned chain.
     */
    private NotificationChain basicSetTarget(Train newTarget, NotificationChain msgs) {
        NotificationChain notificationChain = msgs;
        Train oldTarget = target;
        target = newTarget;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                Notification.SET, 10, oldTarget,
                newTarget);
            if (notificationChain == null)
                notificationChain = notification;
            else
                notificationChain.add(notification);
        }
        return notificationChain;
    }

    @Override
    public final void setTarget(Train newTarget) {
        // A Train is reattached only when it differs by identity; setting the same object again
        // just emits a SET notification with equal old and new values.
        if (newTarget != target) {
            NotificationChain msgs = null;
            // The old Train is told to drop its link to this job before the new one adds it, so
            // this job is never listed under two Trains at once; 0 is the feature ID on the Train
            // side.
            if (target != null)
                msgs = ((InternalEObject) target).eInverseRemove(this,
                    0,
                    Train.class, msgs);
            if (newTarget != null)
                msgs = ((InternalEObject) newTarget).eInverseAdd(this,
                    0,
                    Train.class, msgs);
            // Notifications from both Trains and from this object are gathered into one chain and
            // dispatched together, only after all three sides agree.
            msgs = basicSetTarget(newTarget, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                10, newTarget, newTarget));
    }

    @Override
    public final NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        // Reached when a Train adds this job from its own side. The current target is detached
        // first so the back-reference moves rather than duplicates, and the field is then set
        // without calling back into the new Train.
        switch (featureID) {
        case 10:
            if (target != null)
                msgs = ((InternalEObject) target).eInverseRemove(this,
                    0,
                    Train.class, msgs);
            return basicSetTarget((Train) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 10:
            // The Train has already removed this job on its side, so only the local field is
            // cleared, with no reciprocal call.
            return basicSetTarget(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 8:
            return getStep();
        case 9:
            return getApproval();
        case 10:
            // With resolve false the raw field is returned, which may still be an unresolved
            // proxy.
            if (resolve)
                return getTarget();
            return target;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 8:
            setStep((ServiceStep) newValue);
            return;
        case 9:
            setApproval((ApprovalState) newValue);
            return;
        case 10:
            setTarget((Train) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
        case 8:
            // Unsetting restores the default enumerator, which eIsSet compares by identity, so the
            // feature then reads as unset.
            setStep(DEFAULT_REQUEST_ID);
            return;
        case 9:
            setApproval(DEFAULT_RESPONSE_ID);
            return;
        case 10:
            // Clearing goes through setTarget, so the current Train also drops its back-reference.
            setTarget((Train) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
        case 8:
            return requestID != DEFAULT_REQUEST_ID;
        case 9:
            return responseID != DEFAULT_RESPONSE_ID;
        case 10:
            return target != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        // A proxy prints only the base description.
        if (eIsProxy())
            return super.toString();

        // Only the two attributes are appended, as " (requestID: <step>, responseID: <approval>)";
        // the target is left out of the text.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (requestID: ");
        result.append(requestID);
        result.append(", responseID: ");
        result.append(responseID);
        result.append(')');
        return result.toString();
    }

} //RequestResponseImpl
