package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Carriage;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Section</b></em>'.
 * <!-- end-user-doc -->
 */
public final class SectionImpl extends AbstractTrackSegment implements Carriage{

	protected SectionImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		// The class returned here is the one that decides this object's feature IDs and factory
		// classifier.
		return RailwayClasses.junction;
	}
}

// SectionImpl
