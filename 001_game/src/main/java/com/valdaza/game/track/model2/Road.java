/*
 * Gives a route connector two nullable strings, a Direction that falls back to INCOMING for null,
 * and six ints. Each has reflective access through a private setter that stores the value and,
 * when adapters are listening, sends a SET notification. The default of each int is written in
 * three places: its field initializer, eUnset and eIsSet. A changed default must therefore be
 * changed in all three. Because the setters are private, code outside the class writes these
 * attributes only through eSet and eUnset, and any ID this class does not handle goes to
 * RouteConnector.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Direction;
import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Track;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Adds nine attributes with feature IDs 9 to 17, after RouteConnector's 7 and 8.
 */
public final class Road extends RouteConnector implements Track {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	private static String defaultName = null;

	/**
	 * The name
	 */
	private String name = defaultName;

	/**
	 * The default value of the '{@link #getDirection()
	 * <em>Direction</em>}' attribute.
	 */
	private static Direction defaultType = Direction.INCOMING;

	/**
	 * The direction
	 */
	private Direction type = defaultType;

	/**
	 * The station length
	 */
	private int stationLength = 2000;

	/**
	 * The line number
	 */
	private int lineNumber = 2;
	
	/**
	 * The approximate distance to the station
	 */
	private int approximateDistanceToStation = 800;

	/**
	 * The out distance
	 */
	private int outDistance = 8000;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	private static String defaultShortName = null;

	/**
	 * The shortName
	 */
	private String shortName = defaultShortName;

	/**
	 * The alignmentID
	 */
	private int alignmentID = 0;	
	
	/**
	 * The invisible distance
	 */
	private int invisibleDistance=0;

	/**
	 * Constructor of Road
	 */
	protected Road() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected final EClass eStaticClass() {
		// Supplies RailwayClasses.time as the default EClass, in place of the one RouteConnector
		// supplies.
		return RailwayClasses.time;
	}

	/**
	 * Returns the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Sets the name
	 */
	private void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldName, name));
	}

	/**
	 * Returns the type
	 */
	public final Direction getType() {
		return type;
	}

	/**
	 * Sets the type, falling back to the default for null
	 */
	private void setType(Direction newType) {
		Direction oldType = type;
		// Null becomes INCOMING, so eSet(10, null) leaves type at the default and eIsSet(10) then
		// returns false.
		type = newType == null ? defaultType : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldType, type));
	}

	/**
	 * Returns the station length
	 */
	public final int getStationLength() {
		return stationLength;
	}

	/**
	 * Sets the station length
	 */
	private void setStationLength(int newStationLength) {
		int oldStationLength = stationLength;
		stationLength = newStationLength;
		// When an adapter is listening, the notification fires on every call, even when the length
		// is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11, oldStationLength,
					stationLength));
	}

	/**
	 * Returns the line number
	 */
	public final int getLineNumber() {
		return lineNumber;
	}

	/**
	 * Sets the line number
	 */
	private void setLineNumber(int newLineNumber) {
		int oldLineNumber = lineNumber;
		lineNumber = newLineNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldLineNumber, lineNumber));
	}
	
	/**
	 * Returns the approximate distance to the station
	 */
	public final int getApproximateDistanceToStation() {
		return approximateDistanceToStation;

	}

	/**
	 * Sets the approximate distance to the station
	 */
	private void setApproximateDistanceToStation(int newApproximateDistanceToStation) {
		int oldApproximateDistanceToStation = approximateDistanceToStation;
		approximateDistanceToStation = newApproximateDistanceToStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldApproximateDistanceToStation, approximateDistanceToStation));
	}
	
	/**
	 * Returns the out distance
	 */
	public final int getOutDistance() {
		return outDistance;
	}

	/**
	 * Sets the out distance
	 */
	private void setOutDistance(int newOutDistance) {
		int oldOutDistance = outDistance;
		outDistance = newOutDistance;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, oldOutDistance, outDistance));
	}

	/**
	 * Returns the short name
	 */
	public final String getShortName() {
		return shortName;
	}

	/**
	 * Sets the short name
	 */
	private void setShortName(String newShortName) {
		String oldShortName = shortName;
		shortName = newShortName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15, oldShortName,
					shortName));
	}

	/**
	 * Sets the alignmentID
	 */
	private void setAlignmentID(int newAlignmentID) {
		int oldAlignmentID = alignmentID;
		alignmentID = newAlignmentID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					16, oldAlignmentID, alignmentID));
	}

	/**
	 * Sets the invisible distance
	 */
	private void setInvisibleDistance(int newInvisibleDistance) {
		int oldInvisibleDistance = invisibleDistance;
		invisibleDistance = newInvisibleDistance;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					17, oldInvisibleDistance, invisibleDistance));
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
	 */
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// These IDs must stay in step with the IDs each setter passes to ENotificationImpl,
		// because listeners identify the changed attribute by that number.
		case 9:
			return getName();
		case 10:
			return getType();
		case 11:
			// Int attributes are returned autoboxed as Integer.
			return getStationLength();
		case 12:
			return getLineNumber();
		case 13:
			return getApproximateDistanceToStation();			
		case 14:
			return getOutDistance();
		case 15:
			return getShortName();
		case 16:
			// alignmentID and invisibleDistance have no getter; apart from toString, they are read
			// only here, through eGet(16) and eGet(17).
			return alignmentID;
		case 17:
			return invisibleDistance;
		default:
			// RouteConnector answers 7 and 8 itself and passes any other ID further up.
			return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, Object)
	 */
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 9:
			setName((String) newValue);
			return;
		case 10:
			setType((Direction) newValue);
			return;
		case 11:
			// The int cases cast to Integer and unbox, so a null value throws NullPointerException
			// and a non-Integer throws ClassCastException; the string and Direction cases accept
			// null.
			setStationLength(((Integer) newValue).intValue());
			return;
		case 12:
			setLineNumber(((Integer) newValue).intValue());
			return;
		case 13:
			setApproximateDistanceToStation(((Integer) newValue).intValue());
			return;	
		case 14:
			setOutDistance(((Integer) newValue).intValue());
			return;
		case 15:
			setShortName((String) newValue);
			return;
		case 16:
			setAlignmentID(((Integer) newValue).intValue());
			return;
		case 17:
			setInvisibleDistance(((Integer) newValue).intValue());
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset(int)
	 */
	public final void eUnset(int featureID) {
		switch (featureID) {
		case 9:
			// Unsetting resets through the setters, so listeners receive a SET notification for
			// the reset.
			setName(defaultName);
			return;
		case 10:
			setType(defaultType);
			return;
		case 11:
			// For example, eUnset(11) writes 2000, after which eIsSet(11) returns false and
			// toString shows stationLength: 2000.
			setStationLength(2000);
			return;
		case 12:
			setLineNumber(2);
			return;
		case 13:
			setApproximateDistanceToStation(800);
			return;	
		case 14:
			setOutDistance(8000);
			return;
		case 15:
			setShortName(defaultShortName);
			return;
		case 16:
			setAlignmentID(0);
			return;
		case 17:
			setInvisibleDistance(0);
			return;
		default:
			// The superclass resets any other ID; unsetting line there also detaches this road
			// from its Node2.
			super.eUnset(featureID);
			return;
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet(int)
	 */
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
		case 9:
			// Both string attributes default to null, so any non-null value counts as set.
			return name != null;
		case 10:
			return type != defaultType;
		case 11:
			// An attribute counts as set only when it differs from its default, so explicitly
			// storing the default, such as eSet(12, 2) for lineNumber, reads as unset.
			return stationLength != 2000;
		case 12:
			return lineNumber != 2;
		case 13:
			return approximateDistanceToStation != 800;
		case 14:
			return outDistance != 8000;
		case 15:
			return shortName != null;
		case 16:
			return alignmentID != 0;
		case 17:
			return invisibleDistance != 0;
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
	 */
	public final String toString() {
		// A proxy prints only the inherited text.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// A new road prints the inherited text, then RouteConnector's (direction: UP), then (name:
		// null, type: INCOMING, stationLength: 2000, lineNumber: 2, approximateDistanceToStation:
		// 800, outDistance: 8000, shortName: null, alignmentID: 0, invisibleDistance: 0).
		result.append(" (name: ");
		result.append(name);
		result.append(", type: ");
		result.append(type);
		result.append(", stationLength: ");
		result.append(stationLength);
		result.append(", lineNumber: ");
		result.append(lineNumber);
		result.append(", approximateDistanceToStation: ");
		result.append(approximateDistanceToStation);
		result.append(", outDistance: ");
		result.append(outDistance);
		result.append(", shortName: ");
		result.append(shortName);
		result.append(", alignmentID: ");
		result.append(alignmentID);
		result.append(", invisibleDistance: ");
		result.append(invisibleDistance);		
		result.append(')');
		return result.toString();
	}

} // Road
