/*
 * Adds a name string as feature 6 to the features BoundsImpl handles, routing reflective eGet,
 * eSet, eUnset and eIsSet calls for ID 6 to it and passing every other ID to the superclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Named;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The route EClass TextTrackObject: after the bounds (features 0-5), feature 6 text (read as name).
 */
public class LaneElement extends BoundsImpl implements Named
{
	private String name;

	protected LaneElement()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return Metadata.TEXT_TRACK_OBJECT;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		// Notifies only when listeners are attached; the old and new names are sent even when they
		// are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		return featureID == 6 ? getName() : super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		if (featureID == 6)
			setName((String) newValue);
		else
			super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		if (featureID == 6)
			setName(null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		// Only a null name counts as unset; an empty string counts as set.
		return featureID == 6 ? name != null : super.eIsSet(featureID);
	}
}
