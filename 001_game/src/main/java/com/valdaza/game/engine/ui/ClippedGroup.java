/*
 * Model group whose bounds edits carry its contents along: setRectangle, and every setter routed
 * through it, shifts each child Container and each linked Group by the same offset. It holds a
 * clipping flag (feature 16), a containment list of children (17), a container link to a Stroke
 * (18), a bidirectional ports list (19) and a one-way links list (20). Each is reached through
 * typed accessors and through the reflective eGet, eSet, eUnset and eIsSet switches. setScale and
 * connectTo resize from an original size saved on their first call, and the inverse methods let
 * the opposite ends of its references update this side.
 */
package com.valdaza.game.engine.ui;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.DiagramClasses;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public class ClippedGroup extends AbstractElement implements Group {


    /**
     * Defaults to true, and isCollapsed returns it. eIsSet reports feature 16 as set only when it
     * is false, and eUnset restores true.
     */
    private boolean clipping = true;

    /**
     * getChildren creates this on first use as a containment list for feature 17, kept in step
     * with each child's feature 24. eIsSet treats null and empty alike.
     */
    private EList children;

    /**
     * getPorts creates this on first use for feature 19. Its entries point back through their
     * feature 26, so adding here also updates the other end.
     */
    private EList parents;

    /**
     * getLinks creates this on first use as a one-way list of Group objects for feature 20.
     * setRectangle moves these groups along with this one.
     */
    private EList references;

    protected ClippedGroup() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DiagramClasses.canvasMeta;
    }

    @Override
    public final boolean isCollapsed() {
        return clipping;
    }

    @Override
    public final void setCollapsed(boolean newClipping) {
        boolean oldClipping = clipping;
        clipping = newClipping;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldClipping, clipping));
    }

    @Override
    public final void setVisible(boolean isVisible) {
        boolean oldVisible = visible;
        visible = isVisible;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldVisible, visible));
    }

    @Override
    public final EList getChildren() {
        if (children == null) {
            children = new EObjectContainmentWithInverseEList(Container.class, this, 17, 24);
        }
        return children;
    }

    @Override
    public final Stroke getStyle() {
        // Only a container that holds this group through feature 18 counts as the style. Any other
        // container gives null.
        if (eContainerFeatureID() != 18)
            return null;
        return (Stroke)eContainer();
    }

    private NotificationChain basicSetParent(Stroke newParent, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newParent, 18, msgs);
        return msgs;
    }

    private void setParent(Stroke newParent) {
        // Real work happens only when the parent changes, or when the same object holds this group
        // under another feature. Otherwise a touch notification with equal old and new values is
        // sent.
        if (newParent != eInternalContainer() || (eContainerFeatureID() != 18 && newParent != null)) {
            if (EcoreUtil.isAncestor(this, newParent))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Order matters here: leave the old container, then join the new parent's feature 14,
            // then record the container. All resulting notifications are batched in msgs and
            // dispatched once.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newParent != null)
                msgs = ((InternalEObject)newParent).eInverseAdd(this, 14, Stroke.class, msgs);
            msgs = basicSetParent(newParent, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, newParent, newParent));
    }

    @Override
    public final EList getPorts() {
        if (parents == null) {
            parents = new EObjectWithInverseResolvingEList(Container.class, this, 19, 26);
        }
        return parents;
    }

    @Override
    public final EList getLinks() {
        if (references == null) {
            references = new EObjectResolvingEList(Group.class, this, 20);
        }
        return references;
    }

    @Override
    public final void setScale(float ratio) {
        // The original bounds are captured only while orgWidth and orgHeight both still hold -1.
        // Later calls scale from those saved values, so ratios 0.5 and then 0.8 on a 200-wide
        // group give 100 and then 160, not 80.
        this.ratio = ratio;
        if (orgWidth == -1 && orgHeight == -1) {
            orgWidth = getBounds().width;
            orgHeight = getBounds().height;
            orgX = getBounds().x;
            orgY = getBounds().y;
        }

        // The int cast truncates: 333 times 0.5 gives 166. The position is left unchanged, and
        // each child then receives the same ratio through setMarginLeft.
        getBounds().width = (int) (orgWidth * ratio);
        getBounds().height = (int) (orgHeight * ratio);

        for (Iterator it = getChildren().iterator(); it.hasNext(); ) {
            ((Container) it.next()).setMarginLeft(ratio);
        }

    }

    @Override
    public final void layout() {

        // Hands this group's x, y, width and height to the margin and line-width setters and
        // passes 1 to setMarginLeft. It then does the same for every child, using that child's own
        // bounds.
        setMarginRight(getBounds().x);
        setMarginBottom(getBounds().y);
        setMarginTop(getBounds().width);
        setLineWidth(getBounds().height);
        setMarginLeft(1f);

        for (Iterator it = getChildren().iterator(); it.hasNext(); ) {
            Container child = (Container) it.next();
            
            child.setMarginRight(child.getBounds().x);
            child.setMarginBottom(child.getBounds().y);
            child.setMarginTop(child.getBounds().width);
            child.setLineWidth(child.getBounds().height);
            child.setMarginLeft(1f);
        }

    }

    @Override
    public final void connectTo(float ratio, Group position) {
        // Resizes exactly as setScale does, then pulls the centre toward the centre of position by
        // the fraction 1 - ratio.
        this.ratio = ratio;
        if (orgWidth == -1 && orgHeight == -1) {
            orgWidth = getBounds().width;
            orgHeight = getBounds().height;
            orgX = getBounds().x;
            orgY = getBounds().y;
        }

        getBounds().width = (int) (orgWidth * ratio);
        getBounds().height = (int) (orgHeight * ratio);

        // getCenterX already reflects the new width. Example: x 200, original width 200, ratio 0.5
        // gives width 100 and centre 250; with position centred at 100, x becomes 250 - 150 * 0.5
        // - 50 = 125. At ratio 1 the position is unchanged.
        getBounds().x = (int) (getBounds().getCenterX() - (getBounds().getCenterX() - position.getBounds().getCenterX()) * (1 - ratio) - getBounds().width / 2.0);
        getBounds().y = (int) (getBounds().getCenterY() - (getBounds().getCenterY() - position.getBounds().getCenterY()) * (1 - ratio) - getBounds().height / 2.0);

        for (Iterator it = getChildren().iterator(); it.hasNext(); ) {
            ((Container) it.next()).setMarginLeft(ratio);
        }
    }

    @Override
    public void reset() {
        // Only delegates to the children; this group's own bounds and saved original size stay as
        // they are.
        for (Iterator it = getChildren().iterator(); it.hasNext(); ) {
            ((Container) it.next()).reset();
        }

    }


    @Override
    public final void setRectangle(float x, float y, float width, float height) {

        // dx and dy are the old position minus the new one, so they are subtracted below. Moving x
        // from 100 to 60 gives dx 40 and takes a child at 120 to 80. A size change alone moves
        // nothing.
        float dx = getBounds().x - x;
        float dy = getBounds().y - y;

        getBounds().x = x;
        getBounds().y = y;
        getBounds().width = width;
        getBounds().height = height;

        // Adjust children
        for (Iterator it = getChildren().iterator(); it.hasNext(); ) {
            Container container = (Container) it.next();
            // Children keep their size, and their own setRectangle lets them move their contents
            // in turn.
            container.setRectangle(container.getBounds().x - dx, container.getBounds().y - dy, container.getBounds().width, container.getBounds().height);
        }

        // Adjust linked groups
        for (Iterator it = getLinks().iterator(); it.hasNext(); ) {
            Group group = (Group) it.next();
            // Linked groups shift by the same offset through their own setRectangle, so their
            // children and links follow as well.
            group.setRectangle(group.getBounds().x - dx, group.getBounds().y - dy, group.getBounds().width, group.getBounds().height);
        }

        // The fields above were written in place; the same bounds object is then passed to
        // setBounds.
        setBounds(getBounds());

    }

    /**
     * All single-axis and size setters route through setRectangle so children and links follow.
     */
    @Override
    public final void setLeft(float x) {
        setRectangle(x, getBounds().y, getBounds().width, getBounds().height);
    }

    @Override
    public final void setTop(float y) {
        setRectangle(getBounds().x, y, getBounds().width, getBounds().height);
    }

    @Override
    public final void setPosition(float x, float y) {
        setRectangle(x, y, getBounds().width, getBounds().height);
    }

    @Override
    public final void setWidth(float width) {
        setRectangle(getBounds().x, getBounds().y, width, getBounds().height);
    }

    @Override
    public final void setHeight(float height) {
        setRectangle(getBounds().x, getBounds().y, getBounds().width, height);
    }

    @Override
    public final void setSize(float width, float height) {
        setRectangle(getBounds().x, getBounds().y, width, height);
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called by the opposite end of a bidirectional reference. For 17 and 19 the element is
        // added without a call back. For 18 any current container is left before the new Stroke is
        // recorded.
        switch (featureID) {
            case 17:
                return ((InternalEList)getChildren()).basicAdd(otherEnd, msgs);
            case 18:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetParent((Stroke)otherEnd, msgs);
            case 19:
                return ((InternalEList)getPorts()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 17:
                return ((InternalEList)getChildren()).basicRemove(otherEnd, msgs);
            case 18:
                return basicSetParent(null, msgs);
            case 19:
                return ((InternalEList)getPorts()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 18:
                // When this group is held as a style, leaving its container means asking the
                // Stroke to drop it from feature 14.
                return eInternalContainer().eInverseRemove(this, 14, Stroke.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 16:
                return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
            case 17:
                return getChildren();
            case 18:
                return getStyle();
            case 19:
                return getPorts();
            case 20:
                return getLinks();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 16:
                setCollapsed(((Boolean)newValue).booleanValue());
                return;
            case 17:
                // Replacement clears the list and re-adds the collection. For children and ports,
                // the inverse lists update the opposite reference of each removed and added
                // element.
                getChildren().clear();
                getChildren().addAll((Collection)newValue);
                return;
            case 18:
                setParent((Stroke)newValue);
                return;
            case 19:
                getPorts().clear();
                getPorts().addAll((Collection)newValue);
                return;
            case 20:
                getLinks().clear();
                getLinks().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 16:
                setCollapsed(true);
                return;
            case 17:
                getChildren().clear();
                return;
            case 18:
                setParent((Stroke)null);
                return;
            case 19:
                getPorts().clear();
                return;
            case 20:
                getLinks().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 16:
                return clipping != true;
            case 17:
                return children != null && !children.isEmpty();
            case 18:
                return getStyle() != null;
            case 19:
                return parents != null && !parents.isEmpty();
            case 20:
                return references != null && !references.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (clipping: ");
        result.append(clipping);
        result.append(')');
        return result.toString();
    }

}
