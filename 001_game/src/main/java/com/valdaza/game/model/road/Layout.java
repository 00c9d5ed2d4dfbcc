/*
 * EMF object for a named layout holding a speed limit, four colour limits, bounds, a Drawable
 * controller and nine typed lists of model elements.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Layout extends EObject {

	String getName();

	void setName(String value);

	/**
	 * The red limit is an int, while the speed, flashing, yellow and green limits are floats.
	 */
	float getSpeedLimit();

	void setSpeedLimit(float value);

	int getRedLimit();

	void setRedLimit(int value);

	float getFlashingLimit();

	void setFlashingLimit(float value);

	float getYellowLimit();

	void setYellowLimit(float value);

	float getGreenLimit();

	void setGreenLimit(float value);

	int getWidth();

	void setWidth(int value);

	int getHeight();

	void setHeight(int value);

	int getTop();

	void setTop(int value);

	int getLeft();

	void setLeft(int value);

	Drawable getController();

	void setController(Drawable value);

	/**
	 * Only getters are declared for the nine lists below, so no setter can replace a whole list.
	 */
	EList<GameObject> getBoxes();

	EList<Signal> getTargets();

	EList<Route> getPeers();

	EList<RoadNode> getLinkedSignals();

	EList<Signal> getRelatedSignals();

	EList<Group> getAnchors();

	EList<Shape> getLinks();

	EList<Crossing> getGroups();

	EList<Track> getSignalGroups();

}
