/*
 * EMF model object that adds a name, a colour string, a non-containing list of Bounds elements and
 * a containing list of Component children to what RectangleImpl provides. Reflective access goes
 * through eGet, eSet, eUnset and eIsSet, which dispatch on feature IDs 5 to 8 and pass every other
 * ID to the superclass. The private setters send a notification only when one is required, and
 * both lists are created on first access. The colour default string must stay identical in the
 * field, eUnset and eIsSet, or a reset object would report itself as set.
 */
package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.Bounds;
import com.valdaza.game.engine.guibuilder.model.Component;
import com.valdaza.game.engine.guibuilder.model.Container;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderLiterals;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class ContainerImpl extends RectangleImpl implements Container {
    private static String defaultName = null;
    private String name = null;
    private String color = "255,255,255";
    private EList elements;
    private EList children;

    protected ContainerImpl() {
    }

    protected EClass eStaticClass() {
        return GuiBuilderLiterals.CONTAINER;
    }

    private void setName(String newName) {
        String oldName = this.name;
        this.name = newName;
        if (this.eNotificationRequired()) {
            // Event type 1 is Notification.SET and 5 is the name feature ID. The old value is
            // captured before assignment so listeners receive both the old and the new value.
            this.eNotify(new ENotificationImpl(this, 1, 5, oldName, this.name));
        }

    }

    private void setColor(String color) {
        String oldColor = this.color;
        this.color = color;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, 1, 6, oldColor, this.color));
        }

    }

    private EList getElements() {
        if (this.elements == null) {
            // Resolving but non-containing list, so adding a Bounds here leaves its container
            // unchanged. Feature ID 7 must match the cases in the reflective methods.
            this.elements = new EObjectResolvingEList(Bounds.class, this, 7);
        }

        return this.elements;
    }

    public EList getChildren() {
        if (this.children == null) {
            // Containment list with feature ID 8: adding a Component makes this object its
            // container, and EMF calls eInverseRemove with ID 8 when the child leaves for another
            // container.
            this.children = new EObjectContainmentEList(Component.class, this, 8);
        }

        return this.children;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                // basicRemove drops the child without calling back to the other end, which is
                // already detaching itself.
                return ((InternalEList) this.getChildren()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    /**
     * name and color are read straight from the fields, while IDs 7 and 8 go through the lazy
     * getters, so reading either list creates an empty one if none existed.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        ContainerImpl self = this;
        switch (featureID) {
            case 5:
                return self.name;
            case 6:
                return self.color;
            case 7:
                return self.getElements();
            case 8:
                return this.getChildren();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 5:
                this.setName((String) newValue);
                return;
            case 6:
                this.setColor((String) newValue);
                return;
            case 7:
                // Replaces the whole list by clearing it and then adding every item, so newValue
                // is expected to be a Collection. Passing an empty collection leaves the list
                // empty.
                this.getElements().clear();
                this.getElements().addAll((Collection) newValue);
                return;
            case 8:
                this.getChildren().clear();
                this.getChildren().addAll((Collection) newValue);
                return;
            default:
                super.eSet(featureID, newValue);
        }
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 5:
                this.setName((String) null);
                return;
            case 6:
                this.setColor("255,255,255");
                return;
            case 7:
                this.getElements().clear();
                return;
            case 8:
                this.getChildren().clear();
                return;
            default:
                super.eUnset(featureID);
        }
    }

    /**
     * Reports true only for non-default state: a non-null name, a colour other than the default,
     * or a non-empty list. An allocated but empty list counts as unset, and setting the colour
     * explicitly to the default also reads as unset.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 5:
                return this.name != null;
            case 6:
                return !"255,255,255".equals(this.color);
            case 7:
                return this.elements != null && !this.elements.isEmpty();
            case 8:
                return this.children != null && !this.children.isEmpty();
            default:
                return super.eIsSet(featureID);
        }
    }

    /**
     * Proxies skip the field dump. Otherwise the superclass text is extended; a fresh object
     * appends " (name: null, color: 255,255,255)".
     */
    public String toString() {
        if (this.eIsProxy()) {
            return super.toString();
        } else {
            StringBuffer result = new StringBuffer(super.toString());
            result.append(" (name: ");
            result.append(this.name);
            result.append(", color: ");
            result.append(this.color);
            result.append(')');
            return result.toString();
        }
    }
}
