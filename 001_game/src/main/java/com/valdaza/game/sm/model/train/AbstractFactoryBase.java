package com.valdaza.game.sm.model.train;

import com.valdaza.game.track.impl.TrainFactory;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the train package; eINSTANCE and INSTANCE are the one registered factory.
 */
public interface AbstractFactoryBase extends EFactory
{
	/**
	 * INSTANCE below is the same reference as eINSTANCE, read once when this interface
	 * initializes.
	 */
	AbstractFactoryBase eINSTANCE = TrainFactory.getInstance();

	AbstractFactoryBase INSTANCE = eINSTANCE;

	CarSystem createFormation();

	Consist createSegment();

	CarTemplateManager createNetwork();
}
