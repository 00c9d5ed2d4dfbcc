/*
 * Concrete Vehicle for the StationCarriage type; it inherits capability and isHelper and reports
 * TrainPackage.TENDER as its metaclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.StationCarriage;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public final class Tender extends Vehicle implements StationCarriage {

	protected Tender() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.TENDER;
	}

}
