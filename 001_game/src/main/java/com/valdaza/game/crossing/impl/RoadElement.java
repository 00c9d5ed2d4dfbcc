/*
 * Adds a location string as feature 6 and a parent reference as feature 7 to the features
 * BoundsImpl handles. The parent may hold an unresolved proxy. getParent resolves it on read,
 * caches the result in the field and announces the swap with a RESOLVE notification. The
 * reflective methods route IDs 6 and 7 here and pass every other ID up.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Located;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The route EClass TexturedTrackObject: after the bounds (features 0-5), feature 6 gid (read as
 * location) and feature 7 hiddenBox (read as parent). The base of every textured route object.
 */
public class RoadElement extends BoundsImpl implements Located
{
	private String location;

	private Located parent;

	protected RoadElement()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return Metadata.TEXTURED_TRACK_OBJECT;
	}

	@Override
	public String getLocation()
	{
		return location;
	}

	@Override
	public void setLocation(String newLocation)
	{
		String oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLocation, location));
	}

	@Override
	public Located getParent()
	{
		// Only a proxy is resolved. If resolution fails, eResolveProxy hands back the same proxy,
		// so no notification is sent and the next call tries again.
		if (parent != null && parent.eIsProxy())
		{
			InternalEObject oldParent = (InternalEObject) parent;
			parent = (Located) eResolveProxy(oldParent);
			// The RESOLVE notification lets listeners see the proxy being replaced by the loaded
			// object without the change counting as a SET.
			if (parent != oldParent && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldParent, parent));
		}
		return parent;
	}

	@Override
	public void setParent(Located newParent)
	{
		Located oldParent = parent;
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldParent, parent));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 6:
				return getLocation();
			case 7:
				// With resolve false, the stored value is returned as it is, possibly still a
				// proxy, without loading anything.
				return resolve ? getParent() : parent;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 6:
				setLocation((String) newValue);
				return;
			case 7:
				setParent((Located) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 6:
				setLocation(null);
				return;
			case 7:
				setParent(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 6:
				return location != null;
			case 7:
				return parent != null;
		}
		return super.eIsSet(featureID);
	}
}
