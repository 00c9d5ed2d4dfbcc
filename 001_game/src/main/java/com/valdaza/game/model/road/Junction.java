package com.valdaza.game.model.road;

import org.eclipse.emf.common.util.EList;

/**
 * Flow, detection and direction describe a junction; its inputs, outputs and links are raw lists.
 */
public interface Junction extends Sized, Located {

	Flow getFlow();

	void setFlow(Flow value);

	Direction getDirection();

	void setDirection(Direction value);

	Detection getDetection();

	void setDetection(Detection value);

	Signal getSignal();

	void setSignal(Signal value);

	EList getInputs();

	EList getOutputs();

	/**
	 * The shape has no setter here.
	 */
	Shape getShape();

	EList getLinks();

}
