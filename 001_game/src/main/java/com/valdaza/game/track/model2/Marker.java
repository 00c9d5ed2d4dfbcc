/*
 * A model object with two features: a nullable marker id string at feature 0 and a SiteKind type
 * at feature 1 that defaults to PLATFORM. Both are read through public getters and written only
 * through the reflective eSet and eUnset. Those route to private setters, which raise a SET
 * notification when adapters are listening. eIsSet compares each field with its default, and ids
 * other than 0 and 1 go to EObjectImpl.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Site;
import com.valdaza.game.railway.model.SiteKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public final class Marker extends EObjectImpl implements Site {

    protected Marker() {
        super();
    }

    protected final EClass eStaticClass() {
        return RailwayClasses.route;
    }

    private static String markerDefault = null;

    private String markerID = markerDefault;

    @Override
    public final String getMarkerID() {
        return markerID;
    }

    private void setMarkerID(String markerID) {
        String oldMarkerID = this.markerID;
        this.markerID = markerID;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMarkerID, this.markerID));
    }

    private static SiteKind defaultType = SiteKind.PLATFORM;

    private SiteKind type = defaultType;

    @Override
    public final SiteKind getType() {
        return type;
    }

    private void setType(SiteKind newType) {
        SiteKind oldType = type;
        // A null type is replaced by the default, so eSet(1, null) leaves type as PLATFORM and
        // getType does not return null after this setter runs.
        type = newType == null ? defaultType : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type));
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getMarkerID();
            case 1:
                return getType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setMarkerID((String) newValue);
                return;
            case 1:
                // A value that is not a SiteKind throws ClassCastException here, before the setter
                // is reached.
                setType((SiteKind) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setMarkerID(markerDefault);
                return;
            case 1:
                // Unsetting also goes through setType, so listeners see a SET notification from
                // the old kind to PLATFORM.
                setType(defaultType);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return markerDefault == null ? markerID != null : !markerDefault.equals(markerID);
            case 1:
                // Since the default is PLATFORM, this is true for any other kind, and an explicit
                // set to PLATFORM reads as unset.
                return defaultType == null ? type != null : !defaultType.equals(type);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (markerID: ");
        result.append(markerID);
        result.append(", type: ");
        result.append(type);
        result.append(')');
        return result.toString();
    }

}
