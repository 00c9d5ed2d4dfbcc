package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ServiceLoadedAndStartTrigger (classifier 58; feature ids 4-5).
 */
public interface ServiceLoadedAndStartTrigger extends ElementAccessor
{
	public String getServiceId();
	public boolean isTriggered();
	/**
	 * This flag has a setter and the service id does not, so only the flag can be written through
	 * this interface.
	 */
	public void setTriggered(boolean value);
}
