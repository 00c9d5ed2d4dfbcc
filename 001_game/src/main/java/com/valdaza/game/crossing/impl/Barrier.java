/*
 * Barrier model object: a CrossingElement that adds no features and only reports the BARRIER
 * metaclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Frame2;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.ecore.EClass;

public final class Barrier extends CrossingElement implements Frame2 {

	protected Barrier() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.BARRIER;
	}
}
