/*
 * Read access to a point stick's point ID and stick ID strings.
 */
package com.valdaza.game.sm.model;

import org.eclipse.emf.ecore.EObject;

public interface PointStick extends EObject {

	String getPointID();

	String getStickID();
}
