/*
 * Identified node that implements Entity, adds no state of its own and reports
 * RailwayClasses.schedule as its default EClass; all reflective access is inherited.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Entity;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.ecore.EClass;

public class AbstractGroup extends IdentifiedNodeImpl implements Entity {

	/**
	 * Constructor of AbstractGroup
	 */
	protected AbstractGroup() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected EClass eStaticClass() {
		return RailwayClasses.schedule;
	}

} // AbstractGroup
