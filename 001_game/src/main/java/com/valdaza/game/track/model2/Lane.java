/*
 * Final track segment implementing Section that adds no state and reports RailwayClasses.station
 * as its default EClass; its protected constructor limits creation to this package.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Section;

import org.eclipse.emf.ecore.EClass;

public final class Lane extends AbstractTrackSegment implements Section {

	/**
	 * Constructor of Lane
	 */
	protected Lane() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected final EClass eStaticClass() {
		return RailwayClasses.station;
	}

} // Lane
