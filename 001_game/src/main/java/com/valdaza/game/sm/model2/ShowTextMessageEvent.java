package com.valdaza.game.sm.model2;

/**
 * The task model's EClass ShowTextMessageEvent (classifier 61; feature ids 14-15).
 */
public interface ShowTextMessageEvent extends TimeEvent
{
	/**
	 * getSource reads onProceedTask and getDestination reads onProceedEvent, so one is a task and
	 * the other an event.
	 */
	public ModelObject getSource(); // feature onProceedTask
	public TimeEvent getDestination(); // feature onProceedEvent
}
