package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceLeaveStationTrigger (classifier 51; feature id 4).
 */
public interface ServiceLeaveStationTrigger extends ElementAccessor
{
	/**
	 * The service is named by its id string, not by a model reference.
	 */
	public String getServiceId();
}
