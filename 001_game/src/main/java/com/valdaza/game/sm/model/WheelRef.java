/*
 * Read access to a wheel reference's own ID and relative wheel ID.
 */
package com.valdaza.game.sm.model;

import org.eclipse.emf.ecore.EObject;

public interface WheelRef extends EObject {

	String getId();

	String getRelativeWheelID();
}
