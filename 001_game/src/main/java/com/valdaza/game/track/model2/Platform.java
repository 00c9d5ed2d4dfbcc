/*
 * Final Link subtype implementing Connector that adds no state and reports RailwayClasses.platform
 * as its default EClass; only this package can construct it.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Connector;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.ecore.EClass;

public final class Platform extends Link implements Connector {

	/**
	 * Constructor of Platform
	 */
	protected Platform() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected final EClass eStaticClass() {
		return RailwayClasses.platform;
	}

} // Platform
