package com.valdaza.game.model.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

import com.valdaza.game.sm.model2.SwitchEvent;
import com.valdaza.game.sm.model2.LockType;
import com.valdaza.game.sm.model2.ModelPackage;

/**
 * Model object holding a lock type (feature 14) and a list of track IDs
 * (feature 15).
 */
public final class LockImpl extends AbstractElementImpl implements SwitchEvent {
	/**
	 * The type starts as LOCK and the track ID list is created on first access.
	 */
	protected LockImpl() {
		super();
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// IDs 14 and 15 are local; lower IDs belong to AbstractElementImpl.
			case 14:
				return getType();
			case 15:
				return getTrackIDs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setType((LockType) newValue);
				return;
			case 15:
				getTrackIDs().clear();
				// The list rejects duplicates, so repeated track IDs in the new collection appear
				// once.
				getTrackIDs().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				setType(DEFAULT_TYPE);
				return;
			case 15:
				getTrackIDs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				// An explicit LOCK type reads as unset, because it matches the default.
				return type != DEFAULT_TYPE;
			case 15:
				return trackIDs != null && !trackIDs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.LOCK;
	}

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	private static LockType	DEFAULT_TYPE	= LockType.LOCK;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	private LockType					type				= DEFAULT_TYPE;

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.valdaza.game.sm.model2.LockType}.
	 * 
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(LockType)
	 */
	@Override
	public final LockType getType() {
		return type;
	}

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute; null
	 * restores the default.
	 * 
	 * @param newType the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 */
	private void setType(LockType newType) {
		LockType oldType = type;
		// Null is stored as LOCK, so getType never returns null.
		type = newType == null ? DEFAULT_TYPE : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldType, type));
	}

	/**
	 * The cached value of the '{@link #getTrackIDs() <em>Track ID's</em>}'
	 * attribute list.
	 */
	private EList						trackIDs;

	/**
	 * Returns the value of the '<em><b>Track ID's</b></em>' attribute list. The
	 * list contents are of type {@link java.lang.Integer}.
	 * 
	 * @return the value of the '<em>Track ID's</em>' attribute list.
	 */
	@Override
	public final EList getTrackIDs() {
		if (trackIDs == null) {
			// Elements must be Integer, and a value is added only if it is not already present.
			trackIDs = new EDataTypeUniqueEList(Integer.class, this, 15);
		}
		return trackIDs;
	}

	@Override
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", trackIDs: ");
		// If the list was never accessed, the text prints null rather than an empty list.
		result.append(trackIDs);
		result.append(')');
		return result.toString();
	}

} // LockImpl
