package com.valdaza.game.placement.model;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.valdaza.game.placement.model.PlacementPackage
 */
public interface PlacementFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	PlacementFactory INSTANCE = com.valdaza.game.placement.PlacementFactoryImpl.getInstance();

	PlacementFactory eINSTANCE = INSTANCE;

	/**
	 * Returns a new object of class '<em>Root</em>'.
	 * @return a new object of class '<em>Root</em>'.
	 */
	PlacementRoot createPlacementRoot();

} //PlacementFactory
