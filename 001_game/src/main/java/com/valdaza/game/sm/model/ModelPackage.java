/*
 * Metamodel accessors for the five model classes and their features, returning the EClass,
 * EReference and EAttribute objects that ModelLiterals caches. INSTANCE is built by
 * SteamLocoPackageImpl.init when this interface is first initialized, and eINSTANCE is the same
 * object.
 */
package com.valdaza.game.sm.model;

import com.valdaza.game.sm.model.impl.SteamLocoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ModelPackage extends EPackage {

	EClass getAssemblyClass();

	EReference getAssemblyPointSticks();

	EReference getAssemblyConnections();

	EReference getAssemblyWheelRefs();

	EReference getAssemblyStickCalculations();

	EClass getPointStickClass();

	EAttribute getPointIDAttribute();

	EAttribute getStickIDAttribute();

	EClass getConnectionClass();

	EAttribute getStartPointIDAttribute();

	EAttribute getEndPointIDAttribute();

	/**
	 * Distinct from getStickIDAttribute, which ModelLiterals touches together with the PointStick
	 * attributes.
	 */
	EAttribute getConnectionStickIDAttribute();

	EClass getWheelRefClass();

	EAttribute getIdAttribute();

	EAttribute getRelativeWheelIDAttribute();

	EClass getStickCalculationClass();

	EAttribute getFixedLengthStickIDAttribute();

	EAttribute getCalculatedPointIDAttribute();

	EAttribute getRotationPointIDAttribute();

	EAttribute getCalculationPositiveDirAttribute();

	ModelPackage INSTANCE = SteamLocoPackageImpl.init();

	ModelPackage eINSTANCE = INSTANCE;
}
