package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.Caption;
import com.valdaza.game.track.model.ModelLiterals;
import com.valdaza.game.track.model.Procedure;
import com.valdaza.game.track.model.TrainEvent;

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
 * An implementation of the model object '<em><b>Procedure</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.schedule.impl.Card#getLabel <em>Label</em>}</li>
 *   <li><em>Type</em></li>
 *   <li>{@link com.valdaza.game.schedule.impl.Card#getTag <em>Tag</em>}</li>
 *   <li>{@link com.valdaza.game.schedule.impl.Card#getSteps <em>Steps</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public final class Card extends MinimalEObjectImpl.Container
		implements Procedure {

	/**
	 * The default value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLabel()
	 * @generated
	 * @ordered
	 */
	private static String labelDefaultValue = null;
	private String reader = labelDefaultValue;

	/**
	 * The default value of the '<em>Type</em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private static TrainEvent typeDefaultValue = TrainEvent.TRAIN_ENTER;
	private TrainEvent type = typeDefaultValue;

	/**
	 * The default value of the '{@link #getTag() <em>Tag</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTag()
	 * @generated
	 * @ordered
	 */
	private static String tagDefaultValue = null;
	private String id = tagDefaultValue;

	/**
	 * The cached value of the '{@link #getSteps() <em>Steps</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSteps()
	 * @generated
	 * @ordered
	 */
	private EList cards;

	/**
	 * Only intended to be used by a derived class or a factory.
	 */
	protected Card() {
		/* empty block */
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelLiterals.CAPTION;
	}

	@Override
	public final String getLabel() {
		return (String)reader;
	}

	@Override
	public final void setLabel(String newLabel) {
		String		oldReader = reader;
		reader = newLabel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldReader, reader));
		}
	}

	private void setType(TrainEvent newType) {
		TrainEvent oldType = type;
		type = newType == null ? typeDefaultValue : newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type));
		}
	}

	@Override
	public final String getTag() {
		return (String)id;
	}

	@Override
	public final void setTag(String newTag) {
		String oldId = id;
		id = newTag;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldId, id));
		}
	}

	@Override
	public final EList getSteps() {
		if (cards == null) {
			cards = new EObjectContainmentEList(Caption.class, this, 3);
		}
		return cards;
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList)getSteps()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLabel();
			case 1:
				return type;
			case 2:
				return getTag();
			case 3:
				return getSteps();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLabel((String)newValue);
				return;
			case 1:
				setType((TrainEvent)newValue);
				return;
			case 2:
				setTag((String)newValue);
				return;
			case 3:
				getSteps().clear();
				getSteps().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLabel(labelDefaultValue);
				return;
			case 1:
				setType(typeDefaultValue);
				return;
			case 2:
				setTag(tagDefaultValue);
				return;
			case 3:
				getSteps().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return labelDefaultValue == null ? reader != null : !labelDefaultValue.equals(reader);
			case 1:
				return type != typeDefaultValue;
			case 2:
				return tagDefaultValue == null ? id != null : !tagDefaultValue.equals(id);
			case 3:
				return cards != null && !cards.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (reader: ");
		result.append(reader);
		result.append(", type: ");
		result.append(type);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} // class Card
