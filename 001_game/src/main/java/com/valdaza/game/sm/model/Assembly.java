/*
 * Exposes the lists of point sticks, wheel references and stick calculations an assembly holds.
 */
package com.valdaza.game.sm.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Assembly extends EObject {

	EList getPointSticks();

	EList getWheelRefs();

	EList getStickCalculations();
}
