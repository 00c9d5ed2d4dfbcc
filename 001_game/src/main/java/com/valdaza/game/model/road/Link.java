/*
 * EMF object whose only feature is a settable Direction value.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.ecore.EObject;

public interface Link extends EObject {

	Direction getDirection();

	void setDirection(Direction value);

}
