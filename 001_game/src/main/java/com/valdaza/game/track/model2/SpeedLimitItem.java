package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Locomotive;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features to AbstractTrackSegment. Reflective access uses the EClass
 * RailwayClasses.signal returned below.
 */
public final class SpeedLimitItem extends AbstractTrackSegment implements
		Locomotive {

	/**
	 * Constructor of SpeedLimitItem
	 */
	protected SpeedLimitItem() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected final EClass eStaticClass() {
		return RailwayClasses.signal;
	}
	
} // SpeedLimitItem
