/*
 * Model object holding an optional rectangle (feature 0) and a many-to-many list of Container
 * objects (feature 1), both served through the reflective eGet, eSet, eUnset and eIsSet switches.
 * The list is created on first access and is bidirectional: each entry holds this object back in
 * its feature 25. eInverseAdd and eInverseRemove let that other end update this side without
 * calling back.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Marker;

import java.awt.Rectangle;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class FrameShape extends MinimalEObjectImpl.Container implements Marker {

    private static Rectangle DEFAULT_RECT = null;

    /**
     * Null means unset. eIsSet reports feature 0 only while a rectangle is held, and eUnset writes
     * null back.
     */
    private Rectangle rect = null;

    private EList children;

    protected FrameShape() {
        super();
    }

    protected final EClass eStaticClass() {
        return DiagramClasses.paletteMeta;
    }

    /**
     * Stores the given object as is, with no copy, and notifies listeners of feature 0 with the
     * old and new rectangle.
     */
    private void setRect(Rectangle newRect) {
        Rectangle oldRect = rect;
        rect = newRect;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRect, rect));
    }

    private EList getChildren() {
        if (children == null) {
            // ManyInverse makes both ends many-valued, so adding a container here also adds this
            // object to that container's feature 25 list.
            children = new EObjectWithInverseResolvingEList.ManyInverse(com.valdaza.game.engine.diagram.Container.class, this, 1, 25);
        }
        return children;
    }

    @Override
    public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                // Reached from the container side, so basicAdd only inserts and chains the
                // notification, with no call back.
                return ((InternalEList)getChildren()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return ((InternalEList)getChildren()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return rect;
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
                setRect((Rectangle)newValue);
                return;
            case 1:
                // Clearing first also removes this object from each old container's opposite list;
                // the new collection is then added, entry by entry, through the same inverse list.
                getChildren().clear();
                getChildren().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setRect((Rectangle)null);
                return;
            case 1:
                getChildren().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return rect != null;
            case 1:
                return children != null && !children.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        // A proxy keeps the base text; otherwise the rectangle is appended.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (rect: ");
        result.append(rect);
        result.append(')');
        return result.toString();
    }

}
