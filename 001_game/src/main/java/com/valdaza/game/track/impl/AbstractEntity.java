/*
 * Abstract base for entity-style model objects: it inherits all state from TrackSettings and
 * reports TrainPackage.ABSTRACT_ENTITY as its static metaclass.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.CarObject;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class AbstractEntity extends TrackSettings implements
		CarObject {
	protected AbstractEntity() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TrainPackage.ABSTRACT_ENTITY;
	}
}
