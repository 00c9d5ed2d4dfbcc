/*
 * Concrete AbstractEntity for the Freight type; it adds no state and reports TrainPackage.YARD as
 * its metaclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Freight;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public final class Yard extends AbstractEntity implements Freight {
	protected Yard() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.YARD;
	}
}
