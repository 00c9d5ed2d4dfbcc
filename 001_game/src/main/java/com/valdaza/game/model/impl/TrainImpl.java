package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.SpeedTrigger;
import com.valdaza.game.sm.model2.ComparableCondition;
import com.valdaza.game.sm.model2.ComparisonOperator;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.TrainType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Model object holding an operator (feature 4), a train type (feature 5), a
 * speed (feature 6) and a train ID (feature 7).
 */
public final class TrainImpl extends NamedContainer implements SpeedTrigger {
	/**
	 * The default value of the '{@link #getOperator() <em>Operator</em>}'
	 * attribute.
	 */
	private static ComparisonOperator DEFAULT_OPERATOR = ComparisonOperator.EQUAL;
	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}'
	 * attribute.
	 */
	private ComparisonOperator operator = DEFAULT_OPERATOR;
	/**
	 * The default value of the '{@link #getTrainType() <em>Train Type</em>}'
	 * attribute.
	 */
	private static TrainType DEFAULT_TRAIN_TYPE = TrainType.SERVICE;
	/**
	 * The cached value of the '{@link #getTrainType() <em>Train Type</em>}'
	 * attribute.
	 */
	private TrainType trainType = DEFAULT_TRAIN_TYPE;
	/**
	 * The cached value of the '{@link #getSpeed() <em>Speed</em>}' attribute.
	 */
	private int speed = 0;
	/**
	 * The default value of the '{@link #getTrainID() <em>Train ID</em>}'
	 * attribute.
	 */
	private static String defaultTrainID = null;
	/**
	 * The cached value of the '{@link #getTrainID() <em>Train ID</em>}'
	 * attribute.
	 */
	private String trainID = null;

	/**
	 * Instances are created without arguments; attributes start at their defaults and change only
	 * through eSet or eUnset, since every setter here is private.
	 */
	protected TrainImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.SPEED_TRIGGER;
	}

	/**
	 * Returns the value of the '<em><b>Operator</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Operator</em>' attribute.
	 * @see #setOperator(ComparisonOperator)
	 */
	@Override
	public final ComparisonOperator getOperator() {
		return operator;
	}

	/**
	 * Sets the value of the '<em>Operator</em>' attribute; null restores the
	 * default.
	 * 
	 * @param newOperator
	 *          the new value of the '<em>Operator</em>' attribute.
	 * @see #getOperator()
	 */
	private void setOperator(ComparisonOperator newOperator) {
		ComparisonOperator oldOperator = operator;
		// A null operator is stored as EQUAL, so getOperator never returns null and eIsSet stays
		// consistent with the stored value.
		operator = newOperator == null ? DEFAULT_OPERATOR : newOperator;
		// The notification carries the value actually stored, so a null argument is reported as
		// EQUAL rather than null.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOperator,
			        operator));
	}

	/**
	 * Returns the value of the '<em><b>Train Type</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Train Type</em>' attribute.
	 * @see #setTrainType(TrainType)
	 */
	@Override
	public final TrainType getTrainType() {
		return trainType;
	}

	/**
	 * Sets the value of the '<em>Train Type</em>' attribute; null restores the
	 * default.
	 * 
	 * @param newTrainType
	 *          the new value of the '<em>Train Type</em>' attribute.
	 * @see #getTrainType()
	 */
	private void setTrainType(TrainType newTrainType) {
		TrainType oldTrainType = trainType;
		// As with the operator, null is replaced by SERVICE so the field never holds null.
		trainType = newTrainType == null ? DEFAULT_TRAIN_TYPE : newTrainType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTrainType,
			        trainType));
		}
	}

	/**
	 * Returns the value of the '<em><b>Speed</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Speed</em>' attribute.
	 * @see #setSpeed(int)
	 */
	@Override
	public final int getSpeed() {
		return speed;
	}

	/**
	 * Sets the value of the '<em>Speed</em>' attribute.
	 * 
	 * @param newSpeed
	 *          the new value of the '<em>Speed</em>' attribute.
	 * @see #getSpeed()
	 */
	private void setSpeed(int newSpeed) {
		int oldSpeed = speed;
		speed = newSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSpeed, speed));
	}

	/**
	 * Returns the value of the '<em><b>Train ID</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Train ID</em>' attribute.
	 * @see #setTrainID(String)
	 */
	@Override
	public final String getTrainID() {
		return trainID;
	}

	/**
	 * Sets the value of the '<em>Train ID</em>' attribute.
	 * 
	 * @param newTrainID
	 *          the new value of the '<em>Train ID</em>' attribute.
	 * @see #getTrainID()
	 */
	private void setTrainID(String newTrainID) {
		String oldTrainID = trainID;
		trainID = newTrainID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTrainID, trainID));
		}
	}

	/**
	 * Feature IDs 4 to 7 belong to this class; any other ID is passed to NamedContainer, which is
	 * expected to own IDs below 4.
	 */
	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getOperator();
			case 5:
				return getTrainType();
			case 6:
				return getSpeed();
			case 7:
				return getTrainID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setOperator((ComparisonOperator) newValue);
				return;
			case 5:
				setTrainType((TrainType) newValue);
				return;
			case 6:
				// The speed must arrive as an Integer; a null value here throws
				// NullPointerException, and eUnset is the way to reset it to 0.
				setSpeed(((Integer) newValue).intValue());
				return;
			case 7:
				setTrainID((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setOperator(DEFAULT_OPERATOR);
				return;
			case 5:
				setTrainType(DEFAULT_TRAIN_TYPE);
				return;
			case 6:
				setSpeed(0);
				return;
			case 7:
				setTrainID(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Reference comparison is enough because the values are enum constants; setting
				// EQUAL explicitly still reads as unset.
				return operator != DEFAULT_OPERATOR;
			case 5:
				return trainType != DEFAULT_TRAIN_TYPE;
			case 6:
				// A speed of 0 cannot be told apart from an unset speed.
				return speed != 0;
			case 7:
				return trainID != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps the operator feature (4) to its ID (0) in {@link ComparableCondition}.
	 */
	@Override
	public final int eBaseStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes")
	Class baseClass) {
		// The operator is declared by ComparableCondition as its feature 0; a reflective lookup
		// through that type must land on feature 4 here. Other IDs asked about for that type
		// return -1.
		if (baseClass == ComparableCondition.class) {
			switch (baseFeatureID) {
				case 4:
					return 0;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Maps the operator feature of {@link ComparableCondition} (0) to its ID (4)
	 * here.
	 */
	@Override
	public final int eDerivedStructuralFeatureID(int derivedFeatureID, @SuppressWarnings("rawtypes")
	Class baseClass) {
		// This is the inverse of eBaseStructuralFeatureID, so the two switches must change
		// together if feature numbering moves.
		if (baseClass == ComparableCondition.class) {
			switch (derivedFeatureID) {
				case 0:
					return 4;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public final String toString() {
		// A proxy has no loaded attribute values, so only the base text is printed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operator: ");
		result.append(operator);
		result.append(", trainType: ");
		result.append(trainType);
		result.append(", speed: ");
		result.append(speed);
		result.append(", trainID: ");
		result.append(trainID);
		result.append(')');
		return result.toString();
	}

}
