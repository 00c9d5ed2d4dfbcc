/*
 * Holds one float, radio, as reflective EMF feature 14 with a default of zero, passing other
 * feature IDs to the superclass, and notifies adapters whenever the value is set.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.SpeedEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class RadioRange extends AbstractElementImpl implements SpeedEvent {

    protected RadioRange() { }

    
    @Override
	protected final EClass eStaticClass() { return ModelPackage.SPEED_EVENT; }

    private float radio = 0F;

    @Override
    public final float getRadio() { return radio; }

    private void setRadio(float newRadio) {
        float oldRadio = radio;
        // No range check; any float, including negative values and NaN, is stored.
        radio = newRadio;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                14,
                oldRadio,
                radio));
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 14:
                // The float is autoboxed to Float, which is the type eSet casts back to.
                return getRadio();
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                // Only a Float works here: an Integer or Double value throws ClassCastException,
                // and null throws on unboxing.
                setRadio(((Float) newValue).floatValue());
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
                setRadio(0F);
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
                // Zero means unset; since -0F == 0F, negative zero also counts as unset, while NaN
                // compares unequal to zero and counts as set.
                return radio != 0F;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
	public final String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (radio: ");
        result.append(radio);
        result.append(')');
        return result.toString();
    }
}
