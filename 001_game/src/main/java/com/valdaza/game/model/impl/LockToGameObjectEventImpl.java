/*
 * Holds the settings of a lock-to-object event: a layer ID, a UI ID and two flags, set and
 * cacheSupport. Typed setters notify with feature IDs 14 to 17. The reflective eGet, eSet, eUnset
 * and eIsSet switch on the same IDs and pass any other ID to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Describable;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the EClass LockToGameObjectEvent: layerID (feature 14), uiID (15), set (16)
 * and cacheSupport (17), both true by default; IDs 0 to 13 are handled by the superclass.
 */
public final class LockToGameObjectEventImpl extends AbstractElementImpl implements Describable
{
	private String layerID;
	private String uiID;
	/**
	 * Both flags start true; eUnset restores true, and eIsSet reports a flag as set only when it
	 * is false.
	 */
	private boolean set = true;
	private boolean cacheSupport = true;

	protected LockToGameObjectEventImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.LOCK_TO_GAME_OBJECT_EVENT;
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
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, old, layerID));
	}

	@Override
	public String getUiID()
	{
		return uiID;
	}

	@Override
	public void setUiID(String value)
	{
		String old = uiID;
		uiID = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, old, uiID));
	}

	/**
	 * Reads the set flag, feature 16; unlike eIsSet, it says nothing about whether any feature was
	 * set.
	 */
	@Override
	public boolean isSet()
	{
		return set;
	}

	@Override
	public void setSet(boolean value)
	{
		boolean old = set;
		set = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, old, set));
	}

	@Override
	public boolean isCacheSupport()
	{
		return cacheSupport;
	}

	@Override
	public void setCacheSupport(boolean value)
	{
		boolean old = cacheSupport;
		cacheSupport = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, old, cacheSupport));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 14:
				return getLayerID();
			case 15:
				return getUiID();
			case 16:
				return isSet();
			case 17:
				return isCacheSupport();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 14:
				setLayerID((String) newValue);
				return;
			case 15:
				setUiID((String) newValue);
				return;
			case 16:
				// The Boolean casts unbox, so a null newValue for 16 or 17 throws
				// NullPointerException; eUnset is the way back to the default.
				setSet((Boolean) newValue);
				return;
			case 17:
				setCacheSupport((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		// Each case writes the value the field starts with, which is also what eIsSet compares
		// against.
		switch (featureID)
		{
			case 14:
				setLayerID(null);
				return;
			case 15:
				setUiID(null);
				return;
			case 16:
				setSet(true);
				return;
			case 17:
				setCacheSupport(true);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 14:
				return layerID != null;
			case 15:
				return uiID != null;
			case 16:
				// Inverted test: the flag counts as set once it is false.
				return !set;
			case 17:
				return !cacheSupport;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the base form; otherwise all four values follow it.
		return eIsProxy() ? super.toString()
				: super.toString() + " (layerID: " + layerID + ", uiID: " + uiID + ", set: " + set + ", cacheSupport: " + cacheSupport + ')';
	}
}
