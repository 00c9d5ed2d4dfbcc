package com.valdaza.game.railway.model;

import com.valdaza.game.track.model2.TrackFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for railway model elements
 */
public interface RailwayFactory extends EFactory
{
	/**
	 * The factory instance
	 */
	RailwayFactory INSTANCE = TrackFactoryImpl.getFactory();

	RailwayFactory eINSTANCE = INSTANCE;
}
