package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.ServiceSelectionCondition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Service Identity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.ServiceIdentity#getServiceId <em>Service Id</em>}</li>
 * </ul>
 * </p>
 */
public final class ServiceIdentity
    extends ModelBaseImpl
    implements ServiceSelectionCondition {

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
     * Create an instance of '<em><b>Service Identity</b></em>'.
     */
    protected ServiceIdentity() {
        super();
    }

    /**
     * @return the encapsulating class '<em><b>Service Identity</b></em>'
     */
    @Override
    protected final EClass eStaticClass() {
        return ModelPackage.SERVICE_IDENTITY;
    }

    /**
     * @return the value of the '<em><b>Service Id</b></em>' attribute
     * @see #setServiceId(String)
     */
    @Override
    public final String getServiceId() {
        return this.serviceId;
    }

    /**
     * @param newServiceId the new value of the '<em>Service Id</em>' attribute
     * @see #getServiceId()
     */
    private void setServiceId(final String newServiceId) {
        // The old value is captured before assignment so the SET notification carries both old and
        // new values; listeners see nothing when no adapters are attached.
        final String oldServiceId = this.serviceId;
        this.serviceId = newServiceId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0, oldServiceId, this.serviceId));
        }
    }

    @Override
    public final Object eGet(final int featureID, final boolean resolve,
            final boolean coreType) {
        // Feature 0 is Service Id; every other ID falls through to the superclass so inherited
        // features keep working.
        switch (featureID) {
            case 0:
                return getServiceId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 0:
                // A non-String value fails here with ClassCastException; null is accepted and
                // clears the attribute.
                setServiceId((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(final int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting restores the null default, so eIsSet reports false afterwards.
                setServiceId(SERVICE_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 0:
                // Set means non-null, because the default is null; an empty string still counts as
                // set.
                return serviceId != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        // A proxy prints only the superclass form, so its unresolved state is not hidden behind a
        // null field.
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (serviceID: "); //$NON-NLS-1$
        result.append(serviceId);
        result.append(')');
        return result.toString();
    }

} // ServiceIdentity
