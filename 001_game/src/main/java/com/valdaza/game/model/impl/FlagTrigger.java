/*
 * Holds a boolean flag that defaults to true and a UITarget2 reference as reflective EMF features
 * 14 and 15, passing other IDs to the superclass. The target is a contained reference: setTarget
 * detaches the old object and attaches the new one through EMF inverse calls, gathers the
 * notifications in one chain and dispatches them together, while eInverseRemove lets the other
 * side clear the field without repeating that handshake.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.SetCannotClickGameObjectsEvent;
import com.valdaza.game.sm.model2.UITarget2;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class FlagTrigger extends AbstractElementImpl implements SetCannotClickGameObjectsEvent {

    protected FlagTrigger() { }
    
    @Override
	protected final EClass eStaticClass() { return ModelPackage.SET_CANNOT_CLICK_GAME_OBJECTS_EVENT; }

    /**
     * Defaults to true, so eIsSet reports the flag only when it is false and eUnset restores true.
     */
    private boolean set = true;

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

    private UITarget2 target;

    @Override
    public final UITarget2 getTarget() { return target; }

    /**
     * Updates the field without touching the target's side and, when adapters listen, adds a SET
     * notification for feature 15 to msgs, starting a new chain when msgs is null; the caller must
     * dispatch the returned chain.
     */
    private NotificationChain basicSetTarget(UITarget2 newTarget, NotificationChain msgs) {
        UITarget2 oldTarget = target;
        target = newTarget;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(
                this,
                Notification.SET,
                15,
                oldTarget,
                newTarget);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    private void setTarget(UITarget2 newTarget) {
        // Only a different target triggers the inverse handshake; passing the current target just
        // sends a SET notification whose old and new values are equal.
        if (newTarget != target) {
            NotificationChain msgs = null;
            // Detach the old target first so it no longer points back here; the negative offset
            // from EOPPOSITE_FEATURE_BASE marks feature 15 as the container side.
            if (target != null)
                msgs = ((InternalEObject)target).eInverseRemove(
                    this,
                    EOPPOSITE_FEATURE_BASE - 15,
                    null,
                    null);
            if (newTarget != null)
                msgs = ((InternalEObject)newTarget).eInverseAdd(
                    this,
                    EOPPOSITE_FEATURE_BASE - 15,
                    null,
                    msgs);
            // The field changes only after both ends are updated, and all collected notifications
            // go out in one dispatch.
            msgs = basicSetTarget(newTarget, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, newTarget, newTarget));
    }

    @Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 15:
                // Called from the other side when the target is detached elsewhere; it clears the
                // field directly, since calling setTarget would start the handshake again.
                return basicSetTarget(null, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 14:
                return getSet();
            case 15:
                return getTarget();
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
                setTarget((UITarget2) newValue);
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
                setSet(true);
                return;
            case 15:
                // Unsetting goes through setTarget so the old target is detached as well.
                setTarget((UITarget2) null);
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
                return !set;
            case 15:
                return target != null;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
	public final String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (set: ");
        result.append(set);
        result.append(')');
        return result.toString();
    }
}
