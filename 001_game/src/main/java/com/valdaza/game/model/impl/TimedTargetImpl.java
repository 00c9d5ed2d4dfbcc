package com.valdaza.game.model.impl;

import java.util.Collection;

import com.valdaza.game.sm.model2.ConditionTargetType;
import com.valdaza.game.sm.model2.CreateTaskEvent;
import com.valdaza.game.sm.model2.ElementContainer;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * Creation of a task
 */
public final class TimedTargetImpl extends AbstractElementImpl implements CreateTaskEvent {
	/**
	 * The default value of the '{@linkplain #getTargetType() <em>Target Type</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTargetType()
	 * @generated
	 * @ordered
	 */
	private static ConditionTargetType defaultTargetType = ConditionTargetType.SERVICE;

	/**
	 * The cached value of the '{@linkplain #getTargetType() <em>Target Type</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTargetType()
	 * @generated
	 * @ordered
	 */
	private ConditionTargetType targetType = defaultTargetType;

	/**
	 * The cached value of the '{@linkplain #isHasDuration() <em>Has Duration</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isHasDuration()
	 * @generated
	 * @ordered
	 */
	private boolean hasDuration = false;

	/**
	 * The cached value of the '{@linkplain #getDuration() <em>Duration</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDuration()
	 * @generated
	 * @ordered
	 */
	private int duration = 0;

	/**
	 * The cached value of the '{@linkplain #getPassed() <em>Passed</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPassed()
	 * @generated
	 * @ordered
	 */
	private int passed = 0;

	/**
	 * The cached value of the '{@linkplain #getTarget() <em>Target</em>}' feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTarget()
	 * @generated
	 * @ordered
	 */
	private ModelObject target;

	/**
	 * The cached value of the '{@linkplain #getAlreadyCreated() <em>Already Created</em>}'
	 * attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAlreadyCreated()
	 * @generated
	 * @ordered
	 */
	private EList alreadyCreated;

	/**
	 * The cached value of the '{@linkplain #getTimerSpec() <em>Timer Spec</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTimerSpec()
	 * @generated
	 * @ordered
	 */
	private ElementContainer timerSpec;

	protected TimedTargetImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.CREATE_TASK_EVENT;
	}

	@Override
	public final ConditionTargetType getTargetType() {
		return targetType;
	}

	private void setTargetType(ConditionTargetType newTargetType) {
		ConditionTargetType oldTargetType = targetType;
		targetType = (newTargetType == null) ? defaultTargetType : newTargetType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldTargetType, targetType));
	}

	@Override
	public final boolean isHasDuration() {
		return hasDuration;
	}

	private void setHasDuration(boolean newHasDuration) {
		boolean oldHasDuration = hasDuration;
		hasDuration = newHasDuration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldHasDuration, hasDuration));
	}

	@Override
	public final int getDuration() {
		return duration;
	}

	private void setDuration(int newDuration) {
		int oldDuration = duration;
		duration = newDuration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldDuration, duration));
	}

	@Override
	public final int getPassed() {
		return passed;
	}

	@Override
	public final void setPassed(int newPassed) {
		int oldPassed = passed;
		passed = newPassed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldPassed, passed));
	}

	@Override
	public final ModelObject getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject) target;
			target = (ModelObject) eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18, oldTarget, target));
			}
		}
		return target;
	}

	private void setTarget(ModelObject newTarget) {
		ModelObject oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldTarget, target));
	}

	@Override
	public final EList getAlreadyCreated() {
		if (alreadyCreated == null) {
			alreadyCreated = new EDataTypeUniqueEList(String.class, this, 19);
		}
		return alreadyCreated;
	}

	@Override
	public final ElementContainer getTimerSpec() {
		return timerSpec;
	}

	private NotificationChain basicSetTimerSpec(ElementContainer newTimerSpec, NotificationChain msgs) {
		ElementContainer oldTimerSpec = timerSpec;
		timerSpec = newTimerSpec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldTimerSpec, newTimerSpec);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	private void setTimerSpec(ElementContainer newTimerSpec) {
		if (newTimerSpec != timerSpec) {
			NotificationChain msgs = null;
			if (timerSpec != null)
				msgs = ((InternalEObject) timerSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			if (newTimerSpec != null)
				msgs = ((InternalEObject) newTimerSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			msgs = basicSetTimerSpec(newTimerSpec, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newTimerSpec, newTimerSpec));
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 20:
				return basicSetTimerSpec(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return getTargetType();
			case 15:
				return isHasDuration();
			case 16:
				return getDuration();
			case 17:
				return getPassed();
			case 18:
				if (resolve) return getTarget();
				return target;
			case 19:
				return getAlreadyCreated();
			case 20:
				return getTimerSpec();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setTargetType((ConditionTargetType) newValue);
				return;
			case 15:
				setHasDuration(((Boolean) newValue).booleanValue());
				return;
			case 16:
				setDuration(((Integer) newValue).intValue());
				return;
			case 17:
				setPassed(((Integer) newValue).intValue());
				return;
			case 18:
				setTarget((ModelObject) newValue);
				return;
			case 19:
				getAlreadyCreated().clear();
				getAlreadyCreated().addAll((Collection) newValue);
				return;
			case 20:
				setTimerSpec((ElementContainer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				setTargetType(defaultTargetType);
				return;
			case 15:
				setHasDuration(false);
				return;
			case 16:
				setDuration(0);
				return;
			case 17:
				setPassed(0);
				return;
			case 18:
				setTarget((ModelObject) null);
				return;
			case 19:
				getAlreadyCreated().clear();
				return;
			case 20:
				setTimerSpec((ElementContainer) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				return targetType != defaultTargetType;
			case 15:
				return hasDuration;
			case 16:
				return duration != 0;
			case 17:
				return passed != 0;
			case 18:
				return target != null;
			case 19:
				return alreadyCreated != null && !alreadyCreated.isEmpty();
			case 20:
				return timerSpec != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (targetType: ");
		result.append(targetType);
		result.append(", hasDuration: ");
		result.append(hasDuration);
		result.append(", duration: ");
		result.append(duration);
		result.append(", passed: ");
		result.append(passed);
		result.append(", alreadyCreated: ");
		result.append(alreadyCreated);
		result.append(')');
		return result.toString();
	}

}
