/*
 * Holds one track ID for a lock-track-selection event, reachable through getTrackID and setTrackID
 * and through reflective feature 14; every other ID goes to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Labeled;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the EClass LockTrackSelectionEvent: the ID of the track (feature 14); IDs 0
 * to 13 are handled by the superclass.
 */
public final class LockTrackSelectionEventImpl extends AbstractElementImpl implements Labeled
{
	private String trackID;

	protected LockTrackSelectionEventImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.LOCK_TRACK_SELECTION_EVENT;
	}

	@Override
	public String getTrackID()
	{
		return trackID;
	}

	@Override
	public void setTrackID(String value)
	{
		String old = trackID;
		trackID = value;
		// Notifies with feature 14 whenever listeners need it, even if the ID did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, old, trackID));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		return featureID == 14 ? getTrackID() : super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		if (featureID == 14)
			setTrackID((String) newValue);
		else
			super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		// Unsetting writes null through the setter, so listeners still hear of it, and eIsSet then
		// reports false.
		if (featureID == 14)
			setTrackID(null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		return featureID == 14 ? trackID != null : super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// An unresolved proxy prints only the base form.
		return eIsProxy() ? super.toString() : super.toString() + " (trackID: " + trackID + ')';
	}
}
