/*
 * Implements an EMF model object that extends TextBlock with four attributes and a containment
 * list of Labeled children, addressed by feature IDs 30 to 34. Each private setter stores its
 * field and fires a SET notification when listeners exist. The reflective eGet, eSet, eUnset and
 * eIsSet switch on the same IDs and pass any other ID to the superclass. Defaults are a history
 * size of 10, false flags and a null commit key, and eUnset and eIsSet both measure against these
 * values.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Labeled;
import com.valdaza.game.engine.diagram.TextBox;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class HistoryManager extends TextBlock implements TextBox {

    /**
     * This default of 10 must match eUnset and eIsSet, which hard-code the same number.
     */
    private int historySize = 10;

    private boolean autoCommit = false;

    private static String defaultCommitKey = null;

    /**
     * Written by setDescription; eIsSet compares it by reference with the null default, so any
     * non-null string counts as set.
     */
    private String commitKey = null;

    private boolean active = false;

    /**
     * Children held by containment: adding a Labeled here makes this manager its container and
     * removes it from any previous one.
     */
    private EList entries;

    protected HistoryManager() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return DiagramClasses.layerMeta;
    }

    private void setHistorySize(int newHistorySize) {
        int oldHistorySize = historySize;
        historySize = newHistorySize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30, oldHistorySize, historySize));
    }

    private void setAutoCommit(boolean newAutoCommit) {
        boolean oldAutoCommit = autoCommit;
        autoCommit = newAutoCommit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 31, oldAutoCommit, autoCommit));
    }

    private void setDescription(String newCommitKey) {
        String oldCommitKey = commitKey;
        commitKey = newCommitKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 32, oldCommitKey, commitKey));
    }

    private void setActive(boolean newActive) {
        boolean oldActive = active;
        active = newActive;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 33, oldActive, active));
    }

    private EList getLevel() {
        if (entries == null) {
            // Created lazily on first access, and 34 is the feature ID the children record as
            // their containing feature.
            entries = new EObjectContainmentEList(Labeled.class, this, 34);
        }
        return entries;
    }

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 34:
                // Reached when a child moves to another container; only this list's entry is
                // dropped, with no further inverse call.
                return ((InternalEList)getLevel()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 30:
                return historySize;
            case 31:
                return autoCommit ? Boolean.TRUE : Boolean.FALSE;
            case 32:
                return commitKey;
            case 33:
                return active ? Boolean.TRUE : Boolean.FALSE;
            case 34:
                return getLevel();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 30:
                // The casts expect a boxed Integer or Boolean, so a null or any other type throws
                // here.
                setHistorySize(((Integer)newValue).intValue());
                return;
            case 31:
                setAutoCommit(((Boolean)newValue).booleanValue());
                return;
            case 32:
                setDescription((String)newValue);
                return;
            case 33:
                setActive(((Boolean)newValue).booleanValue());
                return;
            case 34:
                // Replaces all children: cleared ones lose this container, and added ones are
                // detached from their previous owner.
                getLevel().clear();
                getLevel().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 30:
                // Unsetting restores 10, not zero, to match the field's initial value.
                setHistorySize(10);
                return;
            case 31:
                setAutoCommit(false);
                return;
            case 32:
                setDescription((String)null);
                return;
            case 33:
                setActive(false);
                return;
            case 34:
                getLevel().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 30:
                return historySize != 10;
            case 31:
                return autoCommit != false;
            case 32:
                return commitKey != defaultCommitKey;
            case 33:
                return active != false;
            case 34:
                // A list that was never created counts as unset, and this check does not create
                // it.
                return entries != null && !entries.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        // Proxies print only the inherited description.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (historySize: ");
        result.append(historySize);
        result.append(", autoCommit: ");
        result.append(autoCommit);
        result.append(", commitKey: ");
        result.append(commitKey);
        result.append(", active: ");
        result.append(active);
        result.append(')');
        return result.toString();
    }
}
