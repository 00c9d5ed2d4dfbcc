/*
 * Stores a state value and a list of referenced model objects as two reflective EMF features, IDs
 * 14 and 15, and passes every other feature ID to the superclass. The typed getters, the private
 * setter and the eGet, eSet, eUnset and eIsSet switches all read and write the same two fields,
 * and a state change notifies attached adapters.
 */
package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.SetTaskStateEvent;
import com.valdaza.game.sm.model2.State;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public final class ActorStatus extends AbstractElementImpl implements SetTaskStateEvent {

    protected ActorStatus() { }
    
    @Override
	protected final EClass eStaticClass() { return ModelPackage.SET_TASK_STATE_EVENT; }

    /**
     * Default shared by the null fallback in setState, by eUnset and by eIsSet, so a state equal
     * to it counts as unset.
     */
    private static State defaultState = State.SLEEPING;

    private State state = defaultState;

    @Override
    public final State getState() { return state; }

    private void setState(State newState) {
        State oldState = state;
        // Null becomes the default, so eSet(14, null) stores SLEEPING; the notification below is
        // built only when adapters are listening.
        state = newState == null ? defaultState : newState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                14,
                oldState,
                state));
    }

    private EList references;

    @Override
    public final EList getReferences() {
        // Built lazily; the list resolves ModelObject proxies on access and reports its changes as
        // feature 15 without becoming the container of its elements.
        if (references == null)
            references = new EObjectResolvingEList(ModelObject.class, this, 15);
        return references;
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 14:
                return getState();
            case 15:
                return getReferences();
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                setState((State) newValue);
                return;
            case 15:
                // Replaces the contents: clear, then add each element of newValue, which must be a
                // Collection or the cast throws.
                getReferences().clear();
                getReferences().addAll((Collection)newValue);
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
                setState(defaultState);
                return;
            case 15:
                getReferences().clear();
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
                return state != defaultState;
            case 15:
                // Reads the field directly so that the check never creates an empty list.
                return references != null && !references.isEmpty();
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
	public final String toString() {
        // Proxies print only the inherited text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (state: ");
        result.append(state);
        result.append(')');
        return result.toString();
    }
}
