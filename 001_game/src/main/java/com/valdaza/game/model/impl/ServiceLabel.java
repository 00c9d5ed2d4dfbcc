package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TransformToConsistEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Service Label</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.ServiceLabel#getLabel <em>Label</em>}</li>
 * </ul>
 * </p>
 */
public final class ServiceLabel
    extends AbstractElementImpl
    implements TransformToConsistEvent {

    /**
     * The default value of the '{@link #getLabel() <em>Label</em>}' attribute.
     * @see #getLabel()
     */
    private static final String LABEL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLabel() <em>Label</em>}' attribute.
     * @see #getLabel()
     */
    private String label = LABEL_EDEFAULT;

    /**
     * Create an instance of '<em><b>Service Label</b></em>'.
     */
    protected ServiceLabel() {
        super();
    }

    /**
     * @return the encapsulating class '<em><b>Service Label</b></em>'
     */
    @Override
    protected final EClass eStaticClass() {
        return ModelPackage.SERVICE_LABEL;
    }

    /**
     * @return the value of the '<em><b>Label</b></em>' attribute
     * @see #setLabel(String)
     */
    @Override
    public final String getLabel() {
        return this.label;
    }

    /**
     * @param newLabel the new value of the '<em>Label</em>' attribute
     * @see #getLabel()
     */
    private void setLabel(final String newLabel) {
        final String oldLabel = this.label;
        this.label = newLabel;
        if (eNotificationRequired()) {
            // Feature ID 14 must match the cases below; a mismatch would make listeners and
            // reflective access refer to different features.
            eNotify(new ENotificationImpl(this, Notification.SET,
                    14, oldLabel, this.label));
        }
    }

    @Override
    public final Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        // Label is feature 14; lower IDs are served by AbstractElementImpl through the
        // fall-through call.
        switch (featureID) {
            case 14:
                return getLabel();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 14:
                // A non-String value fails with ClassCastException; null clears the label.
                setLabel((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(final int featureID) {
        switch (featureID) {
            case 14:
                // Unset restores the null default, so eIsSet then reports false.
                setLabel(LABEL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 14:
                // Set means non-null; an empty label still counts as set.
                return label != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        // The printed key reads "serviceID" although the value appended is the label.
        result.append(" (serviceID: "); //$NON-NLS-1$
        result.append(label);
        result.append(')');
        return result.toString();
    }

} // ServiceLabel
