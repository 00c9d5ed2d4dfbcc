/*
 * Concrete Vehicle for the Electrization type; it inherits capability and isHelper and reports
 * TrainPackage.WAGON as its metaclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Electrization;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public final class Wagon extends Vehicle implements Electrization {

	protected Wagon() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.WAGON;
	}

}
