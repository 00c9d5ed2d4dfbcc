/*
 * Extends Link with one more nullable string at feature 10 and reports RailwayClasses.yard as its
 * EClass. Each of the reflective eGet, eSet, eUnset and eIsSet catches id 10 and forwards every
 * other id to Link, so Link's own features stay reachable through the same calls. The signal id is
 * written only reflectively, and each write notifies listening adapters with the old and new
 * values.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Marker;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Holds one string feature, id 10, exposed through getSignalID; other feature ids are handled by
 * Link.
 */
public final class Signal2 extends Link implements Marker {

   protected Signal2() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return RailwayClasses.yard;
    }

    private static String signalDefault = null;

    private String signalID = signalDefault;

    @Override
    public final String getSignalID() {
        return signalID;
    }

   private void setSignalID(String signalID) {
        String oldSignalID = this.signalID;
       this.signalID = signalID;
       if (eNotificationRequired())
           eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSignalID, this.signalID));
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 10:
                return getSignalID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 10:
                setSignalID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 10:
                setSignalID(signalDefault);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 10:
                // The default is null, so a null id reads as unset and any other string, including
                // an empty one, reads as set.
                return signalDefault == null ? signalID != null : !signalDefault.equals(signalID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (signalID: ");
        result.append(signalID);
        result.append(')');
        return result.toString();
    }

}
