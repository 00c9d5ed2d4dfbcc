/*
 * Concrete AbstractUnit for the ElectricCarriage type; it adds no state and reports
 * TrainPackage.SIGNAL as its metaclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.ElectricCarriage;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public final class Signal extends AbstractUnit implements ElectricCarriage {
	protected Signal() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.SIGNAL;
	}

}
