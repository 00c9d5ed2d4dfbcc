package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.Incident;
import com.valdaza.game.track.model.ModelLiterals;
import com.valdaza.game.sm.model.train.Consist;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Incident</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li><em>Target</em></li>
 * </ul>
 * </p>
 *
 * @generated
 */
public final class ReferencedActivity extends ActivityBase
		implements Incident {

	/**
	 * The cached value of the '<em>Target</em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private Consist target;

	/**
	 * Only intended to be used by a derived class or a factory.
	 */
	protected ReferencedActivity() {
		/* empty block */
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelLiterals.ALERT;
	}

	private NotificationChain basicSetTarget(Consist newTarget, NotificationChain msgs) {
		Consist oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldTarget, newTarget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	private void setConsist(Consist newTarget) {
		if (newTarget != target) {
			NotificationChain msgs = null;
			if (target != null)
				msgs = ((InternalEObject)target).eInverseRemove(this, 0, Consist.class, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, 0, Consist.class, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newTarget, newTarget));
	}

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				if (target != null)
					msgs = ((InternalEObject)target).eInverseRemove(this, 0, Consist.class, msgs);
				return basicSetTarget((Consist)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 8:
				if (resolve) {
					if (target != null && target.eIsProxy()) {
						InternalEObject oldTarget = (InternalEObject)target;
						target = (Consist)eResolveProxy(oldTarget);
						if (target != oldTarget && eNotificationRequired())
							eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldTarget, target));
					}
					return target;
				}
				return target;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 8:
				setConsist((Consist)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 8:
				setConsist((Consist)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 8:
				return target != null;
		}
		return super.eIsSet(featureID);
	}

} // class ReferencedActivity
