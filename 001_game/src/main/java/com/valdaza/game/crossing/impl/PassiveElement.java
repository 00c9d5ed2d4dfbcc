/*
 * EMF model object with no features of its own. It only names Metadata.PASSIVE_ELEMENT as its
 * class, so reflective access falls through to the container base class.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Anchor;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Passive Element</b></em>'.
 */
public final class PassiveElement
  extends MinimalEObjectImpl.Container
    implements Anchor {
	protected PassiveElement() {
		super();
	}

	protected final EClass eStaticClass() {
	    return Metadata.PASSIVE_ELEMENT;
	}

}
