package com.valdaza.game.schedule.impl;

import com.valdaza.game.model.service.Train;
import com.valdaza.game.track.model.Annotation;
import com.valdaza.game.track.model.ModelLiterals;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Annotation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li><em>Reminder</em></li>
 * </ul>
 * </p>
 *
 * @generated
 */
public final class ScheduleLink extends MinimalEObjectImpl.Container
		implements Annotation {

	/**
	 * The cached value of the '<em>Reminder</em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private Train reminder;

	/**
	 * Only intended to be used by a derived class or a factory.
	 */
	protected ScheduleLink() {
		/* empty block */
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelLiterals.PROCEDURE;
	}

	private NotificationChain basicSetReminder(Train newReminder, NotificationChain msgs) {
		Train oldReminder = reminder;
		reminder = newReminder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldReminder, newReminder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	private void setReminder(Train newReminder) {
		if (newReminder != reminder) {
			NotificationChain msgs = null;
			if (reminder != null)
				msgs = ((InternalEObject)reminder).eInverseRemove(this, 1, Train.class, msgs);
			if (newReminder != null)
				msgs = ((InternalEObject)newReminder).eInverseAdd(this, 1, Train.class, msgs);
			msgs = basicSetReminder(newReminder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newReminder, newReminder));
	}

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				if (reminder != null)
					msgs = ((InternalEObject)reminder).eInverseRemove(this, 1, Train.class, msgs);
				return basicSetReminder((Train)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetReminder(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) {
					if (reminder != null && reminder.eIsProxy()) {
						InternalEObject oldReminder = (InternalEObject)reminder;
						reminder = (Train)eResolveProxy(oldReminder);
						if (reminder != oldReminder && eNotificationRequired())
							eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldReminder, reminder));
					}
					return reminder;
				}
				return reminder;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setReminder((Train)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setReminder((Train)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return reminder != null;
		}
		return super.eIsSet(featureID);
	}

} // class ScheduleLink
