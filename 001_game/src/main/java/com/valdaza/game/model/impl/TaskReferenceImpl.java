package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TaskRelationshipTrigger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * the implementation of the model object '<em><b>Task Reference</b></em>'.
 *
 */

final public class TaskReferenceImpl extends NamedContainer implements TaskRelationshipTrigger
{

	/**
	 * the cached value of the '{@link #getTask() <em>Task</em>}' reference.
	 * @see #getTask()
	 */
	private ModelObject	task;

	protected TaskReferenceImpl()
	{
	}

	@Override
	protected final EClass eStaticClass()
	{
		return ModelPackage.TASK_RELATIONSHIP_TRIGGER;
	}

	/**
	 * Returns the value of the '<em><b>Task</b></em>' reference, resolving a proxy first.
	 * @return the value of the '<em>Task</em>' reference.
	 * @see #setTask(ModelObject)
	 */
	@Override
	final public ModelObject getTask()
	{
		// Resolution replaces the cached proxy, so later calls return the resolved object. RESOLVE
		// fires only if resolution gave a different object.
		if (task != null && task.eIsProxy())
		{
			InternalEObject	oldTask	= (InternalEObject) task;
			task = (ModelObject) eResolveProxy(oldTask);
			if (task != oldTask)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldTask, task));
			}
		}
		return task;
	}

	/**
	 * Sets the value of the '{@link #getTask <em>Task</em>}' reference.
	 * @see #getTask()
	 */
	private void setTask(ModelObject newTask)
	{
		// One-way reference: unlike a bidirectional setter, this makes no inverse add or remove on
		// the old or new task.
		final ModelObject	oldTask	= task;
		task = newTask;

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTask, task));
	}

	@Override
	final public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Only feature 4 is handled here, and every other ID is passed to the superclass.
		switch (featureID)
		{
			case 4:
				if (resolve) return getTask();
				return task;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	final public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 4:
				setTask((ModelObject) newValue);
				return;
		}
		super.eSet(featureID, newValue);
		return;
	}

	@Override
	final public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 4:
				setTask((ModelObject) null);
				return;
		}
		super.eUnset(featureID);
		return;
	}

	@Override
	final public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 4:
				// Uses the raw field, so an unresolved proxy counts as set.
				return task != null;
		}
		return super.eIsSet(featureID);
	}
} // TaskReferenceImpl
