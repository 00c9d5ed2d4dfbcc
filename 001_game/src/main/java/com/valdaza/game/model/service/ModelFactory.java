package com.valdaza.game.model.service;

import com.valdaza.game.model.service.impl.ModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * ModelFactory creates service model objects; callers use INSTANCE instead of constructing the
 * implementations.
 */
public interface ModelFactory extends EFactory {

	/**
	 * INSTANCE is fixed when the interface is first initialized and is never replaced afterwards.
	 */
	ModelFactory INSTANCE = ModelFactoryImpl.getFactory();

	ModelFactory eINSTANCE = INSTANCE;

	/**
	 * Returns a new object of class '<em>Station</em>'.
	 * 
	 */
	Station createStation();

	/**
	 * Returns a new object of class '<em>Time</em>'.
	 * 
	 */
	Time createTime();

}
