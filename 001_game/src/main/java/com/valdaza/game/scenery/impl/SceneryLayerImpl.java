/*
 * Keeps an EMF SceneryObject with five single-valued features and one list. Features 0 to 3 are
 * strings (id, name, relativeTrackID, relativeValue), 4 is the boolean fixed, and 5 is the
 * contained Animation list, created on first use. Each setter stores the value and then calls
 * changed, which sends one SET notification with the old and new values when an adapter listens.
 * The reflective methods map feature numbers onto those setters and getters, so reflective and
 * typed changes notify alike. fixed is the odd one: it starts true, unsetting restores true, and
 * it counts as set only while false.
 */
package com.valdaza.game.scenery.impl;

import com.valdaza.game.scenery.model.Animation;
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
 * The scenery EClass SceneryLayer: features 0-4 id, name, relativeTrackID, relativeValue, fixed
 * (default true); feature 5 its tracks (containment).
 */
public class SceneryLayerImpl extends MinimalEObjectImpl.Container implements SceneryObject
{
	private String id;

	private String name;

	private String relativeTrackID;

	private String relativeValue;

	/**
	 * Starts at true, the same value eUnset restores.
	 */
	private boolean fixed = true;

	private EList<Animation> animations;

	protected SceneryLayerImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Binds this object to the SceneryObject EClass; the numbers 0 to 5 used below follow its
		// feature order.
		return SceneryLiterals.SCENERY_OBJECT_CLASS;
	}

	/**
	 * Shared by the five setters. The featureID passed must match the number used in eGet and
	 * eSet, or listeners are told about the wrong feature.
	 */
	private void changed(int featureID, Object oldValue, Object newValue)
	{
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
	}

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public void setId(String newId)
	{
		String old = id;
		id = newId;
		changed(0, old, id);
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String newName)
	{
		String old = name;
		name = newName;
		changed(1, old, name);
	}

	@Override
	public String getRelativeTrackID()
	{
		return relativeTrackID;
	}

	@Override
	public void setRelativeTrackID(String newRelativeTrackID)
	{
		String old = relativeTrackID;
		relativeTrackID = newRelativeTrackID;
		changed(2, old, relativeTrackID);
	}

	@Override
	public String getRelativeValue()
	{
		return relativeValue;
	}

	@Override
	public void setRelativeValue(String newRelativeValue)
	{
		String old = relativeValue;
		relativeValue = newRelativeValue;
		changed(3, old, relativeValue);
	}

	@Override
	public boolean isFixed()
	{
		return fixed;
	}

	@Override
	public void setFixed(boolean newFixed)
	{
		boolean old = fixed;
		fixed = newFixed;
		// The old and new values are boxed to Boolean when handed on as Objects.
		changed(4, old, fixed);
	}

	@Override
	public EList<Animation> getAnimations()
	{
		// Owned by this object as feature 5, so added animations get this layer as their
		// container.
		if (animations == null)
			animations = new EObjectContainmentEList<>(Animation.class, this, 5);
		return animations;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Only the animation list takes part in inverse removal.
		if (featureID == 5)
			return ((InternalEList<?>) getAnimations()).basicRemove(otherEnd, msgs);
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
				return getName();
			case 2:
				return getRelativeTrackID();
			case 3:
				return getRelativeValue();
			case 4:
				// Returned boxed as a Boolean.
				return isFixed();
			case 5:
				return getAnimations();
		}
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
				setName((String) newValue);
				return;
			case 2:
				setRelativeTrackID((String) newValue);
				return;
			case 3:
				setRelativeValue((String) newValue);
				return;
			case 4:
				// This unboxes the value, so a null here throws NullPointerException, whereas the
				// string features accept null.
				setFixed((Boolean) newValue);
				return;
			case 5:
				getAnimations().clear();
				// The contents are replaced: cleared, then each element of the collection is
				// added.
				getAnimations().addAll((Collection<? extends Animation>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 4:
				// Unsetting goes back to the default true through the setter, so it notifies like
				// any change.
				setFixed(true);
				return;
			case 5:
				getAnimations().clear();
				return;
		}
		// Features 0 to 3 are strings, so unsetting stores null through eSet and the matching
		// setter; e.g. eUnset(2) sets relativeTrackID to null and notifies.
		if (featureID >= 0 && featureID < 4)
			eSet(featureID, null);
		else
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
				return name != null;
			case 2:
				return relativeTrackID != null;
			case 3:
				return relativeValue != null;
			case 4:
				// Set means it differs from the default true.
				return !fixed;
			case 5:
				// An empty animation list counts as unset.
				return animations != null && !animations.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
