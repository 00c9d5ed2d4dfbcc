/*
 * Straight model object: a LaneElement that adds no features and only reports the STRAIGHT
 * metaclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Tile;

import org.eclipse.emf.ecore.EClass;

public final class Straight extends LaneElement implements Tile {

	protected Straight() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.STRAIGHT;
	}
}
