package com.valdaza.game.sm.model2;

import org.eclipse.emf.common.util.EList;

/**
 * The task model's EClass SetServicePropertyEvent (classifier 49; feature ids 14-15).
 */
public interface SetServicePropertyEvent extends TimeEvent
{
	public String getServiceID();
	/**
	 * Holds NameValuePairHolder entries (EClass ServicePropertyValue), not conditions, whatever
	 * the method name says.
	 */
	public EList<NameValuePairHolder> getConditions(); // feature ServicePropertyValue
}
