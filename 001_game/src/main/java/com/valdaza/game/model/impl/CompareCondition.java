/*
 * Holds a comparison operator, an integer value and a forceFail flag as reflective EMF features 0,
 * 1 and 2, with any other ID passed to the superclass. Each field has a private setter that
 * notifies adapters, and the eGet, eSet, eUnset and eIsSet switches map feature IDs onto those
 * setters and fields. The two structural-ID methods let callers reach the operator through the
 * ComparableCondition view under the same ID.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ComparableCondition;
import com.valdaza.game.sm.model2.ComparisonOperator;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.SpeedCondition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class CompareCondition extends ModelBaseImpl implements SpeedCondition {

    /**
     * Default used by the null fallback in setOperator, by eUnset and by eIsSet.
     */
    private static ComparisonOperator defaultOperator = ComparisonOperator.EQUAL;

    private ComparisonOperator operator = defaultOperator;

    @Override
    public final ComparisonOperator getOperator() { return operator; }

    private void setOperator(ComparisonOperator newOperator) {
        ComparisonOperator oldOperator = operator;
        // A null operator is replaced by the default, so the field never holds null.
        operator = newOperator == null ? defaultOperator : newOperator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                0,
                oldOperator,
                operator));
    }

    /**
     * Zero is the default; eIsSet treats any nonzero value as set and eUnset restores zero.
     */
    private int value = 0;

    @Override
    public final int getValue() { return value; }

    private void setValue(int newValue) {
        int oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                1,
                oldValue,
                value));
    }

    private boolean forceFail = false;

    @Override
    public final boolean isForceFail() { return forceFail; }

    private void setForceFail(boolean newForceFail) {
        boolean oldForceFail = forceFail;
        forceFail = newForceFail;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                2,
                oldForceFail,
                forceFail));
    }

    protected CompareCondition() {}

    @Override
	protected final EClass eStaticClass() { return ModelPackage.SPEED_CONDITION; }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 0:
                return getOperator();
            case 1:
                // The int is autoboxed to Integer, matching the Integer cast that eSet applies on
                // the way back in.
                return getValue();
            case 2:
                return isForceFail() ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setOperator((ComparisonOperator) newValue);
                return;
            case 1:
                // newValue must be a non-null Integer; null throws NullPointerException on
                // unboxing and any other type throws ClassCastException.
                setValue(((Integer) newValue).intValue());
                return;
            case 2:
                // Same rule for Boolean: null or a non-Boolean value throws.
                setForceFail(((Boolean) newValue).booleanValue());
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
                setOperator(defaultOperator);
                return;
            case 1:
                setValue(0);
                return;
            case 2:
                setForceFail(false);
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
                return operator != defaultOperator;
            case 1:
                return value != 0;
            case 2:
                // forceFail defaults to false, so the flag itself says whether it differs from the
                // default.
                return forceFail;
            default:
                return super.eIsSet(featureID);
        }
    }

    // The operator feature has the same ID here and in ComparableCondition.
    @Override
	public final int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        // Only ID 0 exists in ComparableCondition; value and forceFail have no counterpart there
        // and map to -1.
        if (baseClass == ComparableCondition.class) {
            switch (derivedFeatureID) {
                case 0:
                    return 0;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
	public final int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Inverse of the mapping above: base ID 0 becomes derived ID 0, and any other base ID of
        // ComparableCondition yields -1.
        if (baseClass == ComparableCondition.class) {
            switch (baseFeatureID) {
                case 0:
                    return 0;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
	public final String toString() {
        // An unresolved proxy prints only the inherited text; otherwise all three fields are
        // appended, so value 5 with forceFail true appears as "value: 5, forceFail: true" after
        // the operator.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (operator: ");
        result.append(operator);
        result.append(", value: ");
        result.append(value);
        result.append(", forceFail: ");
        result.append(forceFail);
        result.append(')');
        return result.toString();
    }
}
