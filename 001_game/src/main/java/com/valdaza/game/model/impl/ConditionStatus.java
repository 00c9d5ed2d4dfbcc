/*
 * Wraps a single enumerated condition as reflective EMF feature 0 and passes all other feature IDs
 * to the superclass; its private setter is the only write path and notifies attached adapters of
 * each change.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.SignalCondition;
import com.valdaza.game.sm.model2.SignalConditionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>Condition Status</b></em>'.
 */
public final class ConditionStatus extends ModelBaseImpl implements SignalCondition {

	protected ConditionStatus() { }

	@Override
	protected final EClass eStaticClass() { return ModelPackage.SIGNAL_CONDITION; }

    /**
     * Default used when null is set, when the feature is unset, and as the reference point for
     * eIsSet.
     */
    private static SignalConditionType defaultCondition = SignalConditionType.ALL_GREEN;

    private SignalConditionType condition = defaultCondition;

    @Override
    public final SignalConditionType getCondition() { return condition; }

    private void setCondition(SignalConditionType newCondition) {
        SignalConditionType oldCondition = condition;
        // Null maps to the default, so getCondition never returns null.
        condition = newCondition == null ? defaultCondition : newCondition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCondition, condition));
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 0:
                return getCondition();
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // A value that is not a SignalConditionType throws ClassCastException; null is
                // accepted and becomes the default.
                setCondition((SignalConditionType) newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
	public final void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setCondition(defaultCondition);
                return;
            default:
                super.eUnset(featureID);
                return;
        }
    }

    @Override
	public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Enum constants compare by identity, so only a condition other than the default
                // counts as set.
                return condition != defaultCondition;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
	public final String toString() {
        // Proxies print only the inherited text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (condition: ");
        result.append(condition);
        result.append(')');
        return result.toString();
    }
}
