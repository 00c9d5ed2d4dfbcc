/*
 * Turn model object: a RoadElement with no added features that only reports the TURN metaclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Node2;

import org.eclipse.emf.ecore.EClass;

public final class Turn extends RoadElement implements Node2 {

	protected Turn() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.TURN;
	}
}
