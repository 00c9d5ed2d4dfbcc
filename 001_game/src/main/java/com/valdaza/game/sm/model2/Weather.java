package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum Weather (classifier 85); see TaskLiteral for the literals' values and text.
 */
public enum Weather implements TaskLiteral
{
	/**
	 * The literal texts are "clear", "rainy", "snow" and "cloudy", with values 0 to 3 in this
	 * order.
	 */
	CLEAR, RAINY, SNOW, CLOUDY;

	public static Weather getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(Weather.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
