package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum SwitchEventType (classifier 99); see TaskLiteral for the literals' values and text.
 */
public enum LockType implements TaskLiteral
{
	/**
	 * This enum is distinct from ConsistEventType and CloserStationEventType, so its values never
	 * match theirs.
	 */
	LOCK, UNLOCK;

	public static LockType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(LockType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
