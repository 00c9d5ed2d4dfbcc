/*
 * Answers the profile's settings by reading each feature by name through reflective eGet, since
 * the class declares no static features and keeps nothing in Java fields.
 */
package com.valdaza.game.engine.config.impl;

import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.config.ProfilePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Keeps every feature reflectively (no static features), so unset values give the model defaults.
 */
public class ProfileImpl extends MinimalEObjectImpl.Container implements Profile
{
	@Override
	protected EClass eStaticClass()
	{
		return ProfilePackage.eINSTANCE.getProfile();
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	private Object get(String name)
	{
		// An unset attribute returns its model default, so on a new profile getWidth gives 1024
		// and isHour24 gives true, while an unset sound gives null. For the many-valued
		// achievements feature, eGet returns the live list.
		return eGet(eClass().getEStructuralFeature(name));
	}

	@Override
	public EList getAchievements()
	{
		return (EList) get("achievements");
	}

	@Override
	public String getSound()
	{
		return (String) get("sound");
	}

	@Override
	public boolean isImperial()
	{
		return (Boolean) get("imperial");
	}

	@Override
	public boolean isHour24()
	{
		return (Boolean) get("hour24");
	}

	@Override
	public int getWidth()
	{
		return (Integer) get("width");
	}

	@Override
	public int getHeight()
	{
		return (Integer) get("height");
	}

	@Override
	public int getDepth()
	{
		return (Integer) get("depth");
	}

	@Override
	public int getRate()
	{
		return (Integer) get("rate");
	}

	@Override
	public boolean isAntiAliasing()
	{
		return (Boolean) get("antiAliasing");
	}
}
