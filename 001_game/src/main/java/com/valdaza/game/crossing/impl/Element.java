/*
 * Shared base for Crossing, CrossingLink and Sensor: it adds no features to BoundsImpl and reports
 * the ELEMENT metaclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Base;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.ecore.EClass;

public class Element extends BoundsImpl implements Base {
	protected Element() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.ELEMENT;
	}
}
