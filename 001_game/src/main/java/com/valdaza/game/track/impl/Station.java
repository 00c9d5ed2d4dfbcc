/*
 * Concrete AbstractUnit for the Engineering type; it adds no state and reports
 * TrainPackage.STATION as its metaclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Engineering;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public final class Station extends AbstractUnit implements Engineering {

	protected Station() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.STATION;
	}

}
