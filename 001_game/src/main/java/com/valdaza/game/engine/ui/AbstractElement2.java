/*
 * Implements an EMF model object for a drawable diagram element that holds geometry, flags and
 * three references, and paints itself through subclass hooks. Each setter stores its field and,
 * when listeners exist, fires a SET notification keyed by feature IDs 16 to 26; the reflective
 * eGet, eSet, eUnset and eIsSet switch on those same IDs. The parent group (24) is a container
 * reference, and the marker list (25) and target group (26) are two-way links. Changes to these go
 * through inverse add and remove calls that gather notifications into one chain, which is
 * dispatched at the end. Painting culls against the parent and the screen, applies an alpha
 * composite, then calls beforeDraw, drawContent and afterDraw in that order.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Marker;
import com.valdaza.game.engine.util.MiscUtil;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Subclasses that get painted must override drawContent, because the inherited body throws;
 * beforeDraw and afterDraw are optional empty hooks around it.
 */
public abstract class AbstractElement2 extends AbstractElement implements Container {

    /**
     * The static defaults are null and eIsSet compares by reference, so a rectangle feature counts
     * as set whenever its field is non-null.
     */
    private static Rectangle2D.Float defaultScaleRect = null;

    private Rectangle2D.Float scaleRect = null;

    private static Rectangle2D.Float defaultHotRect = null;

    /**
     * Caches the content bounds grown by growX and growY; it is built lazily in getContentBounds
     * and rebuilt by setRectangle.
     */
    private Rectangle2D.Float hotRect = null;

    private boolean clipping = false;

    private static Rectangle2D.Float defaultClipRect = null;

    private Rectangle2D.Float clipRect = null;

    /**
     * growX and growY are written by setLayer and setDepth and default to 0; with both at 0,
     * getContentBounds returns the plain inherited rect.
     */
    private int growX = 0;

    private int growY = 0;

    private boolean clicked = false;

    private boolean dbClicked = false;

    /**
     * Marker list, created lazily by getLevel, so it stays null until first accessed.
     */
    private EList links;

    /**
     * May hold an unresolved proxy until getRootGroup resolves it on read.
     */
    private Group target;

    protected AbstractElement2() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DiagramClasses.panelMeta;
    }

    private void setScaleRect(Rectangle2D.Float scaleRectAux) {
        Rectangle2D.Float oldScaleRect = scaleRect;
        scaleRect = scaleRectAux;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldScaleRect, scaleRect));
    }

    @Override
    public final Rectangle2D.Float getContentBounds() {
        // With no grow on either axis, the inherited rect object itself is returned, not a copy.
        if (growX == 0 && growY == 0) {
            return rect;
        } else {
            // Built on first use from a copy of the bounds and reused after that; setRectangle and
            // eSet of feature 17 replace it.
            if (hotRect == null) {
                hotRect = new Rectangle2D.Float(getBounds().x, getBounds().y, getBounds().width, getBounds().height);
                MiscUtil.grow((Rectangle2D) hotRect, (double) growX, (double) growY);
            }
            return hotRect;
        }
    }

    private void setHotRect(Rectangle2D.Float newHotRect) {
        Rectangle2D.Float oldHotRect = hotRect;
        hotRect = newHotRect;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldHotRect, hotRect));
    }

    @Override
    public final boolean isLocked() {
        return clipping;
    }

    @Override
    public final void setLocked(boolean newClipping) {
        boolean oldClipping = clipping;
        clipping = newClipping;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldClipping, clipping));
    }

    @Override
    public final Rectangle2D.Float getTitleBounds() {
        return clipRect;
    }

    @Override
    public final void setTitleBounds(Rectangle2D.Float newClipRect) {
        Rectangle2D.Float oldClipRect = clipRect;
        clipRect = newClipRect;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldClipRect, clipRect));
    }

    @Override
    public final void setLayer(int newGrowX) {
        int oldGrowX = growX;
        growX = newGrowX;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldGrowX, growX));
    }

    @Override
    public final void setDepth(int newGrowY) {
        int oldGrowY = growY;
        growY = newGrowY;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldGrowY, growY));
    }

    @Override
    public final boolean isExpanded() {
        return clicked;
    }

    @Override
    public final void setExpanded(boolean newClicked) {
        boolean oldClicked = clicked;
        clicked = newClicked;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldClicked, clicked));
    }

    @Override
    public final boolean isCollapsed() {
        return dbClicked;
    }

    @Override
    public final void setCollapsed(boolean newDbClicked) {
        boolean oldDbClicked = dbClicked;
        dbClicked = newDbClicked;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldDbClicked, dbClicked));
    }

    @Override
    public final Group getParentGroup() {
        // Only a container held through feature 24 counts as the parent group; containment through
        // any other feature gives null.
        if (eContainerFeatureID() != 24)
            return null;
        return (Group) eContainer();
    }

    private NotificationChain basicSetContainer(Group newBorder, NotificationChain msgs) {
        msgs = eBasicSetContainer(
            (InternalEObject)newBorder, 24, msgs);
        return msgs;
    }

    @Override
    public final void setParentGroup(Group newBorder) {
        // Full re-parenting runs when the new group differs from the current container, or when
        // the same non-null group holds this through another feature. Otherwise only a touch
        // notification with equal old and new values is sent.
        if (newBorder != eInternalContainer() ||
            eContainerFeatureID() != 24 && newBorder != null) {
            // Rejects a group that lies inside this element's own containment tree, since that
            // would form a cycle.
            if (EcoreUtil.isAncestor(this, newBorder))
                throw new IllegalArgumentException(
                    "Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // The order matters: detach from the old container so its list drops this element,
            // register in the new group's feature 17, then set the container pointer. All
            // notifications ride one chain that is dispatched at the end.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newBorder != null)
                msgs = ((InternalEObject)newBorder).eInverseAdd(this,
                    17, Group.class, msgs);
            msgs = basicSetContainer(newBorder, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    24,
                    newBorder, newBorder));
    }

    private EList getLevel() {
        if (links == null) {
            // Markers added here are mirrored in each Marker's feature 1; changes on that side
            // call back into eInverseAdd and eInverseRemove with feature 25.
            links = new EObjectWithInverseResolvingEList.ManyInverse(Marker.class,
                this, 25,
                1);
        }
        return links;
    }

    @Override
    public final Group getRootGroup() {
        // A proxy target is resolved on read; if resolution yields a different object, the field
        // is replaced and a RESOLVE notification reports the old and new values.
        if (target != null && target.eIsProxy()) {
            InternalEObject oldGroup = (InternalEObject)target;
            target = (Group)eResolveProxy(oldGroup);
            if (target != oldGroup && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 26, oldGroup, target));
        }
        return target;
    }

    /**
     * Sets only this side, and the caller updates the opposite end; the notification is appended
     * to msgs, or becomes the chain when msgs is null.
     */
    private NotificationChain basicSetTarget(Group newSource, NotificationChain msgs) {
        Group oldSource = target;
        target = newSource;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 26, oldSource, newSource);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    private void setTarget(Group newSource) {
        // The old target drops this from its feature 19 and the new target adds it there, then the
        // field is set. Passing the current value only emits a touch notification.
        if (newSource != target) {
            NotificationChain msgs = null;
            if (target != null) msgs = ((InternalEObject)target).eInverseRemove(this, 19, Group.class, msgs);
            if (newSource != null) msgs = ((InternalEObject)newSource).eInverseAdd(this, 19, Group.class, msgs);
            msgs = basicSetTarget(newSource, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26, newSource, newSource));
    }

    @Override
    public final void paint(Graphics g) {
        // Requires a parent group, because its bounds, collapsed flag and opacity are read
        // unconditionally.
        Rectangle2D.Float r = getBounds();
        Rectangle2D.Float pr = getParentGroup().getBounds();
        // skip when clipped away by the parent or lying off screen
        if (getParentGroup().isCollapsed() && !pr.intersects(r))
            return;
        // The screen test uses origin 0,0 and ScreenUtil's size; for example, a rect at x=-50 with
        // width 40 ends at -10, does not intersect, and is skipped.
        if (!r.intersects(0, 0, ScreenUtil.screenWidth, ScreenUtil.screenHeight))
            return;

        beforeDraw(g, null);
        // The prior composite is saved so the alpha change does not carry into later drawing with
        // the same Graphics.
        Composite csave = ((Graphics2D) g).getComposite();
        // When transparency is not 255, alpha is this opacity times the parent's, each scaled from
        // 0..255; for example, 128 and 255 give 128/255, about 0.502. Opacities outside 0..255
        // give an alpha outside 0..1, which AlphaComposite.getInstance rejects.
        if (transparency!=255) {
            AlphaComposite ac = AlphaComposite.getInstance(
                AlphaComposite.SRC_OVER, (getOpacity() / 255f) * (getParentGroup().getOpacity() / 255f));
            ((Graphics2D) g).setComposite(ac);
        }

        drawContent(g);

        if (transparency!=255) {
            ((Graphics2D) g).setComposite(csave);
        }
        afterDraw(g, null);
    }

    /**
     * The default throws, so any concrete subclass that is painted must override this.
     */
    public void drawContent(Graphics g) {
        throw new UnsupportedOperationException();
    }

    /**
     * Mutates the bounds object in place without any notification, then rebuilds hotRect from a
     * fresh copy grown by growX and growY, so getContentBounds follows the new geometry.
     */
    @Override
    public final void setRectangle(float x, float y, float w, float h) {
        getBounds().x = x;
        getBounds().y = y;
        getBounds().width = w;
        getBounds().height = h;
        hotRect = new Rectangle2D.Float(getBounds().x, getBounds().y, getBounds().width, getBounds().height);
        MiscUtil.grow((Rectangle2D) hotRect, (double) growX, (double) growY);
    }

    @Override
    public final void setLeft(float x) {
        // setRectangle is called only when the value actually changes, which skips a needless
        // hotRect rebuild; the other position and size setters use the same guard.
        if (x != getBounds().x) {
            setRectangle(x, getBounds().y, getBounds().width, getBounds().height);
        }
    }

    @Override
    public final void setTop(float y) {
        if (y != getBounds().y) {
            setRectangle(getBounds().x, y, getBounds().width, getBounds().height);
        }
    }

    @Override
    public final void setPosition(float x, float y) {
        if (x != getBounds().x || y != getBounds().y) {
            setRectangle(x, y, getBounds().width, getBounds().height);
        }
    }

    @Override
    public final void paintBackground(Graphics g) {
        // Same sequence as paint, but with no culling and with this element's opacity alone, not
        // multiplied by the parent's.
        beforeDraw(g, null);
        Composite csave = ((Graphics2D) g).getComposite();
        if (transparency!=255) {
            AlphaComposite ac = AlphaComposite.getInstance(
                AlphaComposite.SRC_OVER, (getOpacity() / 255f));
            ((Graphics2D) g).setComposite(ac);
        }

        drawContent(g);

        if (transparency!=255) {
            ((Graphics2D) g).setComposite(csave);
        }
        afterDraw(g, null);
    }

    public void afterDraw(Graphics g, Rectangle2D.Float rect) {
    };

    public void beforeDraw(Graphics g, Rectangle2D.Float rect) {
    };

    @Override
    public final void setWidth(float width) {
        if (width != getBounds().width) {
            setRectangle(getBounds().x, getBounds().y, width, getBounds().height);
        }
    }

    @Override
    public final void setSize(float w, float h) {
        if (h != getBounds().height || w != getBounds().width) {
            setRectangle(getBounds().x, getBounds().y, w, h);
        }
    }

    @Override
    public final void setHeight(float height) {
        if (height != getBounds().height) {
            setRectangle(getBounds().x, getBounds().y, getBounds().width, height);
        }
    }

    /**
     * Empty, so calling it leaves all of this element's state unchanged.
     */
    @Override
    public final void reset() {
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            // Reached when a Group adds this element: any previous container is left before the
            // new one is recorded.
            case 24:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetContainer((Group)otherEnd, msgs);
            case 25:
                return ((InternalEList)getLevel()).basicAdd(otherEnd, msgs);
            // Reached when a Group links this element through its feature 19: the old target drops
            // its link first, then the field is replaced.
            case 26:
                if (target != null)
                    msgs = ((InternalEObject)target).eInverseRemove(this, 19, Group.class, msgs);
                return basicSetTarget((Group)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 24:
                // Clears only this side, because the other end has already removed its own
                // reference.
                return basicSetContainer(null, msgs);
            case 25:
                return ((InternalEList)getLevel()).basicRemove(otherEnd, msgs);
            case 26:
                return basicSetTarget(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 24:
                // When contained as parent group, removal goes through the Group's feature 17 so
                // that its list drops this element.
                return eInternalContainer().eInverseRemove(
                    this, 17, Group.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 16:
                return scaleRect;
            case 17:
                // Read through getContentBounds, so this may return the inherited rect or a grown
                // copy rather than the raw hotRect field.
                return getContentBounds();
            case 18:
                return isLocked() ? Boolean.TRUE : Boolean.FALSE;
            case 19:
                return getTitleBounds();
            case 20:
                return growX;
            case 21:
                return growY;
            case 22:
                return isExpanded() ? Boolean.TRUE : Boolean.FALSE;
            case 23:
                return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
            case 24:
                return getParentGroup();
            case 25:
                return getLevel();
            case 26:
                if (resolve) return getRootGroup();
                // With resolve false, a proxy target is returned unresolved.
                return target;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 16:
                setScaleRect((Rectangle2D.Float)newValue);
                return;
            case 17:
                setHotRect((Rectangle2D.Float)newValue);
                return;
            case 18:
                setLocked(((Boolean)newValue).booleanValue());
                return;
            case 19:
                setTitleBounds((Rectangle2D.Float)newValue);
                return;
            case 20:
                setLayer(((Integer)newValue).intValue());
                return;
            case 21:
                setDepth(((Integer)newValue).intValue());
                return;
            case 22:
                setExpanded(((Boolean)newValue).booleanValue());
                return;
            case 23:
                setCollapsed(((Boolean)newValue).booleanValue());
                return;
            case 24:
                setParentGroup((Group)newValue);
                return;
            case 25:
                // Replaces the marker list wholesale; each removal and addition also updates the
                // inverse side on Marker.
                getLevel().clear();
                getLevel().addAll((Collection)newValue);
                return;
            case 26:
                setTarget((Group)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            // Each case restores a default: null rectangles, false flags, zero grow, no parent, an
            // empty marker list and no target.
            case 16:
                setScaleRect((Rectangle2D.Float)null);
                return;
            case 17:
                setHotRect(null);
                return;
            case 18:
                setLocked(false);
                return;
            case 19:
                setTitleBounds((Rectangle2D.Float)null);
                return;
            case 20:
                setLayer(0);
                return;
            case 21:
                setDepth(0);
                return;
            case 22:
                setExpanded(false);
                return;
            case 23:
                setCollapsed(false);
                return;
            case 24:
                setParentGroup((Group)null);
                return;
            case 25:
                getLevel().clear();
                return;
            case 26:
                setTarget((Group)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 16:
                // Compared by reference with the null default, so any non-null rectangle counts as
                // set.
                return scaleRect != defaultScaleRect;
            case 17:
                return hotRect != defaultHotRect;
            case 18:
                return clipping != false;
            case 19:
                return clipRect != defaultClipRect;
            case 20:
                return growX != 0;
            case 21:
                return growY != 0;
            case 22:
                return clicked != false;
            case 23:
                return dbClicked != false;
            case 24:
                return getParentGroup() != null;
            case 25:
                // A list that was never created counts as unset, and this check does not create
                // it.
                return links != null && !links.isEmpty();
            case 26:
                return target != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited description.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (scaleRect: ");
        result.append(scaleRect);
        result.append(", hotRect: ");
        result.append(hotRect);
        result.append(", clipping: ");
        result.append(clipping);
        result.append(", clipRect: ");
        result.append(clipRect);
        result.append(", growx: ");
        result.append(growX);
        result.append(", growy: ");
        result.append(growY);
        result.append(", clicked: ");
        result.append(clicked);
        result.append(", dbclicked: ");
        result.append(dbClicked);
        result.append(')');
        return result.toString();
    }
}
