/*
 * Abstract base for condition targets that hold one ElementContainer under feature 0. setTarget
 * first detaches the old target and attaches the new one through EMF inverse calls, then
 * basicSetTarget stores the field. All resulting notifications are gathered in one
 * NotificationChain, which is dispatched once at the end. When the link is broken from the
 * target's side, eInverseRemove clears the field through the same basicSetTarget, so this field
 * and the target's own link stay in step.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConditionTarget;
import com.valdaza.game.sm.model2.ElementContainer;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public abstract class ReferenceHolderBase extends MinimalEObjectImpl.Container implements ConditionTarget {

    protected ReferenceHolderBase() {
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.CONDITION_TARGET;
    }

    @Override
    public final ElementContainer getTarget() {
        return this.target;
    }

    /**
     * Updates only this field and does not touch the other end, so the caller must already have
     * made the inverse calls. It adds a SET notification to the chain, starting a new chain when
     * msgs is null, and returns the chain without dispatching it.
     */
    private NotificationChain basicSetTarget(ElementContainer newTarget, NotificationChain msgs) {
        final ElementContainer oldTarget = this.target;
        this.target = newTarget;

        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, 1, 0, oldTarget, newTarget);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    private void setTarget(ElementContainer newTarget) {
        // The comparison is by identity, so only a different object triggers the inverse calls.
        if (newTarget != this.target) {
            NotificationChain msgs = null;
            if (this.target != null) {
                // -1 is EMF's EOPPOSITE_FEATURE_BASE minus feature 0, the form used for a
                // containment link, so the old target drops this object as its container.
                msgs = ((InternalEObject) this.target)
					.eInverseRemove(this,
                            -1, null, msgs);
            }
            if (newTarget != null) {
                // Same convention in the other direction: the new target records this object as
                // its container, and its notifications join the same chain.
                msgs = ((InternalEObject) newTarget).eInverseAdd(this,
						-1, null, msgs);
            }
            msgs = this.basicSetTarget(newTarget, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (this.eNotificationRequired()) {
            // Setting the same target again changes nothing, but it still sends a SET notification
            // whose old and new values are equal.
            this.eNotify(new ENotificationImpl(this, 1, 0,
					newTarget, newTarget));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
			                                int featureID,
			                                NotificationChain msgs) {
        switch (featureID) {
            case 0: {
                // Reached when the other end breaks the link; the field is cleared directly and no
                // further inverse calls are made.
                return this.basicSetTarget(null, msgs);
            }
            default: {
                return super.eInverseRemove(otherEnd, featureID, msgs);
            }
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0: {
                return this.getTarget();
            }
            default: {
                return super.eGet(featureID, resolve, coreType);
            }
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0: {
                // A value of the wrong type throws ClassCastException before any inverse call
                // runs.
                this.setTarget((ElementContainer) newValue);
                break;
            }
            default: {
                super.eSet(featureID, newValue);
                break;
            }
        }
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0: {
                this.setTarget(null);
                break;
            }
            default: {
                super.eUnset(featureID);
                break;
            }
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0: {
                // Unset means no target is attached; eUnset(0) detaches the current target through
                // setTarget(null).
                return this.target != null;
            }
            default: {
                return super.eIsSet(featureID);
            }
        }
    }

    private ElementContainer target;
}
