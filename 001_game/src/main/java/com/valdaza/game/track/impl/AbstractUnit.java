/*
 * Abstract base for the Engine type: it adds no state to TrackSettings and reports
 * TrainPackage.ABSTRACT_UNIT as its metaclass until a subclass overrides it.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Engine;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class AbstractUnit extends TrackSettings implements
		Engine {
	protected AbstractUnit() {
		super();
	}

	protected EClass eStaticClass() {
		return TrainPackage.ABSTRACT_UNIT;
	}
}
