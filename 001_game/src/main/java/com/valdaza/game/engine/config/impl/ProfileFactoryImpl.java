/*
 * Creates Profile and Achievement objects for the profile package, choosing by the classifier ID
 * the package gave each class.
 */
package com.valdaza.game.engine.config.impl;

import com.valdaza.game.engine.config.Achievement;
import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.config.ProfileFactory;
import com.valdaza.game.engine.config.ProfilePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class ProfileFactoryImpl extends EFactoryImpl implements ProfileFactory
{
	public static ProfileFactory init()
	{
		// Returns the factory the package was built with, so eINSTANCE and the package share one
		// instance.
		return (ProfileFactory) ProfilePackage.eINSTANCE.getEFactoryInstance();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// IDs 0 and 1 follow the createEClass order in ProfilePackageImpl; any other class throws.
		switch (eClass.getClassifierID())
		{
			case 0:
				return createProfile();
			case 1:
				return createAchievement();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Profile createProfile()
	{
		return new ProfileImpl();
	}

	@Override
	public Achievement createAchievement()
	{
		return new AchievementImpl();
	}
}
