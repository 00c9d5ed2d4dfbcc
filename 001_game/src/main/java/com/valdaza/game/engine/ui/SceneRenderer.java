/*
 * Renders the groups of its owning Stroke, which holds this object through feature 0, with feature
 * 13 on the Stroke's side. paint walks the owner's children in list order. It first snaps each
 * group to a screen edge or the centre by its alignment values. Then, for a visible group, it
 * draws the group's visible child containers under the group's clip and opacity. The reflective
 * switches and the container bookkeeping keep both sides of the ownership link in step.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Drawable;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class SceneRenderer extends MinimalEObjectImpl.Container implements Drawable {

    protected SceneRenderer() {
        super();
    }

    protected final EClass eStaticClass() {
        return DiagramClasses.groupMeta;
    }

    /**
     * Returns the container only when it holds this renderer through feature 0; any other
     * containing feature gives null.
     */
    private Stroke getOwner() {
        if (eContainerFeatureID() != 0)
            return null;
        return (Stroke)eContainer();
    }

    private NotificationChain basicSetOwner(Stroke newOwner, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newOwner, 0, msgs);
        return msgs;
    }

    private void setOwner(Stroke newOwner) {
        // Acts only when the owner really changes, or when the same object holds this renderer
        // under another feature. Otherwise it sends a touch notification with equal old and new
        // values.
        if (newOwner != eInternalContainer() || (eContainerFeatureID() != 0 && newOwner != null)) {
            if (EcoreUtil.isAncestor(this, newOwner))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Order matters: leave the old container, then join the new owner's feature 13, then
            // record the container. All notifications are dispatched together at the end.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newOwner != null)
                msgs = ((InternalEObject)newOwner).eInverseAdd(this, 13, Stroke.class, msgs);
            msgs = basicSetOwner(newOwner, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newOwner, newOwner));
    }

    @Override
    public final void paint(Graphics screen) {

        // The owner's children are read as Group objects, and the count is taken once before the
        // loop.
        Stroke frame = getOwner();
        EList templates = frame.getChildren();
        int len = templates.size();
        for (int i = 0; i < len; i++) {
            Group stroke = (Group) templates.get(i);
            // Horizontal alignment: 1 left, 2 right, 3 centered
            int val = stroke.getHorizontalAlignment().getValue();
            // Alignment 0 leaves the position alone. Otherwise the position is rewritten on every
            // paint through setLeft, which also moves the group's children and linked groups.
            // Centring halves the screen size with integer division: width 801 and w 200 give 400
            // - 100 = 300.
            if (val != 0) {
                int screenWidth = ScreenUtil.screenWidth;
                float w = stroke.getBounds().width;
                switch (val) {
                    case 1:
                        stroke.setLeft(0);
                        break;
                    case 2:
                        stroke.setLeft(screenWidth-w);
                        break;
                    case 3:
                        stroke.setLeft(screenWidth/2-w/2f);
                        break;
                }
            }
            // Vertical alignment: 1 top, 2 bottom, 3 centered
            val = stroke.getVerticalAlignment().getValue();
            // Same rules vertically, through setTop.
            if (val != 0) {
                int screenHeight = ScreenUtil.screenHeight;
                float h = stroke.getBounds().height;
                switch (val) {
                    case 1:
                        stroke.setTop(0);
                        break;
                    case 2:
                        stroke.setTop(screenHeight-h);
                        break;
                    case 3:
                        stroke.setTop(screenHeight/2-h/2f);
                        break;
                }
            }

            // The clip is set after alignment, so it uses the group's final position. It stays in
            // force for all of the group's children.
            if (stroke.isCollapsed()) {
                screen.setClip(stroke.getBounds());
            }
            if (stroke.isVisible()) {
                // Get display opacity.
                Composite oldOpacity = ((Graphics2D)screen).getComposite();
                Composite newOpacity = null;
                // Opacity runs from 0 to 255, and only values other than 255 swap the composite.
                // For example, 128 gives alpha 128 / 255, about 0.5, blended over what is already
                // drawn.
                if (stroke.getOpacity() != 255) {
                    newOpacity  = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, stroke.getOpacity()/255f);
                    ((Graphics2D)screen).setComposite(newOpacity);
                }

                EList shapes = stroke.getChildren();
                int leni = shapes.size();
                for (int j = 0; j < leni; j++) {
                    com.valdaza.game.engine.diagram.Container shape = (com.valdaza.game.engine.diagram.Container) shapes.get(j);
                    if (shape.isVisible()) {
                        // A locked child is clipped to its title bounds while it paints.
                        // Afterwards the clip returns to the group bounds if the group clips, or
                        // is removed.
                        if (shape.isLocked()) {
                            screen.setClip(shape.getTitleBounds());
                        }
                        shape.paint(screen);
                        if (shape.isLocked()) {
                            if (stroke.isCollapsed()) {
                                screen.setClip(stroke.getBounds());
                            }
                            else {
                                screen.setClip(null);
                            }
                        }
                    }
                }

                // Restore display opacity.
                if (stroke.getOpacity() != 255) {
                    ((Graphics2D)screen).setComposite(oldOpacity);
                }

            }

            // Clearing the clip after each clipping group keeps its bounds from limiting the next
            // group, whether or not this group was visible.
            if (stroke.isCollapsed()) {
                screen.setClip(null);
            }

        }

    }

    @Override
    public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // Reached from the Stroke side: any current container is left first, then the new
                // owner is recorded with no call back.
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetOwner((Stroke)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The Stroke side is already removing this renderer, so only the container pointer
                // is cleared here.
                return basicSetOwner(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public final NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 0:
                // Leaving the owner means asking the Stroke to drop this renderer from its feature
                // 13.
                return eInternalContainer().eInverseRemove(this, 13, Stroke.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getOwner();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setOwner((Stroke)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setOwner((Stroke)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return getOwner() != null;
        }
        return super.eIsSet(featureID);
    }

}
