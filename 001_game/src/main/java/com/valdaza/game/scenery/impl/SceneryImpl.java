/*
 * Keeps an EMF object with two numbered features: 0, the id string, and 1, the contained list of
 * SceneryObject items. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet read
 * and write the same two fields. setId sends a SET notification only when adapters listen. The
 * item list is created on first use and owned by this object. eInverseRemove lets EMF take an item
 * out of that list when the item's containment changes.
 */
package com.valdaza.game.scenery.impl;

import com.valdaza.game.scenery.model.ElementContainer;
import com.valdaza.game.scenery.model.SceneryLiterals;
import com.valdaza.game.scenery.model.SceneryObject;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The scenery EClass Scenery: feature 0 id, feature 1 its layers (containment).
 */
public class SceneryImpl extends MinimalEObjectImpl.Container implements ElementContainer
{
	private String id;

	private EList<SceneryObject> items;

	protected SceneryImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Binds this object to the ElementContainer EClass, whose feature numbers 0 and 1 the
		// switches below assume.
		return SceneryLiterals.ELEMENT_CONTAINER_CLASS;
	}

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		// The notification carries the old and new id and is skipped when no adapter is attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
	}

	@Override
	public EList<SceneryObject> getItems()
	{
		// Made with this object as owner and feature 1, so added items get this object as their
		// container.
		if (items == null)
			items = new EObjectContainmentEList<>(SceneryObject.class, this, 1);
		return items;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Only the item list takes part in inverse removal; other feature numbers go to the
		// superclass.
		if (featureID == 1)
			return ((InternalEList<?>) getItems()).basicRemove(otherEnd, msgs);
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getId();
			case 1:
				return getItems();
		}
		// Unknown feature numbers fall through to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setId((String) newValue);
				return;
			case 1:
				getItems().clear();
				// The list's contents are replaced, not merged: it is cleared, then each element
				// of the collection is added. A value that is not a collection fails the cast.
				getItems().addAll((Collection<? extends SceneryObject>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setId(null);
				return;
			case 1:
				// Unsetting empties the list but keeps the list object.
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return id != null;
			case 1:
				// An empty list counts as unset, even after getItems has created it.
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
