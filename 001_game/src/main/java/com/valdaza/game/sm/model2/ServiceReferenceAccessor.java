package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceTarget (classifier 13; feature id 1).
 */
public interface ServiceReferenceAccessor extends ConditionTarget
{
	public String getServiceId();
	/**
	 * Writable, unlike the service ids of the triggers and events.
	 */
	public void setServiceId(String value);
}
