package com.valdaza.game.scenery.model;

import org.eclipse.emf.ecore.EClass;

/**
 * The classes of the scenery package, as the impls' eStaticClass() return them.
 */
public interface SceneryLiterals
{
	/**
	 * Read when this interface initializes, which initializes SceneryPackage first.
	 */
	EClass ELEMENT_CONTAINER_CLASS = SceneryPackage.eINSTANCE.getElementContainer();

	EClass SCENERY_OBJECT_CLASS = SceneryPackage.eINSTANCE.getSceneryObject();

	EClass ANIMATION_CLASS = SceneryPackage.eINSTANCE.getAnimation();
}
