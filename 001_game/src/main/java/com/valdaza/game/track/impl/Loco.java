/*
 * Concrete Vehicle for the Diesel type; it inherits capability and isHelper and only reports
 * TrainPackage.LOCO as its metaclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Diesel;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public final class Loco extends Vehicle implements Diesel {

	protected Loco() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.LOCO;
	}

}
