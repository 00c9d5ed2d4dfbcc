/*
 * Holds the settings of a mouse-lock event: an integer event type, a layer ID, a UI ID and a
 * cacheSupport flag. Each typed setter records the old value and notifies with its feature ID, 14
 * to 17. The reflective eGet, eSet, eUnset and eIsSet dispatch on those same IDs and send every
 * other ID to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Sized;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the EClass LockMouseEvent: eventtype (feature 14), layerID (15), uiID (16)
 * and cacheSupport (17, true by default); IDs 0 to 13 are handled by the superclass.
 */
public final class LockMouseEventImpl extends AbstractElementImpl implements Sized
{
	private int eventtype;
	private String layerID;
	private String uiID;
	/**
	 * Defaults to true; eUnset writes true back, and eIsSet reports the flag as set only when it
	 * is false.
	 */
	private boolean cacheSupport = true;

	protected LockMouseEventImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.LOCK_MOUSE_EVENT;
	}

	@Override
	public int getEventtype()
	{
		return eventtype;
	}

	@Override
	public void setEventtype(int value)
	{
		int old = eventtype;
		eventtype = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, old, eventtype));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 15, old, layerID));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 16, old, uiID));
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
				return getEventtype();
			case 15:
				return getLayerID();
			case 16:
				return getUiID();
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
				// These are unboxing casts: a null newValue for 14 or 17 throws
				// NullPointerException rather than resetting the field; eUnset is the way back to
				// the default.
				setEventtype((Integer) newValue);
				return;
			case 15:
				setLayerID((String) newValue);
				return;
			case 16:
				setUiID((String) newValue);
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
		// Each case restores the field's starting value (0, null, null and true), the same values
		// eIsSet compares against.
		switch (featureID)
		{
			case 14:
				setEventtype(0);
				return;
			case 15:
				setLayerID(null);
				return;
			case 16:
				setUiID(null);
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
				// Set means differing from the default, so an event type of 0 reads as unset.
				return eventtype != 0;
			case 15:
				return layerID != null;
			case 16:
				return uiID != null;
			case 17:
				return !cacheSupport;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// An unresolved proxy prints only the base form; otherwise all four values are appended.
		return eIsProxy() ? super.toString()
				: super.toString() + " (eventtype: " + eventtype + ", layerID: " + layerID + ", uiID: " + uiID + ", cacheSupport: " + cacheSupport + ')';
	}
}
