package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConsistTarget;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConsistIdBaseImpl extends ReferenceHolderBase implements ConsistTarget {
	/**
	 * The default value of the '{@link #getConsistId() <em>Consist Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConsistId()
	 * @generated
	 * @ordered
	 */
	private static String defaultConsistName = null;

	/**
	 * The cached value of the '{@link #getConsistId() <em>Consist Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConsistId()
	 * @generated
	 * @ordered
	 */
	private String consistId = null;

	protected ConsistIdBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.CONSIST_TARGET;
	}

	@Override
	public final String getConsistId() {
		return consistId;
	}

	@Override
	public final void setConsistId(String newConsistId) {
		String oldConsistId = consistId;
		consistId = newConsistId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldConsistId, consistId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getConsistId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setConsistId((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setConsistId((String) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return consistId != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (consistID: ");
		result.append(consistId);
		result.append(')');
		return result.toString();
	}

}
