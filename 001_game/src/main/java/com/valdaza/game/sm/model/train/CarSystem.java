package com.valdaza.game.sm.model.train;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the train package's EClass CarSystem.
 */
public interface CarSystem extends EObject
{
	/**
	 * Both features hold Consist elements, and no setter is declared for either.
	 */
	EList<Consist> getParts();
	EList<Consist> getLinks();
}
