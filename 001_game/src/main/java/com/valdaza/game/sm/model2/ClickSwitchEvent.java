package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ClickSwitchEvent (classifier 65; feature id 14).
 */
public interface ClickSwitchEvent extends TimeEvent
{
	/**
	 * The switch id is a String, while track events keep Integer ids.
	 */
	public String getSwitchID();
}
