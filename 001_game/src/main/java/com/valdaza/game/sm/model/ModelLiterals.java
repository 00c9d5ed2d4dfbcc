/*
 * Holds the model's EClass constants, each fetched from the ModelPackage singleton. Interface
 * fields initialize in declaration order. Reading any of these constants first initializes
 * ModelPackage.INSTANCE. It then runs the helpers in sequence, and initAttributes finishes by
 * touching the StickCalculation attributes.
 */
package com.valdaza.game.sm.model;

import org.eclipse.emf.ecore.EClass;

public interface ModelLiterals {

	EClass ASSEMBLY = ModelPackage.INSTANCE.getAssemblyClass();

	EClass POINT_STICK = createPointStick();

	EClass CONNECTION = createConnection();

	EClass WHEEL_REF = createWheelRef();

	EClass STICK_CALCULATION = createStickCalculation();

	/**
	 * Exists so that initAttributes runs during interface initialization; its value is always
	 * true.
	 */
	boolean attributesInitialized = initAttributes();

	// Each helper touches the features of the preceding class before returning the next class.
	static EClass createPointStick()
	{
		ModelPackage.INSTANCE.getAssemblyPointSticks();
		ModelPackage.INSTANCE.getAssemblyConnections();
		ModelPackage.INSTANCE.getAssemblyWheelRefs();
		ModelPackage.INSTANCE.getAssemblyStickCalculations();
		return ModelPackage.INSTANCE.getPointStickClass();
	}

	static EClass createConnection()
	{
		ModelPackage.INSTANCE.getPointIDAttribute();
		ModelPackage.INSTANCE.getStickIDAttribute();

		return ModelPackage.INSTANCE.getConnectionClass();
	}

	static EClass createWheelRef()
	{
		ModelPackage.INSTANCE.getStartPointIDAttribute();
		ModelPackage.INSTANCE.getEndPointIDAttribute();
		ModelPackage.INSTANCE.getConnectionStickIDAttribute();
		return ModelPackage.INSTANCE.getWheelRefClass();
	}

	static EClass createStickCalculation()
	{
		ModelPackage.INSTANCE.getIdAttribute();
		ModelPackage.INSTANCE.getRelativeWheelIDAttribute();
		return ModelPackage.INSTANCE.getStickCalculationClass();
	}

	/**
	 * Touches the attributes of StickCalculation, the last class in the chain, so each feature
	 * getter of ModelPackage has been called once by the time this returns.
	 */
	static boolean initAttributes()
	{
		ModelPackage.INSTANCE.getFixedLengthStickIDAttribute();
		ModelPackage.INSTANCE.getCalculatedPointIDAttribute();
		ModelPackage.INSTANCE.getRotationPointIDAttribute();
		ModelPackage.INSTANCE.getCalculationPositiveDirAttribute();
		return true;
	}

}
