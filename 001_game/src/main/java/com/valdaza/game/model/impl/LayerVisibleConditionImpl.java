/*
 * Holds one layer ID for a layer-visibility condition and exposes it through getLayerID and
 * setLayerID and through reflective feature 0, with other IDs going to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.NamedValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the EClass LayerVisibleCondition: the ID of the layer (feature 0).
 */
public final class LayerVisibleConditionImpl extends ModelBaseImpl implements NamedValue
{
	private String layerID;

	protected LayerVisibleConditionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.LAYER_VISIBLE_CONDITION;
	}

	@Override
	public String getLayerID()
	{
		return layerID;
	}

	@Override
	public void setLayerID(String value)
	{
		String old = layerID;
		layerID = value;
		// Notification goes out on every set when listeners need it, with the old and new ID even
		// if they are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, old, layerID));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		return featureID == 0 ? getLayerID() : super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		if (featureID == 0)
			setLayerID((String) newValue);
		else
			super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		if (featureID == 0)
			setLayerID(null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		// Set means non-null; eUnset writes null through setLayerID, which also notifies.
		return featureID == 0 ? layerID != null : super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// An unresolved proxy prints only the base form, without the layer ID.
		return eIsProxy() ? super.toString() : super.toString() + " (layerID: " + layerID + ')';
	}
}
