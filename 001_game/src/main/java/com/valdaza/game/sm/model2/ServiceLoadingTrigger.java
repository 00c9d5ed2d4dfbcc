package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceLoadingTrigger (classifier 53; feature ids 4-5).
 */
public interface ServiceLoadingTrigger extends ElementAccessor
{
	public String getServiceId();
	/**
	 * An int threshold that goes with the service id, as feature id 5.
	 */
	public int getLessThan();
}
