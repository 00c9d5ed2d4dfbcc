/*
 * Models a Route held inside an Activity through container feature 0, with a lazily created
 * containment list of ModelObject tasks as feature 1. setActivity, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature keep both ends of the container link in step. They collect
 * changes in a NotificationChain and dispatch it once at the end. The reflective eGet, eSet,
 * eUnset and eIsSet methods map feature IDs 0 and 1 to these accessors and pass all other IDs to
 * the superclass.
 */
package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Route;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * the implementation of the model object '<em><b>Chapter</b></em>'.
 *
 */

final public class ChapterImpl extends MinimalEObjectImpl.Container implements Route
{

	/**
	 * the cached value of the '{@link #getTasks() <em>Tasks</em>}' containment reference list.
	 * @see #getTasks()
	 */
	private EList			tasks;

	protected ChapterImpl()
	{
	}

	protected final EClass eStaticClass()
	{
		return ModelPackage.ROUTE;
	}

	/**
	 * Returns the value of the '<em><b>Parent</b></em>' container reference.
	 * @return the value of the '<em>Parent</em>' container reference.
	 * @see #setActivity(Activity)
	 */
	@Override
	final public Activity getActivity()
	{
		// The container counts as the Activity only when this object sits in container feature 0;
		// a container holding it through any other feature yields null.
		if (eContainerFeatureID() != 0) return null;
		return (Activity) eContainer();
	}

	/**
	 * basicSetParent
	 */
	private NotificationChain basicSetParent(Activity newParent, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject) newParent, 0, msgs);
		return msgs;
	}

	/**
	 * Sets the value of the '{@link #getActivity <em>Parent</em>}' container reference.
	 * @see #getActivity()
	 */
	private void setActivity(Activity newParent)
	{
		// Proceeds when the parent changes, or when the same container holds this object through a
		// feature other than 0. Otherwise only a notification with equal old and new values is
		// sent.
		if ((newParent != this.eInternalContainer()) || (this.eContainerFeatureID() != 0 && newParent != null))
		{
			// Stops a cycle in which this chapter would end up containing its own ancestor.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());

			NotificationChain	msgs	= null;
			// The order matters: detach from the old container, let the new Activity add this
			// object to its feature 22, then record the container. All collected notifications are
			// dispatched together.
			if (this.eInternalContainer() != null)
				msgs = this.eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 22, Activity.class, msgs);

			if ((msgs = basicSetParent(newParent, msgs)) != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, newParent,
																															newParent));
	}

	/**
	 * Returns the value of the '<em><b>Tasks</b></em>' containment reference list.
	 * The list contents are of type {@link com.valdaza.game.sm.model2.ModelObject}.
	 * It is bidirectional and its opposite is '{@link com.valdaza.game.model.sm.model2.ModelObject#getGroup <em>Group</em>}'.
	 * @return the value of the '<em>Tasks</em>' containment reference list.
	 * @see com.valdaza.game.sm.model2.ModelObject#getGroup
	 */
	@Override
	final public EList getTasks()
	{
		if (tasks == null)
		{
			// Built on first access. 1 is this list's feature ID, and 11 is the feature on each
			// task that the list updates as tasks are added or removed.
			tasks = new EObjectContainmentWithInverseEList(ModelObject.class, this, 1, 11);
		}
		return tasks;
	}

	@Override
	final public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				// Reached from the Activity side, so it drops any previous container and records
				// the new one without calling back into the Activity.
				if (eInternalContainer() != null) msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((Activity) otherEnd, msgs);
			case 1:
				return ((InternalEList) getTasks()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	final public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetParent(null, msgs);
			case 1:
				return ((InternalEList) getTasks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	final public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
			case 0:
				// Only a container holding this object through feature 0 is asked to remove it
				// from its feature 22; other features go to the superclass.
				return eInternalContainer().eInverseRemove(this, 22, Activity.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	final public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getActivity();
			case 1:
				return getTasks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	final public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setActivity((Activity) newValue);
				return;
			case 1:
				// Clears the list and then adds every element of the given value, so newValue must
				// be a Collection or the cast fails.
				getTasks().clear();
				getTasks().addAll((Collection) newValue);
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
			case 0:
				setActivity((Activity) null);
				return;
			case 1:
				getTasks().clear();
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
			case 0:
				return getActivity() != null;
			case 1:
				// Reads the field directly so that testing for emptiness does not create the list.
				return tasks != null && !tasks.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChapterImpl
