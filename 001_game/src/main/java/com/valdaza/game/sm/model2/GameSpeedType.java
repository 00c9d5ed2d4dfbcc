package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum GameSpeedType (classifier 100); see TaskLiteral for the literals' values and text.
 */
public enum GameSpeedType implements TaskLiteral
{
	/**
	 * The underscore prefix is there because a Java identifier cannot start with a digit.
	 */
	_1X, _2X, _4X;

	public static GameSpeedType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(GameSpeedType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
