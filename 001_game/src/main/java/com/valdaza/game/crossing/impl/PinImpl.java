package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Pin;

import org.eclipse.emf.ecore.EClass;

/**
 * The route EClass YardArrowObject: no features of its own beyond those of RoadElement.
 */
public class PinImpl extends RoadElement implements Pin
{
	protected PinImpl()
	{
		super();
	}

	/**
	 * Only the EClass differs; every feature ID and accessor comes from RoadElement.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return Metadata.YARD_ARROW_OBJECT;
	}
}
