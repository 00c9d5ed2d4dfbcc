/*
 * A model node that adds one nullable string, feature 7, to what IdentifiedNodeImpl provides, and
 * exposes it read-only through getContent. Writes reach it only through the reflective eSet and
 * eUnset, which call the private setter so that listening adapters receive a SET notification with
 * old and new values. eGet, eIsSet and toString read the same field, and every feature id other
 * than 7 is passed to the superclass.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Describable;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class Content extends IdentifiedNodeImpl implements Describable {

    protected Content() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return RailwayClasses.rule;
    }

    private static String contentDefault = null;

    private String content = contentDefault;

    @Override
    public final String getContent() {
        return content;
    }

    private void setContent(String content) {
        String oldContent = this.content;
        this.content = content;
        // The notification is built only when eNotificationRequired is true, so with no listening
        // adapters a set is a single assignment.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldContent, this.content));
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return getContent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 7:
                setContent((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setContent(contentDefault);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                // Because the default is null, this reduces to content != null: writing null
                // counts as unset, and any string, even an empty one, counts as set.
                return contentDefault == null ? content != null : !contentDefault.equals(content);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (content: ");
        result.append(content);
        result.append(')');
        return result.toString();
    }

}
