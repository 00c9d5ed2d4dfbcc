/*
 * Holds a service ID string and a list of NameValuePairHolder objects as reflective EMF features
 * 14 and 15, passing other IDs to the superclass. The list contains its elements, so adding one
 * makes this object its container, and eInverseRemove is how a contained element is taken out when
 * it moves or is removed from its other end.
 */
package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.NameValuePairHolder;
import com.valdaza.game.sm.model2.SetServicePropertyEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class ServiceRequirement extends AbstractElementImpl implements SetServicePropertyEvent {

    protected ServiceRequirement() { }
    
    @Override
	protected final EClass eStaticClass() { return ModelPackage.SET_SERVICE_PROPERTY_EVENT; }

    /**
     * Null default: eUnset clears the ID and eIsSet treats any non-null ID as set.
     */
    private static String defaultServiceID = null;

    private String serviceID = defaultServiceID;

    @Override
    public final String getServiceID() { return serviceID; }

    private void setServiceID(String newServiceID) {
        String oldServiceID = serviceID;
        serviceID = newServiceID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                14,
                oldServiceID,
                serviceID));
    }

    private EList conditions;

    @Override
    public final EList getConditions() {
        // Built lazily; elements added to this list are owned by this object under feature 15.
        if (conditions == null)
            conditions = new EObjectContainmentEList(NameValuePairHolder.class,
                                                     this,
                                                     15);
        return conditions;
    }

    @Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 15:
                // basicRemove drops the element without calling back into it, since the other side
                // has already started the removal.
                return ((InternalEList) getConditions()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 14:
                return getServiceID();
            case 15:
                return getConditions();
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                setServiceID((String) newValue);
                return;
            case 15:
                // Clearing first releases the current elements from containment; addAll then takes
                // each element of newValue, moving it out of any other container it was in.
                getConditions().clear();
                getConditions().addAll((Collection)newValue);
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
                setServiceID(defaultServiceID);
                return;
            case 15:
                // Unsetting empties the list rather than discarding it, and detaches every
                // element.
                getConditions().clear();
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
                return serviceID != defaultServiceID;
            case 15:
                // Reads the field so that the check does not create the list.
                return conditions != null && !conditions.isEmpty();
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
	public final String toString() {
        // Proxies print only the inherited text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (serviceID: ");
        result.append(serviceID);
        result.append(')');
        return result.toString();
    }
}
