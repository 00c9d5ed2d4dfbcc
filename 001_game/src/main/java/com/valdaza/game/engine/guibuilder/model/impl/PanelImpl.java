/*
 * EMF model object that adds a colour string and a containing list of Component children to what
 * AbstractElement provides. eGet, eSet, eUnset and eIsSet dispatch on feature ID 13 for colour and
 * 14 for children and delegate other IDs to the superclass. These numbers must agree with the IDs
 * used in setColor's notification and in getChildren's list. The list is created lazily, and the
 * colour default string is repeated in the field, eUnset and eIsSet.
 */
package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.Component;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderLiterals;
import com.valdaza.game.engine.guibuilder.model.Panel;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class PanelImpl extends AbstractElement implements Panel {
    private String color = "255,255,255";
    private EList children;

    protected PanelImpl() {
    }

    protected EClass eStaticClass() {
        return GuiBuilderLiterals.PANEL;
    }

    private void setColor(String newColor) {
        String oldColor = this.color;
        this.color = newColor;
        if (this.eNotificationRequired()) {
            // Type 1 is Notification.SET. The event is built only when eNotificationRequired is
            // true, so objects nobody observes allocate nothing here.
            this.eNotify(new ENotificationImpl(this, 1, 13, oldColor, this.color));
        }

    }

    public EList getChildren() {
        if (this.children == null) {
            // Containment list: adding a Component makes this panel the child's container. When
            // the child moves elsewhere, EMF calls eInverseRemove here with ID 14.
            this.children = new EObjectContainmentEList(Component.class, this, 14);
        }

        return this.children;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                // basicRemove drops the child without a second inverse call, which avoids looping
                // between the two ends.
                return ((InternalEList) this.getChildren()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        PanelImpl self = this;
        switch (featureID) {
            case 13:
                return self.color;
            case 14:
                return this.getChildren();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 13:
                this.setColor((String) newValue);
                return;
            case 14:
                // Replaces all children: the old ones are removed from this containment before the
                // new collection is added.
                this.getChildren().clear();
                this.getChildren().addAll((Collection) newValue);
                return;
            default:
                super.eSet(featureID, newValue);
        }
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 13:
                this.setColor("255,255,255");
                return;
            case 14:
                this.getChildren().clear();
                return;
            default:
                super.eUnset(featureID);
        }
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 13:
                // True only when the colour differs from the default string, so explicitly setting
                // "255,255,255" still reports unset.
                return !"255,255,255".equals(this.color);
            case 14:
                return this.children != null && !this.children.isEmpty();
            default:
                return super.eIsSet(featureID);
        }
    }

    /**
     * A fresh panel prints the superclass text followed by " (color: 255,255,255)". A proxy prints
     * only the superclass text.
     */
    public String toString() {
        if (this.eIsProxy()) {
            return super.toString();
        } else {
            StringBuffer result = new StringBuffer(super.toString());
            result.append(" (color: ");
            result.append(this.color);
            result.append(')');
            return result.toString();
        }
    }
}
