package com.valdaza.game.placement.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Label</b></em>'.
 */
public interface Label extends EObject {

	/**
	 * Returns the value of the '<em><b>Text</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Text</em>' attribute.
	 */
	String getTrackID(); 

	boolean isSwitchVisible();

} // Label
