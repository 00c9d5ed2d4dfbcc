package com.valdaza.game.engine.config;

import com.valdaza.game.engine.config.impl.ProfilePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The profile model. Touching eINSTANCE registers it, so that a profile file can be loaded.
 */
public interface ProfilePackage extends EPackage
{
	/**
	 * The key in the global package registry, and the namespace that ties saved profile files to
	 * this model.
	 */
	String eNS_URI = "http:///com/valdaza/game/engine/config.ecore";

	ProfilePackage eINSTANCE = ProfilePackageImpl.init();

	EClass getProfile();

	EClass getAchievement();
}
