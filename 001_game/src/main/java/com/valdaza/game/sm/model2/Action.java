package com.valdaza.game.sm.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * The task model's abstract EClass Condition (classifier 1).
 */
public interface Action extends EObject
{
}
