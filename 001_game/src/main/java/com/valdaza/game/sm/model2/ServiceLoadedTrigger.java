package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceLoadedTrigger (classifier 41; feature id 4).
 */
public interface ServiceLoadedTrigger extends ElementAccessor
{
	/**
	 * The same service id as the other service triggers, here as feature id 4.
	 */
	public String getServiceId();
}
