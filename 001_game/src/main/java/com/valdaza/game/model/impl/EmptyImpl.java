/*
 * Model element for an event that carries no data of its own; it adds only its metaclass to what
 * AbstractElementImpl provides.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.DoNothingEvent;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the do nothing task.
 */
public final class EmptyImpl extends AbstractElementImpl implements DoNothingEvent {
	protected EmptyImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		// Unless an EClass is set explicitly, EMF's eClass() returns this value, so reflective
		// feature lookups use DO_NOTHING_EVENT.
		return ModelPackage.DO_NOTHING_EVENT;
	}

}
