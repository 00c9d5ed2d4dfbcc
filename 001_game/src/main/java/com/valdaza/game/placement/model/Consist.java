package com.valdaza.game.placement.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Consist</b></em>'.
 */
public interface Consist extends EObject {
	/**
	 * Returns the value of the consist id attribute.
	 * 
	 * @return the value of the consist id attribute.
	 */
	String getConsistId(); 

	/**
	 * Returns the value of the '<em><b>Starting Track ID</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Starting Track ID</em>' attribute.
	 */
	String getStartingTrackId();

	/**
	 * Returns the value of the '<em><b>Front Gap</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Front Gap</em>' attribute.
	 */
	int getFrontGap();

	/**
	 * Returns the value of the '<em><b>Same With Consist Direction</b></em>' attribute.
	 * @return the value of the '<em>Same With Consist Direction</em>' attribute.
	 */
	boolean isSameWithConsistDirection();

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute.
	 * The default value is <code>"up"</code>.
	 * The literals are from the enumeration {@link com.valdaza.game.placement.model.Direction}.
	 * 
	 * @return the value of the '<em>Direction</em>' attribute.
	 * @see com.valdaza.game.placement.model.Direction
	 */
	Direction getDirection();

	/**
	 * Returns the value of the '<em><b>Consist Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Consist Name</em>' attribute.
	 */
	String getConsistName();

	/**
	 * Returns the value of the '<em><b>Car ID</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * 
	 * @return the value of the '<em>Car ID</em>' attribute list.
	 */
	EList getCarIDs(); 

} // Consist
