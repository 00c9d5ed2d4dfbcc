package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceSelectionCondition (classifier 72; feature id 0).
 */
public interface ServiceSelectionCondition extends Action
{
	/**
	 * Feature id 0 and the condition's only feature.
	 */
	public String getServiceId();
}
