/*
 * EMF object with a settable direction and lane, plus getter-only lists of lanes and Link
 * crossings.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Port extends EObject {

	Direction getDirection();

	void setDirection(Direction value);

	Signal getLane();

	void setLane(Signal value);

	EList<Signal> getLanes();

	EList<Link> getCrossings();

}
