/*
 * Holds one track layout: a track ID string and a switch-visibility flag, reached through EMF's
 * reflective eGet, eSet, eUnset and eIsSet by feature IDs 0 and 1, which match the order
 * PlacementPackageImpl creates them in. Changes made through eSet or eUnset pass through private
 * setters that send SET notifications to any listeners.
 */
package com.valdaza.game.placement;

import com.valdaza.game.placement.model.Label;
import com.valdaza.game.placement.model.PlacementLiterals;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Model object of a track layout: a track ID and whether the track's
 * switch is shown.
 */
public final class TrackLayoutImpl extends MinimalEObjectImpl.Container implements Label
{
    /**
     * Default value of the track ID attribute.
     */
    private static String defaultTrackID = null;

    private String trackID = null;

    /**
     * Defaults to false, the value eUnset restores and eIsSet treats as unset.
     */
    private boolean switchVisible = false;

    protected TrackLayoutImpl()
    {
        super();
    }

    protected final EClass eStaticClass()
    {
        return PlacementLiterals.TRACK_LAYOUT_CLASS;
    }

    /**
     * Returns the track ID.
     */
    @Override
    public final String getTrackID()
    {
        return trackID;
    }

    private void setTrackID(String newTrackID)
    {
        String oldTrackID = trackID;
        trackID = newTrackID;
        // The notification is built only when listeners need it; it carries feature ID 0 with old
        // and new values, e.g. null then "T1" on a first set.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                0, oldTrackID,
                trackID));
    }

    @Override
    public final boolean isSwitchVisible()
    {
        return switchVisible;
    }

    /**
     * Private, so outside code changes the flag only through eSet or eUnset.
     */
    private void setSwitchVisible(boolean newSwitchVisible)
    {
        boolean oldSwitchVisible = switchVisible;
        switchVisible = newSwitchVisible;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                1,
                oldSwitchVisible, switchVisible));
    }

    // Feature 0 is the track ID, feature 1 the switch visibility.
    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 0:
            return getTrackID();
        case 1:
            return switchVisible;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 0:
            setTrackID((String)newValue);
            return;
        case 1:
            // Unboxes the value, so a null newValue throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setSwitchVisible(((Boolean)newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID)
    {
        switch (featureID)
        {
        case 0:
            setTrackID((String)null);
            return;
        case 1:
            setSwitchVisible(false);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 0:
            return trackID != null;
        case 1:
            // Reports set only when true, since false equals the default that eUnset restores.
            return switchVisible;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Returns the default representation followed by
     * " (trackID: ..., switchVisible: ...)".
     */
    @Override
    public final String toString()
    {
        if (eIsProxy())
            return super.toString();

        // For trackID "T1" with the flag off this appends " (trackID: T1, switchVisible: false)";
        // a null trackID prints as null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (trackID: ");
        result.append(trackID);
        result.append(", switchVisible: ");
        result.append(switchVisible);
        result.append(')');
        return result.toString();
    }
}
