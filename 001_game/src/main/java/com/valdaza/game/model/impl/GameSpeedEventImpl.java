/*
 * Stores the speed a GameSpeedEvent switches to and exposes it through its typed accessor and
 * through reflective feature 14, passing every other ID up to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.GameSpeedEvent;
import com.valdaza.game.sm.model2.GameSpeedType;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the EClass GameSpeedEvent: the game speed to switch to (feature 14, by
 * default the first literal); IDs 0 to 13 are handled by the superclass.
 */
public final class GameSpeedEventImpl extends AbstractElementImpl implements GameSpeedEvent
{
	private GameSpeedType gamespeed = GameSpeedType._1X;

	protected GameSpeedEventImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.GAME_SPEED_EVENT;
	}

	@Override
	public GameSpeedType getGamespeed()
	{
		return gamespeed;
	}

	@Override
	public void setGamespeed(GameSpeedType value)
	{
		GameSpeedType old = gamespeed;
		// Null is never stored: it falls back to _1X, so eUnset, which passes null, restores the
		// default.
		gamespeed = value == null ? GameSpeedType._1X : value;
		// Notifies even when the value did not change, with old and new then equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, old, gamespeed));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		return featureID == 14 ? getGamespeed() : super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		if (featureID == 14)
			setGamespeed((GameSpeedType) newValue);
		else
			super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		if (featureID == 14)
			setGamespeed(null);
		else
			super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		// Counts as set only when it differs from _1X, so an explicit _1X looks the same as unset.
		return featureID == 14 ? gamespeed != GameSpeedType._1X : super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		return eIsProxy() ? super.toString() : super.toString() + " (gamespeed: " + gamespeed + ')';
	}
}
