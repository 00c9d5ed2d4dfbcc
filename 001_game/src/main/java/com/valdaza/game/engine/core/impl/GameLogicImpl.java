/*
 * Model object held by a Node2 through container feature 0, which owns a lazily created list of
 * Grid children as feature 1. The setter and the inverse callbacks keep both ends of each
 * bidirectional link in step. Setting the container detaches this object from the old one and asks
 * the new one to record it under its feature 1. The children list is a containment list whose
 * inverse id 0 updates each child's side of the link. The reflective eGet, eSet, eUnset and eIsSet
 * dispatch on these same two feature ids.
 */
package com.valdaza.game.engine.core.impl;

import java.util.Collection;

import com.valdaza.game.engine.core.Container;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.core.ModelClasses;
import com.valdaza.game.engine.core.Node2;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public final class GameLogicImpl extends DisposableImpl implements Container {
    private EList gameLogicObjects;

    protected GameLogicImpl() {
    }

    @Override
    protected final EClass eStaticClass() {
        return ModelClasses.sceneClass;
    }

    @Override
    public final Node2 getRoot() {
        // Returns the container only while this object sits in the container's feature 0;
        // uncontained, or held through another feature, gives null.
        if (eContainerFeatureID() != 0) {
            return null;
        }
        return (Node2) eContainer();
    }

    /**
     * Sets only this end of the link and records notifications in msgs; callers are responsible
     * for the other end.
     */
    private NotificationChain basicSetGameMainLoop(Node2 gameMainLoop, NotificationChain msgs) {
        NotificationChain result;
        return result = eBasicSetContainer((InternalEObject) gameMainLoop, 0, msgs);
    }

    private void setGameMainLoop(Node2 gameMainLoop) {
        // A full relink runs when the new value differs from the current container, or when it is
        // the same object but holds this through another feature. Otherwise only a SET
        // notification with equal old and new values is sent.
        if (gameMainLoop != eInternalContainer() || (eContainerFeatureID() != 0 && gameMainLoop != null)) {
            NotificationChain msgs = null;
            // Rejects making an object that this one already contains into its container, which
            // would form a containment cycle.
            if (EcoreUtil.isAncestor(this, gameMainLoop)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            if (eInternalContainer() != null) {
                // Detaches from the old container first, through eBasicRemoveFromContainerFeature
                // below.
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (gameMainLoop != null) {
                // The new container records this object in its feature 1; notifications pile up in
                // msgs and are dispatched once at the end.
                msgs = ((InternalEObject) gameMainLoop).eInverseAdd(this, 1, Node2.class, msgs);
            }
            if ((msgs = basicSetGameMainLoop(gameMainLoop, msgs)) != null) {
                msgs.dispatch();
                return;
            }
            return;
        }
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, 1, 0, gameMainLoop, gameMainLoop));
        }
    }

    @Override
    public final EList getChildren() {
        if (this.gameLogicObjects == null) {
            // Created on first access with feature id 1 and inverse id 0, so adding a child also
            // sets that child's container end.
            this.gameLogicObjects = new EObjectContainmentWithInverseEList(Grid.class, this, 1, 0);
        }
        return this.gameLogicObjects;
    }

    /**
     * Does nothing, overriding the throwing base version.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // When a container adds this object through feature 0, any earlier container is
                // released first, so an object has only one container at a time.
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetGameMainLoop((Node2) otherEnd, msgs);
            case 1:
                return ((InternalEList) getChildren()).basicAdd(otherEnd, msgs);
            default:
                return super.eInverseAdd(otherEnd, featureID, msgs);
        }
    }

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetGameMainLoop(null, msgs);
            case 1:
                return ((InternalEList) getChildren()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    @Override
    public final NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 0:
                // Asks the current container to drop this object from its feature 1.
                return eInternalContainer().eInverseRemove(this, 1, Node2.class, msgs);
            default:
                return super.eBasicRemoveFromContainerFeature(msgs);
        }
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getRoot();
            case 1:
                return getChildren();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setGameMainLoop((Node2) newValue);
                return;
            case 1:
                // Replaces the contents wholesale: clear releases every old child, then addAll
                // attaches each new one through the inverse link.
                getChildren().clear();
                getChildren().addAll((Collection) newValue);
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
                setGameMainLoop(null);
                return;
            case 1:
                getChildren().clear();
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
                return getRoot() != null;
            case 1:
                // Reads the field directly so that checking does not create the list; null or
                // empty both count as unset.
                return (this.gameLogicObjects == null || this.gameLogicObjects.isEmpty()) ? false : true;
            default:
                return super.eIsSet(featureID);
        }
    }
}
