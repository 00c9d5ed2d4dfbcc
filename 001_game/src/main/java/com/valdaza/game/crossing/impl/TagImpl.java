package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Tag;

import org.eclipse.emf.ecore.EClass;

/**
 * The route EClass Yard: no features of its own beyond those of CrossingElement.
 */
public class TagImpl extends CrossingElement implements Tag
{
	protected TagImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Only the EClass differs; every feature comes from CrossingElement.
		return Metadata.YARD;
	}
}
