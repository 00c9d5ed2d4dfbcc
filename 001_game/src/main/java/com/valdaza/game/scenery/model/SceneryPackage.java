/*
 * Gives access to the scenery meta-model: an EClass accessor for each of ElementContainer,
 * SceneryObject and Animation, each followed by its feature accessors, and the Direction EEnum.
 */
package com.valdaza.game.scenery.model;

import com.valdaza.game.scenery.impl.SceneryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The scenery EPackage (nsURI http:///com/valdaza/game/sm/model/scenery.ecore).
 */
public interface SceneryPackage extends EPackage
{
	/**
	 * Built by SceneryPackageImpl.init() when the interface is first initialised; SceneryLiterals
	 * reads its classes through it.
	 */
	SceneryPackage eINSTANCE = SceneryPackageImpl.init();

	SceneryPackage INSTANCE = eINSTANCE;

	EClass getElementContainer();
	EAttribute getElementContainerId();
	EReference getElementContainerItems();
	EClass getSceneryObject();
	EAttribute getSceneryObjectId();
	EAttribute getSceneryObjectName();
	EAttribute getSceneryObjectRelativeTrackID();
	EAttribute getSceneryObjectRelativeValue();
	EAttribute getSceneryObjectFixed();
	EReference getSceneryObjectAnimations();
	EClass getAnimation();
	EAttribute getAnimationId();
	EAttribute getAnimationValue();
	EAttribute getAnimationName();
	EAttribute getAnimationDirection();
	EAttribute getAnimationLabel();
	EAttribute getAnimationSpeed();
	/**
	 * frames is a reference, while all the other Animation features are attributes.
	 */
	EReference getAnimationFrames();
	EEnum getDirection();
}
