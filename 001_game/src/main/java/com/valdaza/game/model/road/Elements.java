/*
 * EMF object exposing one list of Port objects through getSignals.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Elements extends EObject {
	EList<Port> getSignals();

}
