/*
 * Holds the display properties of one visual element as an EMF object and lets model code read and
 * change them by feature ids 0 to 16. Plain attributes (id, input flags, colour, pick bound,
 * region size and counts, scaling, visibility, alpha) live in fields whose setters fire a SET
 * notification with the old and new values. The element is contained in a Canvas through feature
 * 12 and links to one Drawable in both directions through 13. It contains Group children (14, with
 * inverse feature 18 on each child) and Marker overlays (15), and it holds a plain,
 * proxy-resolving reference to another Stroke (16). The reflective eGet, eSet, eUnset and eIsSet
 * methods route each id to these members. For attributes 0 to 11, eUnset restores the same values
 * the field initialisers set, so eIsSet reports one as set only while it differs from that
 * default.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.core.impl.DisposableImpl;
import com.valdaza.game.engine.diagram.Stroke;

public final class VisualElement extends DisposableImpl implements Stroke {
    /**
     * Feature 0; read and written through getThickness and setThickness, and printed as ID by
     * toString.
     */
    private int regionId = 0;

    /**
     * Features 1 and 2 (this flag and the next) have private setters, so outside this class they
     * can be changed only through eSet and eUnset.
     */
    private boolean mouseSupport = false;

    private boolean keyboardSupport = false;

    // Defaults for the background colour and pick bound; never assigned.
    private static java.awt.Color defaultBkColor = null;

    /**
     * Feature 3, read and written through getColor and setColor; null means unset.
     */
    private java.awt.Color bkColor = null;

    private static java.awt.Rectangle defaultPickRegionBound = null;

    /**
     * Feature 4; the Rectangle is stored and returned by reference, so later changes made to that
     * instance by a caller show up here without a notification.
     */
    private java.awt.Rectangle pickRegionBound = null;

    /**
     * Features 5 to 8 hold the region width, the region height and the counts along x and y. Each
     * defaults to 0 and is written only reflectively.
     */
    private int regionW = 0;

    private int regionH = 0;

    private int regionXCount = 0;

    private int regionYCount = 0;

    /**
     * Feature 9; it defaults to true, so eIsSet reports it as set only when it is false.
     */
    private boolean scalableWithResolution = true;

    /**
     * Feature 10, returned by isDashed; it defaults to true.
     */
    private boolean visible = true;

    /**
     * Feature 11; 255.0 is both the initial value and the value that eUnset restores.
     */
    private float alpha = 255.0F;
    /**
     * Feature 13: the Drawable on the other end of a two-way link.
     */
    private com.valdaza.game.engine.diagram.Drawable decoration;
    /**
     * Feature 14: a lazily built list of Group children.
     */
    private org.eclipse.emf.common.util.EList children;
    /**
     * Feature 15: a lazily built list of Marker overlays, reachable only reflectively because its
     * getter is private.
     */
    private org.eclipse.emf.common.util.EList overlays;
    /**
     * Feature 16: a non-containment reference that may hold an unresolved proxy until
     * getParentStroke resolves it.
     */
    private com.valdaza.game.engine.diagram.Stroke target;

    protected VisualElement() {
        super();
    }

    @Override
    protected final org.eclipse.emf.ecore.EClass eStaticClass() {
        return com.valdaza.game.engine.diagram.DiagramClasses.elementMeta;
    }

    @Override
    public final int getThickness() {
        return regionId;
    }

    /**
     * Sends a notification even when the value does not change, as every attribute setter here
     * does; listeners receive both the old and the new value.
     */
    @Override
    public final void setThickness(int value) {
        int oldValue = this.regionId;
        this.regionId = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 0, oldValue,
                this.regionId));
        }
    }

    /**
     * Like the other private setters below, this is called only from eSet and eUnset, which are
     * the only way to change features 1, 2, 4 to 12 and 16.
     */
    private void setMouseSupport(boolean value) {
        boolean oldValue = this.mouseSupport;
        this.mouseSupport = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 1, oldValue,
                this.mouseSupport));
        }
    }

    private void setKeyboardSupport(boolean value) {
        boolean oldValue = keyboardSupport;
        keyboardSupport = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 2, oldValue,
                keyboardSupport));
        }
    }

    @Override
    public final java.awt.Color getColor() {
        return bkColor;
    }

    @Override
    public final void setColor(java.awt.Color value) {
        java.awt.Color oldValue = this.bkColor;
        this.bkColor = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 3, oldValue,
                this.bkColor));
        }
    }

    private void setPickRegionBound(java.awt.Rectangle value) {
        java.awt.Rectangle oldValue = pickRegionBound;
        pickRegionBound = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 4, oldValue,
                pickRegionBound));
        }
    }

    private void setRegionW(int value) {
        int oldValue = this.regionW;
        this.regionW = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 5, oldValue,
                this.regionW));
        }
    }

    private void setRegionH(int value) {
        int oldValue = regionH;
        regionH = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 6, oldValue,
                regionH));
        }
    }

    private void setRegionXCount(int value) {
        int oldValue = regionXCount;
        regionXCount = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 7, oldValue,
                regionXCount));
        }
    }

    private void setRegionYCount(int value) {
        int oldValue = regionYCount;
        regionYCount = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 8, oldValue,
                regionYCount));
        }
    }

    private void setScalableWithResolution(boolean value) {
        boolean oldValue = scalableWithResolution;
        scalableWithResolution = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 9, oldValue,
                scalableWithResolution));
        }
    }

    @Override
    public final boolean isDashed() {
        return visible;
    }

    private void setVisible(boolean value) {
        boolean oldValue = this.visible;
        this.visible = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 10, oldValue,
                this.visible));
        }
    }

    /**
     * Any float is stored as given; this setter enforces no range.
     */
    private void setAlpha(float value) {
        float oldValue = this.alpha;
        this.alpha = value;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 11, oldValue,
                this.alpha));
        }
    }

    @Override
    public final com.valdaza.game.engine.diagram.Canvas getCanvas() {
        // Returns the container only when this element is held under feature 12; under any other
        // containment feature the result is null.
        if (eContainerFeatureID() != 12) {
            return null;
        }
        return (com.valdaza.game.engine.diagram.Canvas)eContainer();
    }

    /**
     * Records only the container and feature id 12, queuing notifications on the chain; the caller
     * updates the Canvas side.
     */
    private org.eclipse.emf.common.notify.NotificationChain basicSetParentScene(
        com.valdaza.game.engine.diagram.Canvas newParentScene,
        org.eclipse.emf.common.notify.NotificationChain chain) {
        return chain =
                eBasicSetContainer((org.eclipse.emf.ecore.InternalEObject)newParentScene,
                        12, chain);
    }

    private void setParentScene(com.valdaza.game.engine.diagram.Canvas parentScene) {
        // Runs the full move when the Canvas differs, or when it is the same object but holds this
        // element under another feature; because && binds tighter than ||, the feature check
        // applies only to a non-null Canvas.
        if (parentScene != eInternalContainer() ||
            eContainerFeatureID() != 12 && parentScene != null) {
            // Refuses a Canvas that is itself contained inside this element, which would make a
            // containment cycle.
            if (org.eclipse.emf.ecore.util.EcoreUtil.isAncestor(this,
                                                                parentScene)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " +
                                                   toString());
            }
            org.eclipse.emf.common.notify.NotificationChain chain = null;
            // Detaches this element from its old container before attaching it, so it appears in
            // at most one container.
            if (eInternalContainer() != null) {
                chain = eBasicRemoveFromContainer(null);
            }
            if (parentScene != null) {
                // Tells the Canvas to add this element under its feature 3 and then sets the
                // container field here. One chain carries the notifications for both sides and is
                // dispatched once.
                chain =
                        ((org.eclipse.emf.ecore.InternalEObject)parentScene).eInverseAdd(this,
                                                                                         3,
                                                                                         com.valdaza.game.engine.diagram.Canvas.class,
                                                                                         chain);
            }
            chain = basicSetParentScene(parentScene, chain);
            if (chain != null) {
                chain.dispatch();
            }
        } else {
            // Same container: nothing moves, but listeners still get a touch notification with
            // equal old and new values.
            if (eNotificationRequired()) {
                eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                    org.eclipse.emf.common.notify.Notification.SET, 12,
                    parentScene, parentScene));
            }
        }
    }

    @Override
    public final com.valdaza.game.engine.diagram.Drawable getDrawable() {
        return decoration;
    }

    /**
     * Sets the field and queues a feature 13 notification without calling the Drawable, for use
     * while the other side is already being updated.
     */
    private org.eclipse.emf.common.notify.NotificationChain basicSetDecoration(
        com.valdaza.game.engine.diagram.Drawable newDecoration,
        org.eclipse.emf.common.notify.NotificationChain chain) {
        com.valdaza.game.engine.diagram.Drawable oldDecoration = decoration;
        decoration = newDecoration;
        if (eNotificationRequired()) {
            org.eclipse.emf.ecore.impl.ENotificationImpl notification =
                new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                                                                 org.eclipse.emf.common.notify.Notification.SET,
                                                                 13,
                                                                 oldDecoration,
                                                                 newDecoration);
            if (chain == null) {
                chain = notification;
            } else {
                chain.add(notification);
            }
        }
        return chain;
    }

    @Override
    public final void setDrawable(
        com.valdaza.game.engine.diagram.Drawable newDecoration) {
        // Identity check: assigning the same Drawable again skips the inverse calls and only sends
        // a touch notification.
        if (newDecoration != decoration) {
            org.eclipse.emf.common.notify.NotificationChain chain = null;
            // Unlinks the old Drawable (feature 0 on its side) before linking the new one and only
            // then updates this field. For example, switching from A to B queues A's removal, B's
            // addition and this element's SET on one chain.
            if (decoration != null) {
                chain =
                        ((org.eclipse.emf.ecore.InternalEObject)decoration).eInverseRemove(this,
                                                                                           0,
                                                                                           com.valdaza.game.engine.diagram.Drawable.class,
                                                                                           null);
            }
            if (newDecoration != null) {
                chain =
                        ((org.eclipse.emf.ecore.InternalEObject)newDecoration).eInverseAdd(this,
                                                                                           0,
                                                                                           com.valdaza.game.engine.diagram.Drawable.class,
                                                                                           chain);
            }
            chain = basicSetDecoration(newDecoration, chain);
            if (chain != null) {
                chain.dispatch();
            }
        } else {
            if (eNotificationRequired()) {
                eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                    org.eclipse.emf.common.notify.Notification.SET, 13,
                    newDecoration, newDecoration));
            }
        }
    }

    @Override
    public final org.eclipse.emf.common.util.EList getChildren() {
        if (children == null) {
            // Created on first use. Here 14 is this element's feature and 18 is the feature on
            // each Group that points back, so adding a Group to the list also sets its back
            // reference.
            children =
                    new org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList(com.valdaza.game.engine.diagram.Group.class,
                                                                                      this,
                                                                                      14,
                                                                                      18);
        }
        return children;
    }

    /**
     * Private and lazily created; used by eGet, eSet and eUnset for feature 15 and by
     * eInverseRemove when a Marker is removed.
     */
    private org.eclipse.emf.common.util.EList getOverlays() {
        if (overlays == null) {
            overlays =
                    new org.eclipse.emf.ecore.util.EObjectContainmentEList(com.valdaza.game.engine.diagram.Marker.class,
                                                                           this,
                                                                           15);
        }
        return overlays;
    }

    @Override
    public final com.valdaza.game.engine.diagram.Stroke getParentStroke() {
        // Resolves a proxy on first read and caches the result in the field. If eResolveProxy
        // cannot load it, the same proxy comes back, so the field stays the same and no RESOLVE
        // notification is sent.
        if (target != null && target.eIsProxy()) {
            org.eclipse.emf.ecore.InternalEObject oldTarget =
                (org.eclipse.emf.ecore.InternalEObject)target;
            target =
                    (com.valdaza.game.engine.diagram.Stroke)eResolveProxy(oldTarget);
            if (target != oldTarget && eNotificationRequired()) {
                eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                    org.eclipse.emf.common.notify.Notification.RESOLVE, 16,
                    oldTarget, target));
            }
        }
        return target;
    }

    /**
     * Stores the given Stroke as it is, proxy or not; resolution waits until getParentStroke is
     * called.
     */
    private void setTarget(com.valdaza.game.engine.diagram.Stroke newTarget) {
        com.valdaza.game.engine.diagram.Stroke oldTarget = target;
        target = newTarget;
        if (eNotificationRequired()) {
            eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this,
                org.eclipse.emf.common.notify.Notification.SET, 16, oldTarget,
                target));
        }
    }

    @Override
    public final void reset() {
        // Calls reset on each Group child in list order and leaves this element's own attributes
        // alone. With no children, the lazily created list is empty and nothing happens.
        for (java.util.Iterator i = getChildren().iterator(); i.hasNext();) {
            com.valdaza.game.engine.diagram.Group group =
                (com.valdaza.game.engine.diagram.Group)i.next();
            group.reset();
        }
    }

    @Override
    public final org.eclipse.emf.common.notify.NotificationChain eInverseAdd(
        org.eclipse.emf.ecore.InternalEObject object, int featureId,
        org.eclipse.emf.common.notify.NotificationChain chain) {
        switch (featureId) {

            // Leaving any old container first keeps containment single before the new Canvas is
            // recorded.
            case 12:
                if (eInternalContainer() != null) {
                    chain = eBasicRemoveFromContainer(chain);
                }
                return basicSetParentScene((com.valdaza.game.engine.diagram.Canvas)object,
                                           chain);
            case 13:
                // -14 addresses this object's feature 13 on the other end (no declared opposite)
                if (decoration != null) {
                    chain =
                            ((org.eclipse.emf.ecore.InternalEObject)decoration).eInverseRemove(this,
                                                                                               -14,
                                                                                               null,
                                                                                               chain);
                }
                return basicSetDecoration((com.valdaza.game.engine.diagram.Drawable)object,
                                          chain);
            // Adds the Group without calling back into it, because the Group side started this
            // inverse update.
            case 14:
                return ((org.eclipse.emf.ecore.util.InternalEList)getChildren()).basicAdd(object,
                                                                                          chain);
            default:
                return super.eInverseAdd(object, featureId, chain);
        }
    }

    @Override
    public final org.eclipse.emf.common.notify.NotificationChain eInverseRemove(
        org.eclipse.emf.ecore.InternalEObject object, int featureId,
        org.eclipse.emf.common.notify.NotificationChain chain) {
        switch (featureId) {

            case 12:
                return basicSetParentScene(null, chain);
            case 13:
                return basicSetDecoration(null, chain);
            // Removes the child or overlay from the list without a callback, because the other
            // side is already detaching itself.
            case 14:
                return ((org.eclipse.emf.ecore.util.InternalEList)getChildren()).basicRemove(object,
                                                                                             chain);
            case 15:
                return ((org.eclipse.emf.ecore.util.InternalEList)getOverlays()).basicRemove(object,
                                                                                             chain);
            default:
                return super.eInverseRemove(object, featureId, chain);
        }
    }

    @Override
    public final org.eclipse.emf.common.notify.NotificationChain eBasicRemoveFromContainerFeature(
        org.eclipse.emf.common.notify.NotificationChain chain) {
        switch (eContainerFeatureID()) {
            // Removal from a Canvas goes through the Canvas's feature 3, the same feature that
            // setParentScene adds to.
            case 12:
                return eInternalContainer().eInverseRemove(this, 3,
                                                           com.valdaza.game.engine.diagram.Canvas.class,
                                                           chain);
            default:
                return super.eBasicRemoveFromContainerFeature(chain);
        }
    }

    @Override
    public final Object eGet(int featureId, boolean resolve, boolean coreType) {
        switch (featureId) {
            case 0:
                // Attribute values are boxed for the reflective API, and booleans map to the
                // shared Boolean constants.
                return Integer.valueOf(getThickness());
            case 1:
                return mouseSupport ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return keyboardSupport ? Boolean.TRUE : Boolean.FALSE;
            case 3:
                return getColor();
            case 4:
                return pickRegionBound;
            case 5:
                return Integer.valueOf(regionW);
            case 6:
                return Integer.valueOf(regionH);
            case 7:
                return Integer.valueOf(regionXCount);
            case 8:
                return Integer.valueOf(regionYCount);
            case 9:
                return scalableWithResolution ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                return visible ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                return Float.valueOf(alpha);
            case 12:
                return getCanvas();
            case 13:
                return getDrawable();
            case 14:
                return getChildren();
            case 15:
                return getOverlays();
            case 16:
                // With resolve false the raw field is returned, so a proxy is seen as a proxy and
                // is not loaded.
                if (resolve)
                    return getParentStroke();
                return target;
        }
        return super.eGet(featureId, resolve, coreType);
    }

    @Override
    public final void eSet(int featureId, Object newValue) {
        switch (featureId) {

            case 0:
                // Each cast expects the boxed type that matches the feature; a value of another
                // type throws ClassCastException, and null for a primitive feature throws
                // NullPointerException.
                setThickness(((Integer)newValue).intValue());
                return;
            case 1:
                setMouseSupport(((Boolean)newValue).booleanValue());
                return;
            case 2:
                setKeyboardSupport(((Boolean)newValue).booleanValue());
                return;
            case 3:
                setColor((java.awt.Color)newValue);
                return;
            case 4:
                setPickRegionBound((java.awt.Rectangle)newValue);
                return;
            case 5:
                setRegionW(((Integer)newValue).intValue());
                return;
            case 6:
                setRegionH(((Integer)newValue).intValue());
                return;
            case 7:
                setRegionXCount(((Integer)newValue).intValue());
                return;
            case 8:
                setRegionYCount(((Integer)newValue).intValue());
                return;
            case 9:
                setScalableWithResolution(((Boolean)newValue).booleanValue());
                return;
            case 10:
                setVisible(((Boolean)newValue).booleanValue());
                return;
            case 11:
                setAlpha(((Float)newValue).floatValue());
                return;
            case 12:
                setParentScene((com.valdaza.game.engine.diagram.Canvas)newValue);
                return;
            case 13:
                setDrawable((com.valdaza.game.engine.diagram.Drawable)newValue);
                return;
            case 14:
                // Collection features are replaced as a whole by clearing and then adding
                // everything. For feature 14 the clear also detaches each old Group's back
                // reference.
                getChildren().clear();
                getChildren().addAll((java.util.Collection)newValue);
                return;
            case 15:
                getOverlays().clear();
                getOverlays().addAll((java.util.Collection)newValue);
                return;
            case 16:
                setTarget((com.valdaza.game.engine.diagram.Stroke)newValue);
                return;
        }
        super.eSet(featureId, newValue);
    }

    @Override
    public final void eUnset(int featureId) {
        switch (featureId) {
            // Each case restores the field's initial value, the same default that eIsSet compares
            // against.
            case 0:
                setThickness(0);
                return;
            case 1:
                setMouseSupport(false);
                return;
            case 2:
                setKeyboardSupport(false);
                return;
            case 3:
                setColor((java.awt.Color)null);
                return;
            case 4:
                setPickRegionBound((java.awt.Rectangle)null);
                return;
            case 5:
                setRegionW(0);
                return;
            case 6:
                setRegionH(0);
                return;
            case 7:
                setRegionXCount(0);
                return;
            case 8:
                setRegionYCount(0);
                return;
            case 9:
                setScalableWithResolution(true);
                return;
            case 10:
                setVisible(true);
                return;
            case 11:
                setAlpha(255.0F);
                return;
            case 12:
                setParentScene((com.valdaza.game.engine.diagram.Canvas)null);
                return;
            case 13:
                setDrawable((com.valdaza.game.engine.diagram.Drawable)null);
                return;
            case 14:
                getChildren().clear();
                return;
            case 15:
                getOverlays().clear();
                return;
            case 16:
                setTarget((com.valdaza.game.engine.diagram.Stroke)null);
                return;
        }
        super.eUnset(featureId);
    }

    @Override
    public final boolean eIsSet(int featureId) {
        switch (featureId) {
            case 0:
                return regionId != 0;
            case 1:
                return mouseSupport;
            case 2:
                return keyboardSupport;
            case 3:
                return bkColor != null;
            case 4:
                return pickRegionBound != null;
            case 5:
                return regionW != 0;
            case 6:
                return regionH != 0;
            case 7:
                return regionXCount != 0;
            case 8:
                return regionYCount != 0;
            case 9:
                // For features whose default is true, counting as set means being false.
                return !scalableWithResolution;
            case 10:
                return !visible;
            case 11:
                // An exact float comparison against the default: 254.99 counts as set, while 255.0
                // does not.
                return alpha != 255.0F;
            case 12:
                return getCanvas() != null;
            case 13:
                return decoration != null;
            case 14:
                // Empty lists and lists never created both count as unset.
                return children != null && !children.isEmpty();
            case 15:
                return overlays != null && !overlays.isEmpty();
            case 16:
                return target != null;
        }
        return super.eIsSet(featureId);
    }

    @Override
    public final String toString() {
        // A proxy prints only the inherited form, without attribute values.
        if (eIsProxy())
            return super.toString();

        // Appends all twelve attribute values in feature order and leaves out references and
        // lists, for example " (ID: 0, mouseSupport: false, ...)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (ID: ");
        result.append(regionId);
        result.append(", mouseSupport: ");
        result.append(mouseSupport);
        result.append(", keyboardSupport: ");
        result.append(keyboardSupport);
        result.append(", bkColor: ");
        result.append(bkColor);
        result.append(", pickRegionBound: ");
        result.append(pickRegionBound);
        result.append(", regionW: ");
        result.append(regionW);
        result.append(", regionH: ");
        result.append(regionH);
        result.append(", regionXcount: ");
        result.append(regionXCount);
        result.append(", regionYcount: ");
        result.append(regionYCount);
        result.append(", scalableWithResolution: ");
        result.append(scalableWithResolution);
        result.append(", visible: ");
        result.append(visible);
        result.append(", alpha: ");
        result.append(alpha);
        result.append(')');
        return result.toString();
    }

}
