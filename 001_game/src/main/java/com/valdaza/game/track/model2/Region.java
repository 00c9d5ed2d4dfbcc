/*
 * A model node that adds one nullable region id string, feature 7, to IdentifiedNodeImpl and
 * exposes it read-only through getRegionID. The reflective eSet and eUnset are the only writers,
 * and both call the private setter so listening adapters are notified of each change. The eGet,
 * eSet, eUnset and eIsSet switches each handle id 7 themselves and forward every other id to the
 * superclass.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Titled;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class Region extends IdentifiedNodeImpl implements Titled {

    protected Region() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return RailwayClasses.layout;
    }

    private static String regionDefault = null;

    private String regionID = regionDefault;

    @Override
    public final String getRegionID() {
        return regionID;
    }

    private void setRegionID(String regionID) {
        String oldRegionID = this.regionID;
        this.regionID = regionID;
        // Old and new values are both carried in the notification, and no equality check
        // suppresses it, so setting the same id again still notifies listeners.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldRegionID, this.regionID));
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return getRegionID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 7:
                setRegionID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setRegionID(regionDefault);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                // With a null default this is just regionID != null, so an empty string still
                // counts as set.
                return regionDefault == null ? regionID != null : !regionDefault.equals(regionID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (regionID: ");
        result.append(regionID);
        result.append(')');
        return result.toString();
    }

}
