/*
 * Located, speed-limited node with a direction, a Flow common use, a Detection state, a Signal
 * segment and three Consist lists.
 */
package com.valdaza.game.model.road;

import com.valdaza.game.sm.model.train.Consist;

import org.eclipse.emf.common.util.EList;

public interface Junction extends Sized, Located {

	Direction getDirection();

	void setDirection(Direction value);

	/**
	 * The Shape signal has only a getter, unlike the settable segment.
	 */
	Shape getSignal();

	Flow getCommonUse();

	void setCommonUse(Flow value);

	Detection getState();

	void setState(Detection value);

	Signal getSegment();

	void setSegment(Signal value);

	EList<Consist> getIncomingLinks();

	EList<Consist> getOutgoingLinks();

	EList<Consist> getNeighbors();

}
