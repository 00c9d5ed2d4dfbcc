package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConsistSelectionCondition;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A condition that selects a consist by its id.
 */
public final class ConsistIdImpl extends ModelBaseImpl implements ConsistSelectionCondition {

	/**
	 * The default value of the '{@linkplain #getConsistId() <em>Consist Id</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConsistId()
	 * @generated
	 * @ordered
	 */
	private static String defaultConsistName = null;

	/**
	 * The cached value of the '{@linkplain #getConsistId() <em>Consist Id</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConsistId()
	 * @generated
	 * @ordered
	 */
	private String consistId = null;

	protected ConsistIdImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.CONSIST_SELECTION_CONDITION;
	}

	@Override
	public final String getConsistId() {
		return consistId;
	}

	private void setConsistId(String newConsistId) {
		String oldConsistId = consistId;
		consistId = newConsistId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldConsistId, consistId));
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getConsistId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setConsistId((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setConsistId((String) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return consistId != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (consistID: ");
		result.append(consistId);
		result.append(')');
		return result.toString();
	}

}
