/*
 * Typed view that SceneryLayerImpl implements: four strings and the boolean fixed, each with a
 * getter and setter, plus the Animation list.
 */
package com.valdaza.game.scenery.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the scenery package's EClass SceneryLayer.
 */
public interface SceneryObject extends EObject
{
	String getId();
	void setId(String value);
	String getName();
	void setName(String value);
	String getRelativeTrackID();
	void setRelativeTrackID(String value);
	String getRelativeValue();
	void setRelativeValue(String value);
	boolean isFixed();
	void setFixed(boolean value);
	/**
	 * No setter; callers change the returned list in place.
	 */
	EList<Animation> getAnimations();
}
