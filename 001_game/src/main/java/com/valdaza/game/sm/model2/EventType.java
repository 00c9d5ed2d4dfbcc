package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum TrackEventType (classifier 89); see TaskLiteral for the literals' values and text.
 */
public enum EventType implements TaskLiteral
{
	/**
	 * These are five track event kinds; EventHolder.getEventType returns one of them.
	 */
	MAINTANENCE, BROKEN, SNOW, UNLOCK, LOCK;

	public static EventType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(EventType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
