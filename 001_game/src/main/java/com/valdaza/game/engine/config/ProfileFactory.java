/*
 * Creates profile model objects; eINSTANCE is the factory the registered package holds.
 */
package com.valdaza.game.engine.config;

import com.valdaza.game.engine.config.impl.ProfileFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ProfileFactory extends EFactory
{
	ProfileFactory eINSTANCE = ProfileFactoryImpl.init();

	Profile createProfile();

	Achievement createAchievement();
}
