/*
 * Holds two non-containment references, a ModelObject source and a TimeEvent destination, as
 * reflective EMF features 14 and 15, with other IDs passed to the superclass. Both getters resolve
 * a stored proxy on access, replace the field with the resolved object and send a RESOLVE
 * notification, while eGet skips that step when its resolve argument is false.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.ShowTextMessageEvent;
import com.valdaza.game.sm.model2.TimeEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class TargetBinding extends AbstractElementImpl implements ShowTextMessageEvent {

    protected TargetBinding() { }
    
    @Override
	protected final EClass eStaticClass() { return ModelPackage.SHOW_TEXT_MESSAGE_EVENT; }

    private ModelObject source;

    @Override
    public final ModelObject getSource() {
        // A proxy stands in for an object that may not be loaded yet; eResolveProxy returns the
        // real object, or the proxy itself if it cannot be resolved.
        if (source != null && source.eIsProxy()) {
            InternalEObject OldSource = (InternalEObject) source;
            source = (ModelObject) eResolveProxy(OldSource);
            // Notify only when resolution produced a different object, so a failed resolution
            // stays silent.
            if (source != OldSource) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(
                        this,
                        Notification.RESOLVE,
                        14,
                        OldSource,
                        source));
            }
        }
        return source;
    }

    /**
     * Plain assignment with no inverse calls, so the referenced object is not told about this
     * reference.
     */
    private void setSource(ModelObject newSource) {
        ModelObject oldSource = source;
        source = newSource;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                14,
                oldSource,
                source));
    }

    private TimeEvent destination;

    @Override
    public final TimeEvent getDestination() {
        // Same lazy resolution as getSource, reported under feature 15.
        if (destination != null && destination.eIsProxy()) {
            InternalEObject oldDestination = (InternalEObject) destination;
            destination = (TimeEvent) eResolveProxy(oldDestination);
            if (destination != oldDestination) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(
                        this,
                        Notification.RESOLVE,
                        15,
                        oldDestination,
                        destination));
            }
        }
        return destination;
    }

    private void setDestination(TimeEvent newDestination) {
        TimeEvent oldDestination = destination;
        destination = newDestination;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                15,
                oldDestination,
                destination));
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 14:
                // With resolve false the raw field, which may still be a proxy, is returned and
                // nothing is loaded.
                if (resolve) return getSource();
                return source;
            case 15:
                if (resolve) return getDestination();
                return destination;
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                setSource((ModelObject) newValue);
                return;
            case 15:
                // A value that is not a TimeEvent throws ClassCastException; null is allowed and
                // clears the reference.
                setDestination((TimeEvent) newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
	public final void eUnset(int featureID) {
        switch (featureID) {
            case 14:
                setSource((ModelObject) null);
                return;
            case 15:
                setDestination((TimeEvent) null);
                return;
            default:
                super.eUnset(featureID);
                return;
        }
    }

    @Override
	public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 14:
                // Any non-null reference counts as set, even an unresolved proxy.
                return source != null;
            case 15:
                return destination != null;
            default:
                return super.eIsSet(featureID);
        }
    }
}
