/*
 * Read access to a stick calculation's stick and point IDs and its direction flag.
 */
package com.valdaza.game.sm.model;

import org.eclipse.emf.ecore.EObject;

public interface StickCalculation extends EObject {

	String getFixedLengthStickID();

	String getCalculatedPointID();

	String getRotationPointID();

	boolean isCalculationPositiveDir();
}
