/*
 * Final track segment implementing Crossing that adds no state and reports RailwayClasses.path as
 * its default EClass; only this package can construct it.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Crossing;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.ecore.EClass;

public final class Path extends AbstractTrackSegment implements Crossing {
	
	/**
	 * Constructor of Path
	 */
	protected Path() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected final EClass eStaticClass() {
		return RailwayClasses.path;
	}

} // Path
