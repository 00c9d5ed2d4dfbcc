package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ConsistEvent;
import com.valdaza.game.sm.model2.ConsistEventType;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An event concerning a consist, carrying the consist id and the event type.
 */
public final class ConsistEventImpl extends AbstractElementImpl implements ConsistEvent {
	/**
	 * The default value of the '{@linkplain #getConsistId() <em>Consist Id</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConsistId()
	 * @generated
	 * @ordered
	 */
	private static String defaultConsistId = null;

	/**
	 * The cached value of the '{@linkplain #getConsistId() <em>Consist Id</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConsistId()
	 * @generated
	 * @ordered
	 */
	private String consistId = null;

	/**
	 * The default value of the '{@linkplain #getEventType() <em>Event Type</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getEventType()
	 * @generated
	 * @ordered
	 */
	private static ConsistEventType defaultEventType = ConsistEventType.LOCKED;

	/**
	 * The cached value of the '{@linkplain #getEventType() <em>Event Type</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getEventType()
	 * @generated
	 * @ordered
	 */
	private ConsistEventType eventType = defaultEventType;

	protected ConsistEventImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.CONSIST_EVENT;
	}

	@Override
	public final String getConsistId() {
		return consistId;
	}

	private void setConsistId(String newConsistId) {
		String oldConsistId = consistId;
		consistId = newConsistId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldConsistId, consistId));
	}

	@Override
	public final ConsistEventType getEventType() {
		return eventType;
	}

	private void setEventType(ConsistEventType newEventType) {
		ConsistEventType oldEventType = eventType;
		eventType = (newEventType == null) ? defaultEventType : newEventType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldEventType, eventType));
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return getConsistId();
			case 15:
				return getEventType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setConsistId((String) newValue);
				return;
			case 15:
				setEventType((ConsistEventType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				setConsistId((String) null);
				return;
			case 15:
				setEventType(defaultEventType);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				return consistId != null;
			case 15:
				return eventType != defaultEventType;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (consistID: ");
		result.append(consistId);
		result.append(", eventType: ");
		result.append(eventType);
		result.append(')');
		return result.toString();
	}

}
