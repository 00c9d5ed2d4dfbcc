package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TransformToServiceEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Service Consistency</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.ServiceConsistency#getConsistId <em>Consist Id</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.ServiceConsistency#getServiceId <em>Service Id</em>}</li>
 * </ul>
 * </p>
 */
public final class ServiceConsistency
    extends AbstractElementImpl
    implements TransformToServiceEvent {

    /**
     * The default value of the '{@link #getConsistId() <em>Consist Id</em>}' attribute.
     * @see #getConsistId()
     */
    private static final String CONSIST_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getConsistId() <em>Consist Id</em>}' attribute.
     * @see #getConsistId()
     */
    private String consistId = CONSIST_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getServiceId() <em>Service Id</em>}' attribute.
     * @see #getServiceId()
     */
    private static final String SERVICE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getServiceId() <em>Service Id</em>}' attribute.
     * @see #getServiceId()
     */
    private String serviceId = SERVICE_ID_EDEFAULT;

    /**
     * Create an instance of '<em><b>Service Consistency</b></em>'.
     */
    protected ServiceConsistency() {
        super();
    }

    /**
     * @return the encapsulating class '<em><b>Service Consistency</b></em>'
     */
    @Override
    protected final EClass eStaticClass() {
        return ModelPackage.SERVICE_CONSISTENCY;
    }

    /**
     * @return the value of the '<em><b>Consist Id</b></em>' attribute
     * @see #setConsistId(String)
     */
    @Override
    public final String getConsistId() {
        return consistId;
    }

    /**
     * @param newConsistId the new value of the '<em>Consist Id</em>' attribute
     * @see #getConsistId()
     */
    private void setConsistId(final String newConsistId) {
        // Each setter captures the old value first so its SET notification can report the change;
        // listeners get nothing when no adapters are attached.
        final String oldConsistId = consistId;
        consistId = newConsistId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    14, oldConsistId, consistId));
        }
    }

    /**
     * @return the value of the '<em><b>Service Id</b></em>' attribute
     * @see #setServiceId(String)
     */
    @Override
    public final String getServiceId() {
        return serviceId;
    }

    /**
     * @param newServiceId the new value of the '<em>Service Id</em>' attribute
     * @see #getServiceId()
     */
    private void setServiceId(final String newServiceId) {
        final String oldServiceId = serviceId;
        serviceId = newServiceId;
        if (eNotificationRequired()) {
            // Service Id uses feature 15 and Consist Id uses feature 14; both IDs sit above those
            // used by AbstractElementImpl and must stay in step with the switches below.
            eNotify(new ENotificationImpl(this, Notification.SET,
                    15, oldServiceId, serviceId));
        }
    }

    @Override
    public final Object eGet(final int featureID, final boolean resolve,
            final boolean coreType) {
        // Only 14 and 15 are handled locally; every other ID is delegated so inherited features
        // still resolve.
        switch (featureID) {
            case 14:
                return getConsistId();
            case 15:
                return getServiceId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 14:
                // Values are cast to String, so other types throw ClassCastException; null clears
                // the attribute.
                setConsistId((String)newValue);
                return;
            case 15:
                setServiceId((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(final int featureID) {
        switch (featureID) {
            // Unsetting either attribute restores its null default and fires a notification.
            case 14:
                setConsistId(CONSIST_ID_EDEFAULT);
                return;
            case 15:
                setServiceId(SERVICE_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(final int featureID) {
        switch (featureID) {
            // Each attribute counts as set only when non-null, since both defaults are null.
            case 14:
                return consistId != null;
            case 15:
                return serviceId != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        // A proxy prints only the superclass form, without attribute values.
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        // Both attributes are printed, in the order consistId then serviceId, with null shown as
        // "null".
        result.append(" (consistID: "); //$NON-NLS-1$
        result.append(consistId);
        result.append(", serviceID: "); //$NON-NLS-1$
        result.append(serviceId);
        result.append(')');
        return result.toString();
    }

} // ServiceConsistency
