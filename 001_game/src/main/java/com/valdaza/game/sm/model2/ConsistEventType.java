package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum TrainEventType (classifier 93); see TaskLiteral for the literals' values and text.
 */
public enum ConsistEventType implements TaskLiteral
{
	/**
	 * Also used by CarEvent, so renaming or adding a literal affects both consist and car events.
	 */
	LOCKED, UNLOCKED;

	public static ConsistEventType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(ConsistEventType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
