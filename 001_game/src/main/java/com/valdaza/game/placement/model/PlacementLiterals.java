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
	EClass LABEL_CLASS = PlacementPackage.INSTANCE.getPlacement();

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
		PlacementPackage.INSTANCE.getConsistLayout_Consistid();
		PlacementPackage.INSTANCE.getConsistLayout_StartingTrackID();
		PlacementPackage.INSTANCE.getConsistLayout_FrontGap();
		PlacementPackage.INSTANCE.getPlacement_TrackLayout();
		PlacementPackage.INSTANCE.getPlacement_ConsistLayout();
		// The names are crossed: the field called CONSIST_CLASS receives the label class here.
		return PlacementPackage.INSTANCE.getTrackLayout();
	}

	/**
	 * The meta object literal for the consist class.
	 */
	EClass ROOT_CLASS = initRootClass();

	/**
	 * Touches the label class's features and returns the consist class.
	 */
	static EClass initRootClass() {
		PlacementPackage.INSTANCE.getTrackLayout_TrackID();
		PlacementPackage.INSTANCE.getConsistLayout_ConsistName();
		// ROOT_CLASS receives what getConsistLayout returns, which ConsistImpl uses as its own static
		// class.
		return PlacementPackage.INSTANCE.getConsistLayout();
	}

	/**
	 * The meta object literal for the track layout class, which TrackLayoutImpl uses.
	 */
	EClass TRACK_LAYOUT_CLASS = PlacementPackage.INSTANCE.getTrackLayout();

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
		PlacementPackage.INSTANCE.getPlacement_MaxID();
		PlacementPackage.INSTANCE.getPlacement_Servicefilename();
		PlacementPackage.INSTANCE.getPlacement_Activityfilename();
		PlacementPackage.INSTANCE.getConsistLayout_Direction();
		PlacementPackage.INSTANCE.getTrackLayout_SwitchVisible();
		PlacementPackage.INSTANCE.getConsistLayout_SameWithConsistDirection();
		PlacementPackage.INSTANCE.getConsistLayout_CarID();
		PlacementPackage.INSTANCE.getConsistDirection();
		PlacementPackage.INSTANCE.getString();
		return true;
	}
} // PlacementLiterals
