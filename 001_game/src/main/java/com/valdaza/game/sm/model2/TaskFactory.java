/*
 * Factory that creates ModelObject, Events, Timed and Sequence instances.
 */
package com.valdaza.game.sm.model2;

import com.valdaza.game.model.impl.TaskFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * 
 *             The factory interface to create the model objects
 *           
 */
public interface TaskFactory extends EFactory
{

	/**
	 * Built by TaskFactoryImpl.init when this interface is first initialized; eINSTANCE refers to
	 * the same object.
	 */
	TaskFactory INSTANCE = TaskFactoryImpl.init();

	TaskFactory eINSTANCE = INSTANCE;

	public ModelObject createModelObject();

	public Events createEvents();

	public Timed createTimed();

	public Sequence createSequence();

}
