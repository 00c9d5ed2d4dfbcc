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

	/**
	 * Returns the meta object for the root class.
	 */
	EClass getConsistClass();

	/**
	 * Returns the meta object for an attribute of the root class.
	 */
	EAttribute getConsistIdAttribute();

	/**
	 * Returns the meta object for an attribute of the root class.
	 */
	EAttribute getStartingTrackIdAttribute();

	/**
	 * Returns the meta object for an attribute of the root class.
	 */
	EAttribute getFrontGapAttribute();

	/**
	 * Returns the meta object for the labels containment reference of the root class.
	 */
	EReference getLabelsReference();

	/**
	 * Returns the meta object for the consists containment reference of the root class.
	 */
	EReference getConsistsReference();

	/**
	 * Returns the meta object for the label class.
	 */
	EClass getLabelClass();

	/**
	 * Returns the meta object for an attribute of the label class.
	 */
	EAttribute getLabelTextAttribute();

	/**
	 * Returns the meta object for an attribute of the label class.
	 */
	EAttribute getConsistNameAttribute();

	/**
	 * Returns the meta object for the consist class.
	 */
	EClass getRootClass();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getMaxIdAttribute();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getServiceFileNameAttribute();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getActivityFileNameAttribute();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getDirectionAttribute();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getFlagAttribute();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getNameAttribute();

	/**
	 * Returns the meta object for an attribute of the consist class.
	 */
	EAttribute getCarIdAttribute();

	/**
	 * Returns the meta object for enum '{@link com.valdaza.game.sm.model.placement.Direction <em>Direction</em>}'.
	 * @return the meta object for enum '<em>Direction</em>'.
	 * @see com.valdaza.game.placement.model.Direction
	 */
	EEnum getDirectionEnum();

	/**
	 * Returns the meta object for the data type whose values are strings.
	 */
	EDataType getDirectionDataType();

} // PlacementPackage
