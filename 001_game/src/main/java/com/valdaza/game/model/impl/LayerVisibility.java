/*
 * Holds a layer identifier string and a show flag as reflective EMF features 14 and 15, passing
 * other IDs to the superclass; each private setter notifies attached adapters, and the reflective
 * switches map IDs onto those setters.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.ShowHideLayer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class LayerVisibility extends AbstractElementImpl implements ShowHideLayer {

    protected LayerVisibility() { }

    
    @Override
	protected final EClass eStaticClass() { return ModelPackage.SHOW_HIDE_LAYER; }

    /**
     * The default is null, so eUnset clears the ID and eIsSet reports any non-null ID as set.
     */
    private static String defaultLayerID = null;

    private String layerID = defaultLayerID;

    @Override
    public final String getLayerID() { return layerID; }

    private void setLayerID(String newLayerID) {
        String oldLayerID = layerID;
        // Null is stored as given, which is also the unset value.
        layerID = newLayerID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                14,
                oldLayerID,
                layerID));
    }

    /**
     * Defaults to true; eIsSet reports it only when false, and eUnset restores true.
     */
    private boolean show = true;

    @Override
    public final boolean isShow() { return show; }

    private void setShow(boolean newShow) {
        boolean oldShow = show;
        show = newShow;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                this,
                Notification.SET,
                15,
                oldShow,
                show));
    }

    @Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
        switch (featureID) {
            case 14:
                return getLayerID();
            case 15:
                // Boxed to the shared Boolean constants; eSet expects a non-null Boolean back, or
                // the cast or unboxing throws.
                return isShow() ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.eGet(featureID, resolve, core);
        }
    }

    @Override
	public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                // A non-String value throws ClassCastException.
                setLayerID((String) newValue);
                return;
            case 15:
                setShow(((Boolean) newValue).booleanValue());
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    @Override
	public final void eUnset(int featureID) {
        switch (featureID) {
            case 14:
                // Unsetting stores the default and still notifies adapters even if the ID was
                // already null.
                setLayerID(defaultLayerID);
                return;
            case 15:
                setShow(true);
                return;
            default:
                super.eUnset(featureID);
                return;
        }
    }

    @Override
	public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 14:
                return layerID != defaultLayerID;
            case 15:
                return !show;
            default:
                return super.eIsSet(featureID);
        }
    }

    @Override
	public final String toString() {
        // Proxies print only the inherited text; otherwise a null ID prints as "layerID: null".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (layerID: ");
        result.append(layerID);
        result.append(", show: ");
        result.append(show);
        result.append(')');
        return result.toString();
    }
}
