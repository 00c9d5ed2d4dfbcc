package com.valdaza.game.placement.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * 
 * @see com.valdaza.game.placement.model.PlacementFactory
 */
public interface PlacementPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 */
	PlacementPackage INSTANCE = com.valdaza.game.placement.PlacementPackageImpl
			.init();

	PlacementPackage eINSTANCE = INSTANCE;

	/**
	 * Returns the meta object for the root class.
	 */
	EClass getConsistLayout();

	/**
	 * Returns the meta object for an attribute of the root class.
	 */
	EAttribute getConsistLayout_Consistid();

	/**
	 * Returns the meta object for an attribute of the root class.
	 */
	EAttribute getConsistLayout_StartingTrackID();

	/**
	 * Returns the meta object for an attribute of the root class.
	 */
	EAttribute getConsistLayout_FrontGap();

	/**
	 * Returns the meta object for the labels containment reference of the root class.
	 */
	EReference getPlacement_TrackLayout();

	/**
	 * Returns the meta object for the consists containment reference of the root class.
	 */
	EReference getPlacement_ConsistLayout();

	/**
	 * Returns the meta object for the label class.
	 */
	EClass getTrackLayout();

	/**
	 * Returns the meta object for an attribute of the label class.
	 */
	EAttribute getTrackLayout_TrackID();

	/**
	 * Returns the meta object for an attribute of the label class.
	 */
	EAttribute getConsistLayout_ConsistName();

	/**
	 * Returns the meta object for the consist class.
	 */
	EClass getPlacement();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getPlacement_MaxID();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getPlacement_Servicefilename();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getPlacement_Activityfilename();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getConsistLayout_Direction();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getTrackLayout_SwitchVisible();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getConsistLayout_SameWithConsistDirection();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getConsistLayout_CarID();

	/**
	 * Returns the meta object for enum '{@link com.valdaza.game.sm.model.placement.Direction <em>Direction</em>}'.
	 * @return the meta object for enum '<em>Direction</em>'.
	 * @see com.valdaza.game.placement.model.Direction
	 */
	EEnum getConsistDirection();

	/**
	 * Returns the meta object for the data type whose values are strings.
	 */
	EDataType getString();

} // PlacementPackage
