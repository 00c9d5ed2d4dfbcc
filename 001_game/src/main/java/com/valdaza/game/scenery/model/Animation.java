/*
 * Typed view of an EMF animation object with string, numeric, Direction and Signal-list features.
 */
package com.valdaza.game.scenery.model;

import com.valdaza.game.model.road.Signal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the scenery package's EClass Track.
 */
public interface Animation extends EObject
{
	String getId();
	float getValue();
	/**
	 * value and direction are the only features with setters here; the rest are read-only through
	 * this interface.
	 */
	void setValue(float value);
	String getName();
	Direction getDirection();
	void setDirection(Direction value);
	String getLabel();
	double getSpeed();
	EList<Signal> getFrames();
}
