package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.Caption;
import com.valdaza.game.track.model.ModelLiterals;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Caption</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.schedule.impl.CardItem#getText <em>Text</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public final class CardItem extends MinimalEObjectImpl.Container
		implements Caption {

	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getText()
	 * @generated
	 * @ordered
	 */
	private static String textDefaultValue = null;
	private String id = textDefaultValue;

	/**
	 * Only intended to be used by a derived class or a factory.
	 */
	protected CardItem() {
		/* empty block */
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelLiterals.NOTICE;
	}

	@Override
	public final String getText() {
		return (String)id;
	}

	@Override
	public final void setText(String newText) {
		String oldId = id;
		id = newText;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
		}
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setText(textDefaultValue);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return textDefaultValue == null ? id != null : !textDefaultValue.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} // class CardItem
