/*
 * EMF object carrying an id, a signal and an opposite signal, a direction and an opposite
 * direction, and two raw lists.
 */
package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Group extends EObject {

	int getId();

	void setId(int value);

	Signal getSignal();

	void setSignal(Signal value);

	Signal getOppositeSignal();

	void setOppositeSignal(Signal value);

	Direction getDirection();

	void setDirection(Direction value);

	Direction getOppositeDirection();

	void setOppositeDirection(Direction value);

	/**
	 * These raw EList getters leave element types unchecked at compile time.
	 */
	EList getSignals();

	EList getTracks();

}
