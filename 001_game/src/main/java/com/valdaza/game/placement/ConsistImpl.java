package com.valdaza.game.placement;

import com.valdaza.game.placement.model.Consist;
import com.valdaza.game.placement.model.Direction;
import com.valdaza.game.placement.model.PlacementLiterals;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Consist</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.valdaza.game.placement.ConsistImpl#getConsistId <em>Consist ID</em>}</li>
 * <li>{@link com.valdaza.game.placement.ConsistImpl#getStartingTrackId <em>Starting
 * Track ID</em>}</li>
 * <li>{@link com.valdaza.game.placement.ConsistImpl#getFrontGap <em>Front Gap</em>}
 * </li>
 * <li>
 * {@link com.valdaza.game.placement.ConsistImpl#isSameWithConsistDirection
 * <em>Same With Consist Direction</em>}</li>
 * <li>{@link com.valdaza.game.placement.ConsistImpl#getDirection <em>Direction</em>}
 * </li>
 * <li>{@link com.valdaza.game.placement.ConsistImpl#getConsistName <em>Consist
 * Name</em>}</li>
 * <li>{@link com.valdaza.game.placement.ConsistImpl#getCarIDs <em>Car ID</em>}</li>
 * </ul>
 * </p>
 */
public class ConsistImpl extends MinimalEObjectImpl.Container implements
		Consist {
	/**
	 * The default value of the '{@link #getConsistId() <em>Consist ID</em>}' attribute.
	 * 
	 * @see #getConsistId()
	 */
	private static final String TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConsistId() <em>Consist ID</em>}' attribute.
	 * 
	 * @see #getConsistId()
	 */
	private String text = TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartingTrackId()
	 * <em>Starting Track ID</em>}' attribute.
	 * 
	 * @see #getStartingTrackId()
	 */
	private static final String STARTING_TRACK_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartingTrackId()
	 * <em>Starting Track ID</em>}' attribute.
	 * 
	 * @see #getStartingTrackId()
	 */
	private String startingTrackId = STARTING_TRACK_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFrontGap() <em>Front Gap</em>}'
	 * attribute.
	 * 
	 * @see #getFrontGap()
	 */
	private static final int FRONT_GAP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFrontGap() <em>Front Gap</em>}'
	 * attribute.
	 * 
	 * @see #getFrontGap()
	 */
	private int frontGap = FRONT_GAP_EDEFAULT;

	/**
	 * The default value of the '{@link #isSameWithConsistDirection()
	 * <em>Same With Consist Direction</em>}' attribute.
	 * 
	 * @see #isSameWithConsistDirection()
	 */
	private static final boolean SAME_WITH_CONSIST_DIRECTION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSameWithConsistDirection()
	 * <em>Same With Consist Direction</em>}' attribute.
	 * 
	 * @see #isSameWithConsistDirection()
	 */
	private boolean sameWithConsistDirection = SAME_WITH_CONSIST_DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}'
	 * attribute.
	 * 
	 * @see #getDirection()
	 */
	private static final Direction DIRECTION_EDEFAULT = Direction.UP;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}'
	 * attribute.
	 * 
	 * @see #getDirection()
	 */
	private Direction direction = DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getConsistName()
	 * <em>Consist Name</em>}' attribute.
	 * 
	 * @see #getConsistName()
	 */
	private static final String CONSIST_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConsistName() <em>Consist Name</em>}'
	 * attribute. 
	 * @see #getConsistName()
	 */
	private String consistName = CONSIST_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCarIDs() <em>Car ID</em>}'
	 * attribute list.
	 * 
	 * @see #getCarIDs()
	 */
	private EList carIDs;

	protected ConsistImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// ConsistImpl reports ROOT_CLASS as its class while PlacementRootImpl reports LABEL_CLASS;
		// feature IDs 0 to 6 below must line up with that class's features.
		return PlacementLiterals.ROOT_CLASS;
	}

	public String getConsistId() {
		return text;
	}

	/**
	 * Feature ID 0 in the notification must match case 0 in eGet, eSet, eUnset and eIsSet.
	 */
	private void setConsistId(String newText) {
		String oldText = text;
		text = newText;
		// Notification is built only when adapters are listening, so plain sets stay cheap.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldText,
					text));
	}

	public String getStartingTrackId() {
		return startingTrackId;
	}

	private void setStartingTrackId(
			String newStartingTrackId) {
		String oldStartingTrackId = startingTrackId;
		startingTrackId = newStartingTrackId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStartingTrackId,
					startingTrackId));
	}

	public int getFrontGap() {
		return frontGap;
	}

	private void setFrontGap(int newFrontGap) {
		int oldFrontGap = frontGap;
		frontGap = newFrontGap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFrontGap,
					frontGap));
	}

	public boolean isSameWithConsistDirection() {
		return sameWithConsistDirection;
	}

	private void setSameWithConsistDirection(
			boolean newSameWithConsistDirection) {
		boolean oldSameWithConsistDirection = sameWithConsistDirection;
		sameWithConsistDirection = newSameWithConsistDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSameWithConsistDirection,
					sameWithConsistDirection));
	}

	public Direction getDirection() {
		return direction;
	}

	private void setDirection(Direction newDirection) {
		Direction oldDirection = direction;
		// A null direction is stored as UP, so the field is never null and eIsSet for direction
		// stays a plain comparison.
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDirection, direction));
	}

	public String getConsistName() {
		return this.consistName;
	}

	private void setConsistName(String newConsistName) {
		String oldConsistName = consistName;
		consistName = newConsistName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldConsistName, consistName));
		
	}

	public EList getCarIDs() {
		if (carIDs == null) {
			// Created lazily with feature ID 6; the list rejects duplicate car IDs, so adding an
			// ID already present leaves the list unchanged.
			carIDs = new EDataTypeUniqueEList(String.class, this, 6);
		}
		return carIDs;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getConsistId();
		case 1:
			return getStartingTrackId();
		case 2:
			return Integer.valueOf(getFrontGap());
		case 3:
			// Booleans and ints are boxed here because eGet returns Object; eSet unboxes them and
			// fails on null with a NullPointerException.
			return isSameWithConsistDirection() ? Boolean.TRUE : Boolean.FALSE;
		case 4:
			return getDirection();
		case 5:
			return getConsistName();
		case 6:
			return getCarIDs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setConsistId((String) newValue);
			return;
		case 1:
			setStartingTrackId((String) newValue);
			return;
		case 2:
			// A null or non-Integer value throws rather than falling back to the default.
			setFrontGap(((Integer) newValue).intValue());
			return;
		case 3:
			setSameWithConsistDirection(((Boolean) newValue).booleanValue());
			return;
		case 4:
			setDirection((Direction) newValue);
			return;
		case 5:
			setConsistName((String) newValue);
			return;
		case 6:
			// Clearing first makes eSet a full replacement; duplicates in the incoming collection
			// collapse to one entry.
			getCarIDs().clear();
			getCarIDs().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setConsistId(TEXT_EDEFAULT);
			return;
		case 1:
			setStartingTrackId(STARTING_TRACK_ID_EDEFAULT);
			return;
		case 2:
			setFrontGap(FRONT_GAP_EDEFAULT);
			return;
		case 3:
			setSameWithConsistDirection(SAME_WITH_CONSIST_DIRECTION_EDEFAULT);
			return;
		case 4:
			// Unsetting restores UP, the same value a null direction maps to.
			setDirection(DIRECTION_EDEFAULT);
			return;
		case 5:
			setConsistName(CONSIST_NAME_EDEFAULT);
			return;
		// Clearing keeps the list object, so eIsSet reports unset afterwards because the list is
		// empty.
		case 6:
			getCarIDs().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// With a null default this reduces to text != null, so an empty string counts as set.
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT
					.equals(text);
		case 1:
			return STARTING_TRACK_ID_EDEFAULT == null ? startingTrackId != null
					: !STARTING_TRACK_ID_EDEFAULT.equals(startingTrackId);
		case 2:
			return frontGap != FRONT_GAP_EDEFAULT;
		case 3:
			return sameWithConsistDirection != SAME_WITH_CONSIST_DIRECTION_EDEFAULT;
		case 4:
			// Enum constants are singletons, so identity comparison is exact.
			return direction != DIRECTION_EDEFAULT;
		case 5:
			// This compares references against a null default, so it is true for any non-null
			// name, including an empty one.
			return consistName != CONSIST_NAME_EDEFAULT;
		case 6:
			// A list that was never created or is empty counts as unset.
			return carIDs != null && !carIDs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (consistid: ");
		result.append(text);
		result.append(", startingTrackID: ");
		result.append(startingTrackId);
		result.append(", frontGap: ");
		result.append(frontGap);
		result.append(", sameWithConsistDirection: ");
		result.append(sameWithConsistDirection);
		result.append(", direction: ");
		result.append(direction);
		result.append(", consistName: ");
		result.append(consistName);
		result.append(", carID: ");
		result.append(carIDs);
		result.append(')');
		return result.toString();
	}

} // ConsistImpl
