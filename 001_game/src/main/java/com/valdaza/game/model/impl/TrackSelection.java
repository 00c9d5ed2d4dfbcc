/*
 * Holds a boolean flag that defaults to false and a list of distinct track ID strings as
 * reflective EMF features 14 and 15, with other IDs passed to the superclass; the setter and the
 * list both notify attached adapters of changes.
 */
package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.SetTrackMarkerEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public final class TrackSelection extends AbstractElementImpl implements SetTrackMarkerEvent {

    protected TrackSelection() { }
    
    @Override
	protected final EClass eStaticClass() { return ModelPackage.SET_TRACK_MARKER_EVENT; }

    /**
     * False is the default, so eIsSet returns the flag itself and eUnset stores false.
     */
    private boolean set = false;

    @Override
    public final boolean getSet() { return set; }

    private void setSet(boolean Value) {
        boolean oldValue = set;
        set = Value;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                14,
                oldValue,
                set));
    }

    private EList trackIDs;

    @Override
    public final EList getTrackIDs() {
        // Built lazily; the list rejects duplicates, so adding "a" twice leaves one entry.
        if (trackIDs == null)
            trackIDs = new EDataTypeUniqueEList(String.class, this, 15);
        return trackIDs;
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 14:
                return getSet();
            case 15:
                return getTrackIDs();
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                setSet(((Boolean) newValue).booleanValue());
                return;
            case 15:
                // Replace the contents; because duplicates are dropped, setting ["a", "b", "a"]
                // stores ["a", "b"].
                getTrackIDs().clear();
                getTrackIDs().addAll((Collection)newValue);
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
                setSet(false);
                return;
            case 15:
                getTrackIDs().clear();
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
                return set;
            case 15:
                // Reads the field so the check never creates the list.
                return trackIDs != null && !trackIDs.isEmpty();
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
	public final String toString() {
        // Proxies print only the inherited text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (set: ");
        result.append(set);
        result.append(", trackIDs: ");
        // If the list was never accessed the field is null and prints as "trackIDs: null";
        // otherwise the list's own text is appended.
        result.append(trackIDs);
        result.append(')');
        return result.toString();
    }
}
