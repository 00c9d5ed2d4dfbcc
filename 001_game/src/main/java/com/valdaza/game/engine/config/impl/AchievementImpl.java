/*
 * Holds a mission id and an experience value without Java fields: each accessor looks up its
 * feature by name on the EClass and reads or writes it reflectively.
 */
package com.valdaza.game.engine.config.impl;

import com.valdaza.game.engine.config.Achievement;
import com.valdaza.game.engine.config.ProfilePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Keeps its features reflectively, like ProfileImpl.
 */
public class AchievementImpl extends MinimalEObjectImpl.Container implements Achievement
{
	@Override
	protected EClass eStaticClass()
	{
		return ProfilePackage.eINSTANCE.getAchievement();
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// With zero static features every feature is dynamic, so an unset exp reads as its model
		// default 0 and an unset id as null.
		return 0;
	}

	@Override
	public String getId()
	{
		return (String) eGet(eClass().getEStructuralFeature("id"));
	}

	@Override
	public void setId(String id)
	{
		eSet(eClass().getEStructuralFeature("id"), id);
	}

	@Override
	public int getExp()
	{
		return (Integer) eGet(eClass().getEStructuralFeature("exp"));
	}

	@Override
	public void setExp(int exp)
	{
		eSet(eClass().getEStructuralFeature("exp"), exp);
	}
}
