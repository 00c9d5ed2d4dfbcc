package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.YardEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Yard Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.YardReference#getYardID <em>Yard ID</em>}</li>
 * </ul>
 * </p>
 */
public final class YardReference extends EventBase implements YardEvent {
	/**
	 * The cached value of the '{@link #getYardID() <em>Yard ID</em>}' attribute.
	 * @see #getYardID()
	 */
	private int yardID = -1;

	/**
	 * Yard ID starts at -1, which eIsSet treats as unset, so setting -1 explicitly is the same as
	 * unsetting it.
	 */
	protected YardReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.YARD_REFERENCE;
	}

	/**
	 * Returns the value of the '<em><b>Yard ID</b></em>' attribute.
	 * @return the value of the '<em>Yard ID</em>' attribute.
	 * @see #setYardID(int)
	 */
	@Override
	public int getYardID() {
		return yardID;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.YardReference#getYardID <em>Yard ID</em>}' attribute.
	 * @param newYardID the new value of the '<em>Yard ID</em>' attribute.
	 * @see #getYardID()
	 */
	private void setYardID(int newYardID) {
		// This setter is private, so code outside the class can write Yard ID only through eSet
		// with ID 15.
		int oldYardID = yardID;
		yardID = newYardID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldYardID, yardID));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Only ID 15 is handled here and every other ID goes to EventBase, so 15 must stay
			// this attribute's position in the EClass.
			case 15:
				return Integer.valueOf(getYardID());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 15:
				// newValue must be a non-null Integer, or unboxing or the cast throws.
				setYardID(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 15:
				setYardID(-1);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				return yardID != -1;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (yardID: ");
		result.append(yardID);
		result.append(')');
		return result.toString();
	}

} //YardReference
