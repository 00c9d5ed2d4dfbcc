package com.valdaza.game.sm.model2;

/**
 * The task model's EClass TaskRelationshipTrigger (classifier 22; feature id 4).
 */
public interface TaskRelationshipTrigger extends ElementAccessor
{
	/**
	 * getTask reads feature onCompletion; the task is a ModelObject.
	 */
	public ModelObject getTask(); // feature onCompletion
}
