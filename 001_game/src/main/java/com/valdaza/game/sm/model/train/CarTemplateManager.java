package com.valdaza.game.sm.model.train;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the train package's EClass CarTemplateManager.
 */
public interface CarTemplateManager extends EObject
{
	/**
	 * Nodes hold carriages and segments hold consists; neither list has a setter.
	 */
	EList<Carriage> getNodes();
	EList<Consist> getSegments();
}
