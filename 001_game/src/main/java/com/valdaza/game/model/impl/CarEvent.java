/*
 * Event model object that records a car identifier and a ConsistEventType, and exposes both
 * through EMF's reflective feature API. Feature 14 holds the car ID and feature 15 the event type;
 * any other feature ID is passed on to the element superclass. Each private setter stores the
 * value and then, when listeners are attached, sends an EMF SET notification (type 1) that carries
 * the old and new value.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConsistEventType;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class CarEvent extends AbstractElementImpl implements
		com.valdaza.game.sm.model2.CarEvent {
    /**
     * Default event type, set to LOCKED in the static block below; the constructor, a null write
     * and eUnset all fall back to it.
     */
    private static ConsistEventType defaultEventType;
    private ConsistEventType eventType;

    static {
        CarEvent.defaultEventType = ConsistEventType.LOCKED;
    }

    /**
     * A new object has no car ID and the LOCKED default, so eIsSet reports both of its features as
     * unset.
     */
    protected CarEvent() {
        this.carID = null;
        this.eventType = CarEvent.defaultEventType;
    }

    @Override
    protected final EClass eStaticClass() {
        return ModelPackage.CAR_EVENT;
    }

    @Override
    public final ConsistEventType getEventType() {
        return this.eventType;
    }

    /**
     * A null argument is replaced by the default, so eventType is never null; for example,
     * eSet(15, null) on a fresh object sends a notification from LOCKED to LOCKED.
     */
    private void setEventType(final ConsistEventType newEventType) {
        final ConsistEventType oldEventType = this.eventType;
        this.eventType = ((newEventType == null) ? CarEvent.defaultEventType
                : newEventType);
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, 1, 15, oldEventType,
					this.eventType));
        }
    }

    @Override
    public final Object eGet(final int featureID, final boolean resolve,
			                 final boolean coreType) {
        switch (featureID) {
            case 14: {
                return this.getCarID();
            }
            case 15: {
                return this.getEventType();
            }
            default: {
                return super.eGet(featureID, resolve, coreType);
            }
        }
    }

    @Override
    public final void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 14: {
                // A value that is not a String throws ClassCastException before the field changes.
                this.setCarID((String) newValue);
                break;
            }
            case 15: {
                this.setEventType((ConsistEventType) newValue);
                break;
            }
            default: {
                super.eSet(featureID, newValue);
                break;
            }
        }
    }

    @Override
    public final void eUnset(final int featureID) {
        switch (featureID) {
            case 14: {
                // Unset writes null through the normal setter, so listeners still receive a SET
                // notification.
                this.setCarID(null);
                break;
            }
            case 15: {
                this.setEventType(CarEvent.defaultEventType);
                break;
            }
            default: {
                super.eUnset(featureID);
                break;
            }
        }
    }

    @Override
    public final boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 14: {
                return this.carID != null;
            }
            case 15: {
                // The check compares against the default, so an event type that was explicitly set
                // to LOCKED reads as unset, just as on a new object.
                return this.eventType != CarEvent.defaultEventType;
            }
            default: {
                return super.eIsSet(featureID);
            }
        }
    }

    private static String defaultCarID = null;
    private String carID;

    @Override
    public final String getCarID() {
        return this.carID;
    }

    private void setCarID(final String newCarID) {
        // The old value is kept so the notification for feature 14 can carry both the old and the
        // new ID.
        final String oldCarID = this.carID;
        this.carID = newCarID;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, 1, 14, oldCarID,
					this.carID));
        }
    }

    @Override
    public final String toString() {
        if (this.eIsProxy()) {
            return super.toString();
        }
        // Produces "<super text> (carID: X, eventType: Y)"; a proxy prints only the superclass
        // text.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (carID: ");
        result.append(this.carID);
        result.append(", eventType: ");
        result.append(this.eventType);
        result.append(')');
        return result.toString();
    }

}
