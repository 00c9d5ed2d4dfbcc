package com.valdaza.game.sm.model2;

/**
 * The task model's EEnum TrainType (classifier 94); see TaskLiteral for the literals' values and text.
 */
public enum TrainType implements TaskLiteral
{
	/**
	 * The literals are "service" and "consist", with values 0 and 1 in this order.
	 */
	SERVICE, CONSIST;

	public static TrainType getByLiteral(String literal)
	{
		return TaskLiteral.byLiteral(TrainType.class, literal);
	}

	@Override
	public String toString()
	{
		return getLiteral();
	}
}
