/*
 * Sensor model object: an Element with no added features that only reports the SENSOR metaclass.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Cell;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.ecore.EClass;

public final class Sensor extends Element implements Cell {

	protected Sensor() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Metadata.SENSOR;
	}
}
