package com.valdaza.game.engine.config;

import org.eclipse.emf.ecore.EObject;

/**
 * The experience recorded for one mission id.
 */
public interface Achievement extends EObject
{
	String getId();

	void setId(String id);

	int getExp();

	/**
	 * When never set, exp reads as the model default 0.
	 */
	void setExp(int exp);
}
