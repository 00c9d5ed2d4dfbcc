package com.valdaza.game.sm.model2;

/**
 * The task model's EClass TransformToServiceEvent (classifier 42; feature ids 14-15).
 */
public interface TransformToServiceEvent extends TimeEvent
{
	/**
	 * Both the consist's id and the service's id are plain strings.
	 */
	public String getConsistId();
	public String getServiceId();
}
