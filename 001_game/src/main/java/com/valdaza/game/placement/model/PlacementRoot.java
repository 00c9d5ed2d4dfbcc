package com.valdaza.game.placement.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Root</b></em>'.
 */
public interface PlacementRoot extends EObject {

	/**
	 * Returns the value of the '<em><b>Labels</b></em>' containment reference
	 * list. The list contents are of type {@link com.valdaza.game.placement.model.Label}.
	 * 
	 * @return the value of the '<em>Labels</em>' containment reference list.
	 */
	EList getLabels();

	/**
	 * Returns the value of the '<em><b>Consists</b></em>' containment reference
	 * list. The list contents are of type {@link com.valdaza.game.placement.model.Consist}.
	 * 
	 * @return the value of the '<em>Consists</em>' containment reference list.
	 */
	EList getConsists();

} // PlacementRoot
