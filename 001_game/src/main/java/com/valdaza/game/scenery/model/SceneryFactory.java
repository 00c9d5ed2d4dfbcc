package com.valdaza.game.scenery.model;

import com.valdaza.game.scenery.impl.SceneryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the scenery package; eINSTANCE and INSTANCE are the one registered factory.
 */
public interface SceneryFactory extends EFactory
{
	/**
	 * Set when this interface first initializes: the registered factory, or a new unregistered
	 * one.
	 */
	SceneryFactory eINSTANCE = SceneryFactoryImpl.init();

	SceneryFactory INSTANCE = eINSTANCE;
}
