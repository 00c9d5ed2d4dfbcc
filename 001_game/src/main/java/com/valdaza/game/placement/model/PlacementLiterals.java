package com.valdaza.game.placement.model;

import org.eclipse.emf.ecore.EClass;

/**
 * Defines literals for the meta objects of the model.
 * @see com.valdaza.game.placement.model.PlacementPackage
 */
public interface PlacementLiterals {
	/**
	 * The meta object literal for the root class.
	 */
	EClass LABEL_CLASS = PlacementPackage.INSTANCE.getConsistClass();

	/**
	 * The meta object literal for the label class.
	 */
	EClass CONSIST_CLASS = initConsistClass();

	/**
	 * Touches the root class's features and returns the label class.
	 */
	static EClass initConsistClass() {
		// Each getter is called only for its side effect, so the package meta objects are resolved
		// while this interface initializes.
		PlacementPackage.INSTANCE.getConsistIdAttribute();
		PlacementPackage.INSTANCE.getStartingTrackIdAttribute();
		PlacementPackage.INSTANCE.getFrontGapAttribute();
		PlacementPackage.INSTANCE.getLabelsReference();
		PlacementPackage.INSTANCE.getConsistsReference();
		// The names are crossed: the field called CONSIST_CLASS receives the label class here.
		return PlacementPackage.INSTANCE.getLabelClass();
	}

	/**
	 * The meta object literal for the consist class.
	 */
	EClass ROOT_CLASS = initRootClass();

	/**
	 * Touches the label class's features and returns the consist class.
	 */
	static EClass initRootClass() {
		PlacementPackage.INSTANCE.getLabelTextAttribute();
		PlacementPackage.INSTANCE.getConsistNameAttribute();
		// ROOT_CLASS receives what getRootClass returns, which ConsistImpl uses as its own static
		// class.
		return PlacementPackage.INSTANCE.getRootClass();
	}

	/**
	 * Set once the remaining meta objects have been touched.
	 */
	boolean INITIALIZED = initAttributes();

	/**
	 * Touches the consist class's features, the enum and the data type.
	 */
	static boolean initAttributes() {
		// Interface fields initialize in textual order, so this runs after LABEL_CLASS,
		// CONSIST_CLASS and ROOT_CLASS are assigned.
		PlacementPackage.INSTANCE.getMaxIdAttribute();
		PlacementPackage.INSTANCE.getServiceFileNameAttribute();
		PlacementPackage.INSTANCE.getActivityFileNameAttribute();
		PlacementPackage.INSTANCE.getDirectionAttribute();
		PlacementPackage.INSTANCE.getFlagAttribute();
		PlacementPackage.INSTANCE.getNameAttribute();
		PlacementPackage.INSTANCE.getCarIdAttribute();
		PlacementPackage.INSTANCE.getDirectionEnum();
		PlacementPackage.INSTANCE.getDirectionDataType();
		return true;
	}
} // PlacementLiterals
