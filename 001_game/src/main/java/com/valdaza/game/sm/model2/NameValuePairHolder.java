package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * The task model's EClass ServicePropertyValue (classifier 50; feature ids 0-1).
 */
public interface NameValuePairHolder extends EObject
{
	/**
	 * The name and value of one service property, as listed by
	 * SetServicePropertyEvent.getConditions.
	 */
	public String getName();
	public String getValue();
}
