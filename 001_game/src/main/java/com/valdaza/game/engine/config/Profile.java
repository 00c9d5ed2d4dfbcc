package com.valdaza.game.engine.config;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The player's profile, stored as XMI: display settings, preferences and the achievements.
 */
public interface Profile extends EObject
{
	/**
	 * A raw list of Achievement objects, contained by the profile and saved with it.
	 */
	EList getAchievements();

	String getSound();

	boolean isImperial();

	boolean isHour24();

	int getWidth();

	int getHeight();

	int getDepth();

	int getRate();

	boolean isAntiAliasing();
}
