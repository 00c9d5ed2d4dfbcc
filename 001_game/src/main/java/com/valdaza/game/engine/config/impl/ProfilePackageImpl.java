/*
 * Builds and registers the profile model at runtime. init returns the package already registered
 * under eNS_URI when there is one. Otherwise it creates the package with its factory, fills in the
 * classes and features, freezes it and puts it in the global registry, so profile files can later
 * be loaded by their namespace URI. createContents first creates the bare classes and features by
 * index and then names and types them, so the indices used in both passes must match.
 */
package com.valdaza.game.engine.config.impl;

import com.valdaza.game.engine.config.Achievement;
import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.config.ProfilePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds the profile model: Profile (achievements, sound, imperial, hour24, width, height, depth,
 * rate, antiAliasing) and Achievement (id, exp). The objects keep their values reflectively.
 */
public final class ProfilePackageImpl extends EPackageImpl implements ProfilePackage
{
	private EClass profileClass;

	private EClass achievementClass;

	private ProfilePackageImpl()
	{
		super(eNS_URI, new ProfileFactoryImpl());
	}

	public static ProfilePackage init()
	{
		// Checking the registry first means a second call returns the same package rather than
		// building another.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		if (registered instanceof ProfilePackage)
		{
			return (ProfilePackage) registered;
		}
		ProfilePackageImpl thePackage = new ProfilePackageImpl();
		thePackage.createContents();
		// Freezing comes before registration, so the model is complete and marked unchangeable by
		// the time others can first reach it.
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	private void createContents()
	{
		setName("config");
		setNsPrefix("config");
		setNsURI(eNS_URI);
		profileClass = createEClass(0);
		achievementClass = createEClass(1);
		// Profile gets feature 0, the achievements reference, and features 1 to 8, the attributes;
		// Achievement gets features 0 and 1.
		createEReference(profileClass, 0);
		for (int i = 1; i < 9; i++)
		{
			createEAttribute(profileClass, i);
		}
		createEAttribute(achievementClass, 0);
		createEAttribute(achievementClass, 1);

		initEClass(profileClass, Profile.class, "Profile", false, false, true);
		// A containment reference with no upper bound (-1), so achievements are owned by, and
		// saved inside, the profile.
		initEReference((EReference) profileClass.getEStructuralFeatures().get(0), achievementClass, null, "achievements", null, 0, -1, Profile.class, false, false, true, true, false, false, true, false, true);
		attribute(profileClass, 1, ecorePackage.getEString(), "sound", null, Profile.class);
		attribute(profileClass, 2, ecorePackage.getEBoolean(), "imperial", "false", Profile.class);
		attribute(profileClass, 3, ecorePackage.getEBoolean(), "hour24", "true", Profile.class);
		attribute(profileClass, 4, ecorePackage.getEInt(), "width", "1024", Profile.class);
		attribute(profileClass, 5, ecorePackage.getEInt(), "height", "768", Profile.class);
		attribute(profileClass, 6, ecorePackage.getEInt(), "depth", "32", Profile.class);
		attribute(profileClass, 7, ecorePackage.getEInt(), "rate", "60", Profile.class);
		attribute(profileClass, 8, ecorePackage.getEBoolean(), "antiAliasing", "true", Profile.class);

		initEClass(achievementClass, Achievement.class, "Achievement", false, false, true);
		attribute(achievementClass, 0, ecorePackage.getEString(), "id", null, Achievement.class);
		attribute(achievementClass, 1, ecorePackage.getEInt(), "exp", "0", Achievement.class);

		createResource(eNS_URI);
	}

	private void attribute(EClass owner, int index, EDataType type, String name, String defaultValue, Class instanceClass)
	{
		// Every attribute is single-valued and optional (bounds 0 to 1), changeable and not
		// unsettable. The default literal is converted by the data type, so "1024" becomes the int
		// 1024.
		initEAttribute((EAttribute) owner.getEStructuralFeatures().get(index), type, name, defaultValue, 0, 1, instanceClass, false, false, true, false, false, true, false, true);
	}

	@Override
	public EClass getProfile()
	{
		return profileClass;
	}

	@Override
	public EClass getAchievement()
	{
		return achievementClass;
	}
}
