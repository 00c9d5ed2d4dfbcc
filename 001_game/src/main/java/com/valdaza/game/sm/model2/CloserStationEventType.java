package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum CloserStationEventType (classifier 90); see TaskLiteral for the literals' values and text.
 */
public enum CloserStationEventType implements TaskLiteral
{
	/**
	 * It has the same literals as ConsistEventType but is a distinct enum, so values never compare
	 * equal across the two.
	 */
	LOCKED, UNLOCKED;

	public static CloserStationEventType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(CloserStationEventType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
