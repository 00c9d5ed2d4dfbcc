/*
 * Holds the state of one train-like model object as an EMF object: many plain attributes (speeds
 * and limits, gaps, approach distances, approval and waiting flags, counters for fueling, watering
 * and maintenance), single references to stations, a signal, a track, a destination, a driver and
 * a stop, and several lists. Every attribute setter stores the new value and, when listeners are
 * attached, sends a SET notification tagged with the feature's ID. References that have an
 * opposite end keep both sides in step through a handshake in the public setters and in
 * eInverseAdd and eInverseRemove, collecting notifications in one chain that is dispatched only
 * after both sides are updated. The reflective eGet, eSet, eUnset and eIsSet switch on the same
 * IDs 0 to 79. A feature's ID, default value and setter must therefore agree in every one of these
 * places.
 */
package com.valdaza.game.track.impl;

import com.valdaza.game.track.model.Incident;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Sized;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.sm.model.train.TrainPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Final, so all behaviour lives here; the container base class lets it own child objects (the
 * couplers and stops lists) and be contained by another object.
 */
public final class TrainImpl extends MinimalEObjectImpl.Container implements com.valdaza.game.sm.model.train.Consist{

	/**
	 * Protected on a final class, so only code in this package can create instances; all state
	 * starts from the field initializers below.
	 */
	protected TrainImpl(){
		super();
	}
	
	/**
	 * Names the EClass that describes this object to reflective code; the integer IDs used
	 * throughout must follow that class's feature order, or eGet and eSet would reach the wrong
	 * field.
	 */
	@Override
	protected final EClass eStaticClass(){
		return TrainPackage.CONSIST;
	}
	
	/**
	 * Static and shared by every instance; eUnset resets name to it and eIsSet compares name
	 * against it by reference, so while it is null any non-null name reads as set.
	 */
	private static String defaultName = null;
	
	private String name = defaultName;
	
	/**
	 * Float attributes default to 0f; eUnset restores 0f and eIsSet treats anything other than 0f
	 * as set, so -0f reads as unset (it compares equal to 0f) while NaN reads as set.
	 */
	private float speed = 0f;
	
	private float acceleration = 0f;
	
	private float length = 0f;
	
	private float currentSpeedLimit = 0f;
	
	private float nextSpeedLimit = 0f;
	
	private float forceSpeedLimit = 0f;
	
	private float maxSpeedLimit = 0f;
	
	/**
	 * Boolean flags default to false unless noted otherwise; eIsSet returns the flag itself, so a
	 * flag holding false reads as unset.
	 */
	private boolean inFromCloserStation = false;
	
	private boolean inToCloserStation = false;
	
	private boolean headOutOfFromCloserStation = false;
	
	private boolean rearInToCloserStation = false;
	
	private float distanceLeft = 0f;
	
	/**
	 * One of the two flags that start true, the other being approvedToStart; eUnset puts it back
	 * to true and eIsSet reports it set only when it is false.
	 */
	private boolean hasEngine = true;
	
	private float frontGap = 0f;
	
	private float rearGap = 0f;
	
	/**
	 * Works like defaultName: a static value shared by all instances, used by eUnset for id and
	 * compared by reference in eIsSet.
	 */
	private static String defaultId = null;
	
	private String id = defaultId;
	
	private float toStationDistanceLeft = 0f;
	
	private float toDockingDistanceLeft = 0f;
	
	private float fromDockingDistanceLeft = 0f;
	
	private float fromStationDistanceLeft = 0f;
	
	private boolean approvedToEnterStation = false;
	
	private boolean waitForEnteringStation = false;
	
	/**
	 * 1000 * 60 evaluates to 60000; the same product is written again in eUnset case 32 and eIsSet
	 * case 32, so a new default here needs both cases changed as well.
	 */
	private int enteringWaitms = 1000 * 60;
	
	private float realtimeAcc = 0f;
	
	private boolean waitForStarting = false;
	
	/**
	 * Starts true, unlike the other approval flags; eUnset restores true and eIsSet case 35
	 * reports it set only while it is false.
	 */
	private boolean approvedToStart = true;
	
	/**
	 * Default 60000, repeated in eUnset and eIsSet case 36.
	 */
	private int startingWaitms = 1000 * 60;
	
	private boolean locked = false;
	
	private boolean connecting = false;
	
	/**
	 * A plain reference to another object of the same interface, with no opposite end: its getter
	 * never resolves proxies and setting it leaves the other object untouched.
	 */
	private com.valdaza.game.sm.model.train.Consist linkedTrain = null;
	
	private boolean consistApproveToStart = false;
	
	private boolean approveToForceStop = false;
	
	private int staticConnectingTime = 0;
	
	/**
	 * 1000 * 10 evaluates to 10000, repeated in eUnset and eIsSet case 43; staticConnectingTime
	 * above instead defaults to 0.
	 */
	private int totalStaticConnectingTime = 1000 * 10;
	
	private boolean waitForFueling = false;
	
	private boolean approvedToFuel = false;
	
	private boolean fueled = false;
	
	private int fuelingNumber = 0;
	
	private int totalFuelingNumber = 0;
	
	/**
	 * The fueling, watering and maintenance groups share one layout: a wait flag, an approval
	 * flag, a done flag, two counters defaulting to 0 and a wait value defaulting to 60000.
	 */
	private int fuelingWaitms = 1000 * 60;
	
	private boolean waitForWatering = false;
	
	private boolean approvedToWater = false;
	
	private boolean watered = false;
	
	private int wateringNumber = 0;
	
	private int totalWateringNumber = 0;
	
	private int wateringWaitms = 1000 * 60;
	
	private boolean waitForMaintenance = false;
	
	private boolean approvedToMaintain = false;
	
	private boolean maintained = false;
	
	private int maintainPartNumber = 0;
	
	private int totalMaintainPartNumber = 0;
	
	private int maintenanceWaitms = 1000 * 60;
	
	/**
	 * Both direction defaults are Direction.UP; the private setters substitute the default for
	 * null, so with the shown code the two direction fields never hold null.
	 */
	private static Direction defaultRearDirection = Direction.UP;
	
	private Direction rearDirection = defaultRearDirection;
	
	private static Direction defaultFrontDirection = Direction.UP;
	
	private Direction frontDirection = defaultFrontDirection;
	
	/**
	 * broken and brokentime have private setters and no getters in this class, so other code reads
	 * and writes them only through eGet and eSet with IDs 64 and 65.
	 */
	private boolean broken = false;
	
	private int brokentime = 0;
	
	private boolean passingCrossing = false;
	
	private boolean decoupling = false;
	
	private boolean brokenCalculated = false;
	
	private boolean hasSnowSweeper = false;
	
	private boolean hasEngineering = false;
	
	private boolean hasLoco = false;
	
	private boolean hasTask = false;
	
	private boolean staticCoupling = false;
	
	/**
	 * The only double attribute; eSet case 74 casts to Double, so handing it a Float fails with
	 * ClassCastException.
	 */
	private double move = 0;
	
	/**
	 * Each list is created lazily by its getter, so these fields stay null until first read;
	 * eIsSet checks for null before isEmpty and so never creates a list.
	 */
	private EList couplers;
	
	private EList stops;
	
	private EList segments;
	
	private EList linkedSegments;
	
	private EList wagons;
	
	private EList sensors;
	
	private EList adjacentSegments;
	
	/**
	 * One-way reference: setStop only assigns and notifies, with no opposite end, although getStop
	 * still resolves proxies.
	 */
	private com.valdaza.game.sm.model.train.Carriage stop;
	
	/**
	 * fromStation, toStation, signal, track and driver are two-way: changing one also updates the
	 * opposite feature of the referenced object (13 and 14 on Junction, 11 on Shape, 37 on Track,
	 * 41 on Train).
	 */
	private Junction fromStation;
	
	private Junction toStation;
	
	private Shape signal;
	
	private Track track;
	
	/**
	 * One-way like stop, even though fromStation and toStation, also Junctions, are two-way; a
	 * junction is never told it is this object's destination.
	 */
	private Junction destination;
	
	private Train driver;
	
	// feature 0; the opposite end is feature 8 of Incident
	private EList getSensors() {
		// Private, so outside code reaches sensors only through eGet, eSet and eUnset with ID 0;
		// adding through this list also makes the Incident record this object on its side.
		if (sensors == null) {
			sensors = new EObjectWithInverseResolvingEList(Incident.class, this, 0, 8);
		}
		return sensors;
	}

	@Override
	public final Junction getFromStation() {
		// When the stored station is a proxy, eResolveProxy tries to load the real object; if a
		// different object comes back, the field is replaced so later calls skip resolution and a
		// RESOLVE notification reports the swap. If loading fails the proxy itself is returned,
		// the field stays as is and nothing is sent.
		if (fromStation != null && fromStation.eIsProxy()) {
			InternalEObject oldFromStation = (InternalEObject)fromStation;
			fromStation = (Junction)eResolveProxy(oldFromStation);
			if (fromStation != oldFromStation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldFromStation, fromStation));
			}
		}
		return fromStation;
	}

	/**
	 * Changes only this side of the link; callers handle the opposite end. The SET notification is
	 * appended to the given chain, or becomes the chain when null was passed, so the caller can
	 * dispatch everything at once.
	 */
	private NotificationChain basicSetFromStation(Junction newFromStation, NotificationChain msgs) {
		Junction oldFromStation = fromStation;
		fromStation = newFromStation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldFromStation, newFromStation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public final void setFromStation(Junction newFromStation) {
		// Order matters: the old station removes this object from its feature 13, the new station
		// adds it, and only then is the field written, so both ends agree before any queued
		// notification fires. Moving from station A to B queues whatever A and B report plus this
		// object's SET, then dispatches them together. Setting the same value again changes
		// nothing but still sends a SET whose old and new values are equal.
		if (newFromStation != fromStation) {
			NotificationChain msgs = null;
			if (fromStation != null)
				msgs = ((InternalEObject)fromStation).eInverseRemove(this, 13, Junction.class, msgs);
			if (newFromStation != null)
				msgs = ((InternalEObject)newFromStation).eInverseAdd(this, 13, Junction.class, msgs);
			// basicSetFromStation runs last so its notification joins the chain built by the two
			// inverse calls.
			msgs = basicSetFromStation(newFromStation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newFromStation, newFromStation));
	}

	@Override
	public final Junction getToStation() {
		// Same proxy resolution as getFromStation, reported under ID 2.
		if (toStation != null && toStation.eIsProxy()) {
			InternalEObject oldToStation = (InternalEObject)toStation;
			toStation = (Junction)eResolveProxy(oldToStation);
			if (toStation != oldToStation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldToStation, toStation));
			}
		}
		return toStation;
	}

	/**
	 * One-sided write for ID 2, used by setToStation and by eInverseAdd and eInverseRemove when
	 * the junction starts the change.
	 */
	private NotificationChain basicSetToStation(Junction newToStation, NotificationChain msgs) {
		Junction oldToStation = toStation;
		toStation = newToStation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldToStation, newToStation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public final void setToStation(Junction newToStation) {
		// Same handshake as setFromStation, but against feature 14 of Junction, so a junction can
		// keep separate sets for trains leaving it and trains heading to it.
		if (newToStation != toStation) {
			NotificationChain msgs = null;
			if (toStation != null)
				msgs = ((InternalEObject)toStation).eInverseRemove(this, 14, Junction.class, msgs);
			if (newToStation != null)
				msgs = ((InternalEObject)newToStation).eInverseAdd(this, 14, Junction.class, msgs);
			msgs = basicSetToStation(newToStation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newToStation, newToStation));
	}

	@Override
	public final Shape getSignal() {
		// Resolves the stored Shape as getFromStation does, sending RESOLVE under ID 3.
		if (signal != null && signal.eIsProxy()) {
			InternalEObject oldSignal = (InternalEObject)signal;
			signal = (Shape)eResolveProxy(oldSignal);
			if (signal != oldSignal) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldSignal, signal));
			}
		}
		return signal;
	}

	/**
	 * One-sided write for ID 3; callers keep the Shape's feature 11 in step.
	 */
	private NotificationChain basicSetSignal(Shape newSignal, NotificationChain msgs) {
		Shape oldSignal = signal;
		signal = newSignal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldSignal, newSignal);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public final void setSignal(Shape newSignal) {
		// Handshake against feature 11 of Shape: the old shape drops this object, the new one adds
		// it, then the field changes and the chain is dispatched.
		if (newSignal != signal) {
			NotificationChain msgs = null;
			if (signal != null)
				msgs = ((InternalEObject)signal).eInverseRemove(this, 11, Shape.class, msgs);
			if (newSignal != null)
				msgs = ((InternalEObject)newSignal).eInverseAdd(this, 11, Shape.class, msgs);
			msgs = basicSetSignal(newSignal, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newSignal, newSignal));
	}

	@Override
	public final EList getWagons() {
		// Holds Sized objects with no opposite end and no ownership: adding a wagon changes
		// nothing on the wagon, and proxies in the list are resolved as elements are read.
		if (wagons == null) {
			wagons = new EObjectResolvingEList(Sized.class, this, 4);
		}
		return wagons;
	}

	@Override
	public final Track getTrack() {
		// Proxy resolution for the track, reported under ID 5.
		if (track != null && track.eIsProxy()) {
			InternalEObject oldTrack = (InternalEObject)track;
			track = (Track)eResolveProxy(oldTrack);
			if (track != oldTrack) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldTrack, track));
			}
		}
		return track;
	}

	/**
	 * One-sided write for ID 5; eInverseAdd and eInverseRemove call it when the Track starts the
	 * change.
	 */
	private NotificationChain basicSetTrack(Track newTrack, NotificationChain msgs) {
		Track oldTrack = track;
		track = newTrack;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldTrack, newTrack);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Private, so the track is changed from outside only through eSet or eUnset with ID 5, or from
	 * the Track side, which ends in eInverseAdd or eInverseRemove.
	 */
	private void setTrack(Track newTrack) {
		if (newTrack != track) {
			NotificationChain msgs = null;
			if (track != null)
				msgs = ((InternalEObject)track).eInverseRemove(this, 37, Track.class, msgs);
			if (newTrack != null)
				msgs = ((InternalEObject)newTrack).eInverseAdd(this, 37, Track.class, msgs);
			msgs = basicSetTrack(newTrack, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newTrack, newTrack));
	}

	@Override
	public final Junction getDestination() {
		// Resolves a proxy destination the same way, reported under ID 6.
		if (destination != null && destination.eIsProxy()) {
			InternalEObject oldDestination = (InternalEObject)destination;
			destination = (Junction)eResolveProxy(oldDestination);
			if (destination != oldDestination) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldDestination, destination));
			}
		}
		return destination;
	}

	@Override
	public final void setDestination(Junction newDestination) {
		// No inverse handshake, and no equality check: a SET notification goes out even when the
		// same junction is set again.
		Junction oldDestination = destination;
		destination = newDestination;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDestination, destination));
	}

	@Override
	public final EList getSegments() {
		// Signal elements without an opposite end, unlike linkedSegments and adjacentSegments,
		// which hold Signals too but keep each Signal's own list in step.
		if (segments == null) {
			segments = new EObjectResolvingEList(Signal.class, this, 7);
		}
		return segments;
	}

	@Override
	public final Train getDriver() {
		// Proxy resolution for the driver, reported under ID 8.
		if (driver != null && driver.eIsProxy()) {
			InternalEObject oldDriver = (InternalEObject)driver;
			driver = (Train)eResolveProxy(oldDriver);
			if (driver != oldDriver) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldDriver, driver));
			}
		}
		return driver;
	}

	/**
	 * One-sided write for ID 8; callers keep the Train's feature 41 in step.
	 */
	private NotificationChain basicSetDriver(Train newDriver, NotificationChain msgs) {
		Train oldDriver = driver;
		driver = newDriver;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldDriver, newDriver);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Private, so the driver changes only through eSet or eUnset with ID 8 or from the Train side;
	 * the handshake updates feature 41 on the old and new Train.
	 */
	private void setDriver(Train newDriver) {
		if (newDriver != driver) {
			NotificationChain msgs = null;
			if (driver != null)
				msgs = ((InternalEObject)driver).eInverseRemove(this, 41, Train.class, msgs);
			if (newDriver != null)
				msgs = ((InternalEObject)newDriver).eInverseAdd(this, 41, Train.class, msgs);
			msgs = basicSetDriver(newDriver, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newDriver, newDriver));
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final void setName(String newName) {
		// Feature 9; sends SET even when the value is unchanged, and eUnset passes defaultName
		// back in.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldName, name));
	}

	@Override
	public final float getSpeed() {
		return speed;
	}

	@Override
	public final void setSpeed(float newSpeed) {
		// Feature 10; the float overload of the notification keeps the values unboxed, so
		// listeners read them with getOldFloatValue and getNewFloatValue.
		float oldSpeed = speed;
		speed = newSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSpeed, speed));
	}

	@Override
	public final float getAcceleration() {
		return acceleration;
	}

	@Override
	public final void setAcceleration(float newAcceleration) {
		// Feature 11, kept apart from realtimeAcc (feature 33); each has its own setter and its
		// own notification.
		float oldAcceleration = acceleration;
		acceleration = newAcceleration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldAcceleration, acceleration));
	}

	@Override
	public final float getLength() {
		return length;
	}

	@Override
	public final void setLength(float newLength) {
		// Feature 12; eUnset restores 0f.
		float oldLength = length;
		length = newLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldLength, length));
	}

	@Override
	public final float getCurrentSpeedLimit() {
		return currentSpeedLimit;
	}

	@Override
	public final void setCurrentSpeedLimit(float newCurrentSpeedLimit) {
		// Features 13 to 16 are four separate float limits; nothing here relates or compares them,
		// so any ordering among them is left to the code that sets them.
		float oldCurrentSpeedLimit = currentSpeedLimit;
		currentSpeedLimit = newCurrentSpeedLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCurrentSpeedLimit, currentSpeedLimit));
	}

	@Override
	public final float getNextSpeedLimit() {
		return nextSpeedLimit;
	}

	@Override
	public final void setNextSpeedLimit(float newNextSpeedLimit) {
		float oldNextSpeedLimit = nextSpeedLimit;
		nextSpeedLimit = newNextSpeedLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldNextSpeedLimit, nextSpeedLimit));
	}

	@Override
	public final float getForceSpeedLimit() {
		return forceSpeedLimit;
	}

	@Override
	public final void setForceSpeedLimit(float newForceSpeedLimit) {
		// Feature 15; note that toString labels it forceSpeedlimit.
		float oldForceSpeedLimit = forceSpeedLimit;
		forceSpeedLimit = newForceSpeedLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldForceSpeedLimit, forceSpeedLimit));
	}

	@Override
	public final float getMaxSpeedLimit() {
		return maxSpeedLimit;
	}

	@Override
	public final void setMaxSpeedLimit(float newMaxSpeedLimit) {
		float oldMaxSpeedLimit = maxSpeedLimit;
		maxSpeedLimit = newMaxSpeedLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldMaxSpeedLimit, maxSpeedLimit));
	}

	@Override
	public final boolean isInFromCloserStation() {
		return inFromCloserStation;
	}

	/**
	 * Features 17 to 20 are independent flags; setting one never changes another here.
	 */
	@Override
	public final void setInFromCloserStation(boolean newInFromCloserStation) {
		boolean oldInFromCloserStation = inFromCloserStation;
		inFromCloserStation = newInFromCloserStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldInFromCloserStation, inFromCloserStation));
	}

	@Override
	public final boolean isInToCloserStation() {
		return inToCloserStation;
	}

	@Override
	public final void setInToCloserStation(boolean newInToCloserStation) {
		boolean oldInToCloserStation = inToCloserStation;
		inToCloserStation = newInToCloserStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldInToCloserStation, inToCloserStation));
	}

	@Override
	public final boolean isHeadOutOfFromCloserStation() {
		return headOutOfFromCloserStation;
	}

	@Override
	public final void setHeadOutOfFromCloserStation(boolean newHeadOutOfFromCloserStation) {
		boolean oldHeadOutOfFromCloserStation = headOutOfFromCloserStation;
		headOutOfFromCloserStation = newHeadOutOfFromCloserStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldHeadOutOfFromCloserStation, headOutOfFromCloserStation));
	}

	@Override
	public final boolean isRearInToCloserStation() {
		return rearInToCloserStation;
	}

	@Override
	public final void setRearInToCloserStation(boolean newRearInToCloserStation) {
		boolean oldRearInToCloserStation = rearInToCloserStation;
		rearInToCloserStation = newRearInToCloserStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldRearInToCloserStation, rearInToCloserStation));
	}

	@Override
	public final float getDistanceLeft() {
		return distanceLeft;
	}

	@Override
	public final void setDistanceLeft(float newDistanceLeft) {
		// Feature 21; a plain stored value that nothing in this class updates from speed or move.
		float oldDistanceLeft = distanceLeft;
		distanceLeft = newDistanceLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldDistanceLeft, distanceLeft));
	}

	@Override
	public final boolean isHasEngine() {
		return hasEngine;
	}

	@Override
	public final void setHasEngine(boolean newHasEngine) {
		// Feature 22; passing true resets it to its default, so eIsSet then reports it unset.
		boolean oldHasEngine = hasEngine;
		hasEngine = newHasEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldHasEngine, hasEngine));
	}

	@Override
	public final float getFrontGap() {
		return frontGap;
	}

	@Override
	public final void setFrontGap(float newFrontGap) {
		// Features 23 and 24 hold the front and rear gaps as independent floats, each defaulting
		// to 0f.
		float oldFrontGap = frontGap;
		frontGap = newFrontGap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldFrontGap, frontGap));
	}

	@Override
	public final float getRearGap() {
		return rearGap;
	}

	@Override
	public final void setRearGap(float newRearGap) {
		float oldRearGap = rearGap;
		rearGap = newRearGap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldRearGap, rearGap));
	}

	@Override
	public final String getId() {
		return id;
	}

	@Override
	public final void setId(String newId) {
		// Feature 25; eIsSet compares id to defaultId by reference, so while defaultId is null any
		// non-null id counts as set.
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldId, id));
	}

	@Override
	public final float getToStationDistanceLeft() {
		return toStationDistanceLeft;
	}

	public final void setToStationDistanceLeft(float newToStationDistanceLeft) {
		float oldToStationDistanceLeft = toStationDistanceLeft;
		// Features 26 to 29 are four independent distances; none is derived from another or from
		// distanceLeft.
		toStationDistanceLeft = newToStationDistanceLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldToStationDistanceLeft, toStationDistanceLeft));
	}

	@Override
	public final float getToDockingDistanceLeft() {
		return toDockingDistanceLeft;
	}

	@Override
	public final void setToDockingDistanceLeft(float newToDockingDistanceLeft) {
		float oldToDockingDistanceLeft = toDockingDistanceLeft;
		toDockingDistanceLeft = newToDockingDistanceLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldToDockingDistanceLeft, toDockingDistanceLeft));
	}

	@Override
	public final float getFromDockingDistanceLeft() {
		return fromDockingDistanceLeft;
	}

	@Override
	public final void setFromDockingDistanceLeft(float newFromDockingDistanceLeft) {
		float oldFromDockingDistanceLeft = fromDockingDistanceLeft;
		fromDockingDistanceLeft = newFromDockingDistanceLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldFromDockingDistanceLeft, fromDockingDistanceLeft));
	}

	@Override
	public final float getFromStationDistanceLeft() {
		return fromStationDistanceLeft;
	}

	@Override
	public final void setFromStationDistanceLeft(float newFromStationDistanceLeft) {
		float oldFromStationDistanceLeft = fromStationDistanceLeft;
		fromStationDistanceLeft = newFromStationDistanceLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldFromStationDistanceLeft, fromStationDistanceLeft));
	}

	@Override
	public final boolean isApprovedToEnterStation() {
		return approvedToEnterStation;
	}

	@Override
	public final void setApprovedToEnterStation(boolean newApprovedToEnterStation) {
		boolean oldApprovedToEnterStation = approvedToEnterStation;
		// Feature 30; defaults to false, unlike approvedToStart, which defaults to true.
		approvedToEnterStation = newApprovedToEnterStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldApprovedToEnterStation, approvedToEnterStation));
	}

	@Override
	public final boolean isWaitForEnteringStation() {
		return waitForEnteringStation;
	}

	@Override
	public final void setWaitForEnteringStation(boolean newWaitForEnteringStation) {
		boolean oldWaitForEnteringStation = waitForEnteringStation;
		waitForEnteringStation = newWaitForEnteringStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldWaitForEnteringStation, waitForEnteringStation));
	}

	@Override
	public final int getEnteringWaitms() {
		return enteringWaitms;
	}

	@Override
	public final void setEnteringWaitms(int newEnteringWaitms) {
		int oldEnteringWaitms = enteringWaitms;
		// Feature 32; the stored value can be any int, since nothing here checks for negative
		// values.
		enteringWaitms = newEnteringWaitms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldEnteringWaitms, enteringWaitms));
	}

	@Override
	public final float getRealtimeAcc() {
		return realtimeAcc;
	}

	@Override
	public final void setRealtimeAcc(float newRealtimeACC) {
		float oldRealtimeACC = realtimeAcc;
		// Feature 33; toString prints it under the label realtimeACC.
		realtimeAcc = newRealtimeACC;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldRealtimeACC, realtimeAcc));
	}

	@Override
	public final boolean isWaitForStarting() {
		return waitForStarting;
	}

	@Override
	public final void setWaitForStarting(boolean newWaitForStarting) {
		boolean oldWaitForStarting = waitForStarting;
		waitForStarting = newWaitForStarting;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldWaitForStarting, waitForStarting));
	}

	@Override
	public final boolean isApprovedToStart() {
		return approvedToStart;
	}

	@Override
	public final void setApprovedToStart(boolean newApprovedToStart) {
		boolean oldApprovedToStart = approvedToStart;
		// Feature 35; eUnset sets it back to true rather than false.
		approvedToStart = newApprovedToStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldApprovedToStart, approvedToStart));
	}

	@Override
	public final int getStartingWaitms() {
		return startingWaitms;
	}

	@Override
	public final void setStartingWaitms(int newStartingWaitms) {
		int oldStartingWaitms = startingWaitms;
		startingWaitms = newStartingWaitms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldStartingWaitms, startingWaitms));
	}

	@Override
	public final boolean isLocked() {
		return locked;
	}

	@Override
	public final void setLocked(boolean newLocked) {
		boolean oldLocked = locked;
		// Feature 37; only stored and reported, since no method in this class reads it to block
		// other setters.
		locked = newLocked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldLocked, locked));
	}

	@Override
	public final boolean isConnecting() {
		return connecting;
	}

	@Override
	public final void setConnecting(boolean newConnecting) {
		boolean oldConnecting = connecting;
		connecting = newConnecting;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldConnecting, connecting));
	}

	@Override
	public final com.valdaza.game.sm.model.train.Consist getLinkedTrain() {
		return linkedTrain;
	}

	@Override
	public final void setLinkedTrain(com.valdaza.game.sm.model.train.Consist newLinkedTrain) {
		com.valdaza.game.sm.model.train.Consist oldLinkedTrain = linkedTrain;
		// Feature 39; a one-way assignment, so two objects linking each other need two separate
		// calls.
		linkedTrain = newLinkedTrain;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldLinkedTrain, linkedTrain));
	}

	@Override
	public final boolean isConsistApproveToStart() {
		return consistApproveToStart;
	}

	@Override
	public final void setConsistApproveToStart(boolean newConsistApproveToStart) {
		boolean oldConsistApproveToStart = consistApproveToStart;
		consistApproveToStart = newConsistApproveToStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldConsistApproveToStart, consistApproveToStart));
	}

	@Override
	public final boolean isApproveToForceStop() {
		return approveToForceStop;
	}

	@Override
	public final void setApproveToForceStop(boolean newApproveToForceStop) {
		boolean oldApproveToForceStop = approveToForceStop;
		approveToForceStop = newApproveToForceStop;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldApproveToForceStop, approveToForceStop));
	}

	@Override
	public final int getStaticConnectingTime() {
		return staticConnectingTime;
	}

	@Override
	public final void setStaticConnectingTime(int newStaticConnectingTime) {
		int oldStaticConnectingTime = staticConnectingTime;
		// Feature 42; eUnset returns it to 0, while its partner, feature 43, returns to 10000.
		staticConnectingTime = newStaticConnectingTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldStaticConnectingTime, staticConnectingTime));
	}

	@Override
	public final int getTotalStaticConnectingTime() {
		return totalStaticConnectingTime;
	}

	@Override
	public final void setTotalStaticConnectingTime(int newTotalStaticConnectingTime) {
		int oldTotalStaticConnectingTime = totalStaticConnectingTime;
		totalStaticConnectingTime = newTotalStaticConnectingTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldTotalStaticConnectingTime, totalStaticConnectingTime));
	}

	@Override
	public final boolean isWaitForFueling() {
		return waitForFueling;
	}

	@Override
	public final void setWaitForFueling(boolean newWaitForFueling) {
		boolean oldWaitForFueling = waitForFueling;
		waitForFueling = newWaitForFueling;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldWaitForFueling, waitForFueling));
	}

	@Override
	public final boolean isApprovedToFuel() {
		return approvedToFuel;
	}

	@Override
	public final void setApprovedToFuel(boolean newApprovedToFuel) {
		boolean oldApprovedToFuel = approvedToFuel;
		approvedToFuel = newApprovedToFuel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldApprovedToFuel, approvedToFuel));
	}

	@Override
	public final boolean isFueled() {
		return fueled;
	}

	@Override
	public final void setFueled(boolean newFueled) {
		boolean oldFueled = fueled;
		fueled = newFueled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldFueled, fueled));
	}

	@Override
	public final int getFuelingNumber() {
		return fuelingNumber;
	}

	@Override
	public final void setFuelingNumber(int newFuelingNumber) {
		int oldFuelingNumber = fuelingNumber;
		// Feature 47; counters are plain ints with no bound against the matching total in feature
		// 48.
		fuelingNumber = newFuelingNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47, oldFuelingNumber, fuelingNumber));
	}

	@Override
	public final int getTotalFuelingNumber() {
		return totalFuelingNumber;
	}

	@Override
	public final void setTotalFuelingNumber(int newTotalFuelingNumber) {
		int oldTotalFuelingNumber = totalFuelingNumber;
		totalFuelingNumber = newTotalFuelingNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldTotalFuelingNumber, totalFuelingNumber));
	}

	@Override
	public final int getFuelingWaitms() {
		return fuelingWaitms;
	}

	@Override
	public final void setFuelingWaitms(int newFuelingWaitms) {
		int oldFuelingWaitms = fuelingWaitms;
		// Feature 49; eUnset restores 60000, like the other wait values at IDs 32, 36, 55 and 61.
		fuelingWaitms = newFuelingWaitms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 49, oldFuelingWaitms, fuelingWaitms));
	}

	@Override
	public final boolean isWaitForWatering() {
		return waitForWatering;
	}

	@Override
	public final void setWaitForWatering(boolean newWaitForWatering) {
		boolean oldWaitForWatering = waitForWatering;
		waitForWatering = newWaitForWatering;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 50, oldWaitForWatering, waitForWatering));
	}

	@Override
	public final boolean isApprovedToWater() {
		return approvedToWater;
	}

	@Override
	public final void setApprovedToWater(boolean newApprovedToWater) {
		boolean oldApprovedToWater = approvedToWater;
		approvedToWater = newApprovedToWater;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 51, oldApprovedToWater, approvedToWater));
	}

	@Override
	public final boolean isWatered() {
		return watered;
	}

	@Override
	public final void setWatered(boolean newWatered) {
		boolean oldWatered = watered;
		watered = newWatered;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 52, oldWatered, watered));
	}

	@Override
	public final int getWateringNumber() {
		return wateringNumber;
	}

	@Override
	public final void setWateringNumber(int newWateringNumber) {
		int oldWateringNumber = wateringNumber;
		// Feature 53; like the fueling counter, not limited by totalWateringNumber.
		wateringNumber = newWateringNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 53, oldWateringNumber, wateringNumber));
	}

	@Override
	public final int getTotalWateringNumber() {
		return totalWateringNumber;
	}

	@Override
	public final void setTotalWateringNumber(int newTotalWateringNumber) {
		int oldTotalWateringNumber = totalWateringNumber;
		totalWateringNumber = newTotalWateringNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 54, oldTotalWateringNumber, totalWateringNumber));
	}

	@Override
	public final int getWateringWaitms() {
		return wateringWaitms;
	}

	@Override
	public final void setWateringWaitms(int newWateringWaitms) {
		int oldWateringWaitms = wateringWaitms;
		wateringWaitms = newWateringWaitms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 55, oldWateringWaitms, wateringWaitms));
	}

	@Override
	public final boolean isWaitForMaintenance() {
		return waitForMaintenance;
	}

	@Override
	public final void setWaitForMaintenance(boolean newWaitForMaintenance) {
		boolean oldWaitForMaintenance = waitForMaintenance;
		waitForMaintenance = newWaitForMaintenance;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 56, oldWaitForMaintenance, waitForMaintenance));
	}

	@Override
	public final boolean isApprovedToMaintain() {
		return approvedToMaintain;
	}

	@Override
	public final void setApprovedToMaintain(boolean newApprovedToMaintain) {
		boolean oldApprovedToMaintain = approvedToMaintain;
		approvedToMaintain = newApprovedToMaintain;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 57, oldApprovedToMaintain, approvedToMaintain));
	}

	@Override
	public final boolean isMaintained() {
		return maintained;
	}

	@Override
	public final void setMaintained(boolean newMaintained) {
		boolean oldMaintained = maintained;
		maintained = newMaintained;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 58, oldMaintained, maintained));
	}

	@Override
	public final int getMaintainPartNumber() {
		return maintainPartNumber;
	}

	@Override
	public final void setMaintainPartNumber(int newMaintainPartNumber) {
		int oldMaintainPartNumber = maintainPartNumber;
		// Feature 59; its total is feature 60, also defaulting to 0.
		maintainPartNumber = newMaintainPartNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 59, oldMaintainPartNumber, maintainPartNumber));
	}

	@Override
	public final int getTotalMaintainPartNumber() {
		return totalMaintainPartNumber;
	}

	@Override
	public final void setTotalMaintainPartNumber(int newTotalMaintainPartNumber) {
		int oldTotalMaintainPartNumber = totalMaintainPartNumber;
		totalMaintainPartNumber = newTotalMaintainPartNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 60, oldTotalMaintainPartNumber, totalMaintainPartNumber));
	}

	@Override
	public final int getMaintenanceWaitms() {
		return maintenanceWaitms;
	}

	@Override
	public final void setMaintenanceWaitms(int newMaintenanceWaitms) {
		int oldMaintenanceWaitms = maintenanceWaitms;
		// Feature 61; the last of the wait values, default 60000.
		maintenanceWaitms = newMaintenanceWaitms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 61, oldMaintenanceWaitms, maintenanceWaitms));
	}

	private void setRearDirection(Direction newRearDirection) {
		Direction oldRearDirection = rearDirection;
		// A null argument becomes the default direction, so eUnset and eSet with null both leave
		// UP; the static default is read through this, which still refers to the shared class
		// field.
		rearDirection = newRearDirection == null ? (this.defaultRearDirection) : newRearDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 62, oldRearDirection, rearDirection));
	}

	private void setFrontDirection(Direction newFrontDirection) {
		Direction oldFrontDirection = frontDirection;
		// Same null handling as setRearDirection, using the front default; notifies under ID 63.
		frontDirection = newFrontDirection == null ? (this.defaultFrontDirection) : newFrontDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 63, oldFrontDirection, frontDirection));
	}

	private void setBroken(boolean newBroken) {
		boolean oldBroken = broken;
		// Private; reached through eSet and eUnset with ID 64.
		broken = newBroken;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 64, oldBroken, broken));
	}

	private void setBrokentime(int newBrokentime) {
		int oldBrokentime = brokentime;
		// Private; reached through eSet and eUnset with ID 65, default 0.
		brokentime = newBrokentime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65, oldBrokentime, brokentime));
	}

	@Override
	public final boolean isPassingCrossing() {
		return passingCrossing;
	}

	@Override
	public final void setPassingCrossing(boolean newPassingCrossing) {
		boolean oldPassingCrossing = passingCrossing;
		passingCrossing = newPassingCrossing;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 66, oldPassingCrossing, passingCrossing));
	}

	@Override
	public final boolean isDecoupling() {
		return decoupling;
	}

	@Override
	public final void setDecoupling(boolean newDecoupling) {
		boolean oldDecoupling = decoupling;
		decoupling = newDecoupling;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 67, oldDecoupling, decoupling));
	}

	@Override
	public final boolean isBrokenCalculated() {
		return brokenCalculated;
	}

	@Override
	public final void setBrokenCalculated(boolean newBrokenCalculated) {
		// Feature 68; an independent flag that broken does not clear or set.
		boolean oldBrokenCalculated = brokenCalculated;
		brokenCalculated = newBrokenCalculated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 68, oldBrokenCalculated, brokenCalculated));
	}

	@Override
	public final boolean isHasSnowSweeper() {
		return hasSnowSweeper;
	}

	@Override
	public final void setHasSnowSweeper(boolean newHasSnowSweeper) {
		boolean oldHasSnowSweeper = hasSnowSweeper;
		hasSnowSweeper = newHasSnowSweeper;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 69, oldHasSnowSweeper, hasSnowSweeper));
	}

	@Override
	public final boolean isHasEngineering() {
		return hasEngineering;
	}

	@Override
	public final void setHasEngineering(boolean newHasEngineering) {
		boolean oldHasEngineering = hasEngineering;
		hasEngineering = newHasEngineering;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 70, oldHasEngineering, hasEngineering));
	}

	@Override
	public final boolean isHasLoco() {
		return hasLoco;
	}

	@Override
	public final void setHasLoco(boolean newHasLoco) {
		boolean oldHasLoco = hasLoco;
		hasLoco = newHasLoco;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 71, oldHasLoco, hasLoco));
	}

	@Override
	public final boolean isHasTask() {
		return hasTask;
	}

	@Override
	public final void setHasTask(boolean newTask) {
		// Feature 72; stored in hasTask despite the parameter name.
		boolean oldTask = hasTask;
		hasTask = newTask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 72, oldTask, hasTask));
	}

	@Override
	public final boolean isStaticCoupling() {
		return staticCoupling;
	}

	@Override
	public final void setStaticCoupling(boolean newStaticCoupling) {
		boolean oldStaticCoupling = staticCoupling;
		staticCoupling = newStaticCoupling;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 73, oldStaticCoupling, staticCoupling));
	}

	@Override
	public final double getMove() {
		return move;
	}

	@Override
	public final void setMove(double newMove) {
		double oldMove = move;
		// Feature 74; the double overload of the notification keeps the values unboxed.
		move = newMove;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 74, oldMove, move));
	}

	@Override
	public final EList getCouplers() {
		// Containment: an added Coupler gets this object as its container and leaves any earlier
		// container, since an EMF object has only one container at a time.
		if (couplers == null) {
			couplers = new EObjectContainmentEList(com.valdaza.game.sm.model.train.Coupler.class, this, 75);
		}
		return couplers;
	}

	@Override
	public final EList getStops() {
		// Also containment, holding Carriages; the single stop reference may point at one of these
		// or at some other Carriage, as nothing here requires either.
		if (stops == null) {
			stops = new EObjectContainmentEList(com.valdaza.game.sm.model.train.Carriage.class, this, 76);
		}
		return stops;
	}

	// the opposite end is feature 66 of Signal
	@Override
	public final EList getLinkedSegments() {
		// The opposite end is also a list, so one Signal may list many of these objects and the
		// reverse; adding here also adds this object to the Signal's list.
		if (linkedSegments == null) {
			linkedSegments = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 77, 66);
		}
		return linkedSegments;
	}

	// the opposite end is feature 67 of Signal
	@Override
	public final EList getAdjacentSegments() {
		// A pair separate from linkedSegments: the same Signal may appear in both, each tied to
		// its own opposite list.
		if (adjacentSegments == null) {
			adjacentSegments = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 78, 67);
		}
		return adjacentSegments;
	}

	@Override
	public final com.valdaza.game.sm.model.train.Carriage getStop() {
		// Proxy resolution for the stop, reported under ID 79.
		if (stop != null && stop.eIsProxy()) {
			InternalEObject oldStop = (InternalEObject)stop;
			stop = (com.valdaza.game.sm.model.train.Carriage)eResolveProxy(oldStop);
			if (stop != oldStop) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 79, oldStop, stop));
			}
		}
		return stop;
	}

	@Override
	public final void setStop(com.valdaza.game.sm.model.train.Carriage newStop) {
		// One-way, with no handshake; being set here does not put the Carriage into the stops
		// list.
		com.valdaza.game.sm.model.train.Carriage oldStop = stop;
		stop = newStop;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 79, oldStop, stop));
	}

	// the switch cases below are the feature IDs of the Train class
	@SuppressWarnings("unchecked")
	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by the other end of a two-way link when it adds this object. For single
		// references the current partner is first told to drop this object, then the field is
		// overwritten without calling the new partner back, so the handshake does not loop. List
		// cases use basicAdd, which adds without starting another inverse call.
		switch (featureID) {
			case 0:
				return ((InternalEList)getSensors()).basicAdd(otherEnd, msgs);
			case 1:
				if (fromStation != null)
					msgs = ((InternalEObject)fromStation).eInverseRemove(this, 13, Junction.class, msgs);
				return basicSetFromStation((Junction)otherEnd, msgs);
			case 2:
				if (toStation != null)
					msgs = ((InternalEObject)toStation).eInverseRemove(this, 14, Junction.class, msgs);
				return basicSetToStation((Junction)otherEnd, msgs);
			case 3:
				if (signal != null)
					msgs = ((InternalEObject)signal).eInverseRemove(this, 11, Shape.class, msgs);
				return basicSetSignal((Shape)otherEnd, msgs);
			case 5:
				if (track != null)
					msgs = ((InternalEObject)track).eInverseRemove(this, 37, Track.class, msgs);
				return basicSetTrack((Track)otherEnd, msgs);
			case 8:
				if (driver != null)
					msgs = ((InternalEObject)driver).eInverseRemove(this, 41, Train.class, msgs);
				return basicSetDriver((Train)otherEnd, msgs);
			case 77:
				return ((InternalEList)getLinkedSegments()).basicAdd(otherEnd, msgs);
			case 78:
				return ((InternalEList)getAdjacentSegments()).basicAdd(otherEnd, msgs);
		}
		// IDs not matched above, including the negative IDs EMF uses for a container link, are
		// left to the base class.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the other end drops this object, or when a contained child is moved
		// elsewhere; couplers and stops (75, 76) appear only here because a child leaving this
		// container is removed through this path. Single references are just cleared, without
		// telling the partner that started the removal.
		switch (featureID) {
			case 75:
				return ((InternalEList)getCouplers()).basicRemove(otherEnd, msgs);
			case 76:
				return ((InternalEList)getStops()).basicRemove(otherEnd, msgs);
			case 0:
				return ((InternalEList)getSensors()).basicRemove(otherEnd, msgs);
			case 1:
				return basicSetFromStation(null, msgs);
			case 2:
				return basicSetToStation(null, msgs);
			case 3:
				return basicSetSignal(null, msgs);
			case 5:
				return basicSetTrack(null, msgs);
			case 8:
				return basicSetDriver(null, msgs);
			case 77:
				return ((InternalEList)getLinkedSegments()).basicRemove(otherEnd, msgs);
			case 78:
				return ((InternalEList)getAdjacentSegments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective read: reference features honour the resolve flag, returning the raw field,
		// which may be an unresolved proxy, when it is false; list features return the live list,
		// so changes made through it change this object; numbers come back boxed, speed as a Float
		// for example.
		switch (featureID) {
			case 75:
				return getCouplers();
			case 76:
				return getStops();
			case 0:
				return getSensors();
			case 1:
				// Calling the getter also replaces a resolved proxy in the field, so a read with
				// resolve true may send a RESOLVE notification.
				if (resolve) return getFromStation();
				return fromStation;
			case 2:
				if (resolve) return getToStation();
				return toStation;
			case 3:
				if (resolve) return getSignal();
				return signal;
			case 4:
				return getWagons();
			case 5:
				if (resolve) return getTrack();
				return track;
			case 6:
				if (resolve) return getDestination();
				return destination;
			case 7:
				return getSegments();
			case 8:
				if (resolve) return getDriver();
				return driver;
			case 9:
				return getName();
			case 10:
				return getSpeed();
			case 11:
				return getAcceleration();
			case 12:
				return getLength();
			case 13:
				return getCurrentSpeedLimit();
			case 14:
				return getNextSpeedLimit();
			case 15:
				return getForceSpeedLimit();
			case 16:
				return getMaxSpeedLimit();
			case 17:
				// Booleans are returned as the shared Boolean constants, so no new wrapper is
				// created per read.
				return isInFromCloserStation() ? Boolean.TRUE : Boolean.FALSE;
			case 18:
				return isInToCloserStation() ? Boolean.TRUE : Boolean.FALSE;
			case 19:
				return isHeadOutOfFromCloserStation() ? Boolean.TRUE : Boolean.FALSE;
			case 20:
				return isRearInToCloserStation() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getDistanceLeft();
			case 22:
				return isHasEngine() ? Boolean.TRUE : Boolean.FALSE;
			case 23:
				return getFrontGap();
			case 24:
				return getRearGap();
			case 25:
				return getId();
			case 26:
				return getToStationDistanceLeft();
			case 27:
				return getToDockingDistanceLeft();
			case 28:
				return getFromDockingDistanceLeft();
			case 29:
				return getFromStationDistanceLeft();
			case 30:
				return isApprovedToEnterStation() ? Boolean.TRUE : Boolean.FALSE;
			case 31:
				return isWaitForEnteringStation() ? Boolean.TRUE : Boolean.FALSE;
			case 32:
				return getEnteringWaitms();
			case 33:
				return getRealtimeAcc();
			case 34:
				return isWaitForStarting() ? Boolean.TRUE : Boolean.FALSE;
			case 35:
				return isApprovedToStart() ? Boolean.TRUE : Boolean.FALSE;
			case 36:
				return getStartingWaitms();
			case 37:
				return isLocked() ? Boolean.TRUE : Boolean.FALSE;
			case 38:
				return isConnecting() ? Boolean.TRUE : Boolean.FALSE;
			case 39:
				return getLinkedTrain();
			case 40:
				return isConsistApproveToStart() ? Boolean.TRUE : Boolean.FALSE;
			case 41:
				return isApproveToForceStop() ? Boolean.TRUE : Boolean.FALSE;
			case 42:
				return getStaticConnectingTime();
			case 43:
				return getTotalStaticConnectingTime();
			case 44:
				return isWaitForFueling() ? Boolean.TRUE : Boolean.FALSE;
			case 45:
				return isApprovedToFuel() ? Boolean.TRUE : Boolean.FALSE;
			case 46:
				return isFueled() ? Boolean.TRUE : Boolean.FALSE;
			case 47:
				return getFuelingNumber();
			case 48:
				return getTotalFuelingNumber();
			case 49:
				return getFuelingWaitms();
			case 50:
				return isWaitForWatering() ? Boolean.TRUE : Boolean.FALSE;
			case 51:
				return isApprovedToWater() ? Boolean.TRUE : Boolean.FALSE;
			case 52:
				return isWatered() ? Boolean.TRUE : Boolean.FALSE;
			case 53:
				return getWateringNumber();
			case 54:
				return getTotalWateringNumber();
			case 55:
				return getWateringWaitms();
			case 56:
				return isWaitForMaintenance() ? Boolean.TRUE : Boolean.FALSE;
			case 57:
				return isApprovedToMaintain() ? Boolean.TRUE : Boolean.FALSE;
			case 58:
				return isMaintained() ? Boolean.TRUE : Boolean.FALSE;
			case 59:
				return getMaintainPartNumber();
			case 60:
				return getTotalMaintainPartNumber();
			case 61:
				return getMaintenanceWaitms();
			case 62:
				// The directions have no getters, so the fields are returned as stored.
				return rearDirection;
			case 63:
				return frontDirection;
			case 64:
				// broken and brokentime are likewise read straight from their fields.
				return broken ? Boolean.TRUE : Boolean.FALSE;
			case 65:
				return brokentime;
			case 66:
				return isPassingCrossing() ? Boolean.TRUE : Boolean.FALSE;
			case 67:
				return isDecoupling() ? Boolean.TRUE : Boolean.FALSE;
			case 68:
				return isBrokenCalculated() ? Boolean.TRUE : Boolean.FALSE;
			case 69:
				return isHasSnowSweeper() ? Boolean.TRUE : Boolean.FALSE;
			case 70:
				return isHasEngineering() ? Boolean.TRUE : Boolean.FALSE;
			case 71:
				return isHasLoco() ? Boolean.TRUE : Boolean.FALSE;
			case 72:
				return isHasTask() ? Boolean.TRUE : Boolean.FALSE;
			case 73:
				return isStaticCoupling() ? Boolean.TRUE : Boolean.FALSE;
			case 74:
				return getMove();
			case 77:
				return getLinkedSegments();
			case 78:
				return getAdjacentSegments();
			case 79:
				if (resolve) return getStop();
				return stop;
		}
		// IDs not listed above are left to the base class.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void eSet(int featureID, Object newValue) {
		// Reflective write: each list is replaced wholesale by clear then addAll, so old elements
		// are removed first, detaching contained children from couplers and stops and updating
		// opposite ends for sensors, linkedSegments and adjacentSegments. Numeric and boolean
		// features unbox the value, so null or a wrongly typed value throws before the field
		// changes.
		switch (featureID) {
			case 75:
				getCouplers().clear();
				// The list is already cleared when addAll runs, so if newValue is not a usable
				// Collection the list is left empty.
				getCouplers().addAll((Collection)newValue);
				return;
			case 76:
				getStops().clear();
				getStops().addAll((Collection)newValue);
				return;
			case 0:
				getSensors().clear();
				getSensors().addAll((Collection)newValue);
				return;
			case 1:
				setFromStation((Junction)newValue);
				return;
			case 2:
				setToStation((Junction)newValue);
				return;
			case 3:
				setSignal((Shape)newValue);
				return;
			case 4:
				getWagons().clear();
				getWagons().addAll((Collection)newValue);
				return;
			case 5:
				setTrack((Track)newValue);
				return;
			case 6:
				setDestination((Junction)newValue);
				return;
			case 7:
				getSegments().clear();
				getSegments().addAll((Collection)newValue);
				return;
			case 8:
				setDriver((Train)newValue);
				return;
			case 9:
				setName((String)newValue);
				return;
			case 10:
				// Expects a Float; an Integer or Double here throws ClassCastException.
				setSpeed(((Float)newValue).floatValue());
				return;
			case 11:
				setAcceleration(((Float)newValue).floatValue());
				return;
			case 12:
				setLength(((Float)newValue).floatValue());
				return;
			case 13:
				setCurrentSpeedLimit(((Float)newValue).floatValue());
				return;
			case 14:
				setNextSpeedLimit(((Float)newValue).floatValue());
				return;
			case 15:
				setForceSpeedLimit(((Float)newValue).floatValue());
				return;
			case 16:
				setMaxSpeedLimit(((Float)newValue).floatValue());
				return;
			case 17:
				setInFromCloserStation(((Boolean)newValue).booleanValue());
				return;
			case 18:
				setInToCloserStation(((Boolean)newValue).booleanValue());
				return;
			case 19:
				setHeadOutOfFromCloserStation(((Boolean)newValue).booleanValue());
				return;
			case 20:
				setRearInToCloserStation(((Boolean)newValue).booleanValue());
				return;
			case 21:
				setDistanceLeft(((Float)newValue).floatValue());
				return;
			case 22:
				setHasEngine(((Boolean)newValue).booleanValue());
				return;
			case 23:
				setFrontGap(((Float)newValue).floatValue());
				return;
			case 24:
				setRearGap(((Float)newValue).floatValue());
				return;
			case 25:
				setId((String)newValue);
				return;
			case 26:
				setToStationDistanceLeft(((Float)newValue).floatValue());
				return;
			case 27:
				setToDockingDistanceLeft(((Float)newValue).floatValue());
				return;
			case 28:
				setFromDockingDistanceLeft(((Float)newValue).floatValue());
				return;
			case 29:
				setFromStationDistanceLeft(((Float)newValue).floatValue());
				return;
			case 30:
				setApprovedToEnterStation(((Boolean)newValue).booleanValue());
				return;
			case 31:
				setWaitForEnteringStation(((Boolean)newValue).booleanValue());
				return;
			case 32:
				// Expects an Integer, as do all the int features such as 36, 42 and 47.
				setEnteringWaitms(((Integer)newValue).intValue());
				return;
			case 33:
				setRealtimeAcc(((Float)newValue).floatValue());
				return;
			case 34:
				setWaitForStarting(((Boolean)newValue).booleanValue());
				return;
			case 35:
				setApprovedToStart(((Boolean)newValue).booleanValue());
				return;
			case 36:
				setStartingWaitms(((Integer)newValue).intValue());
				return;
			case 37:
				setLocked(((Boolean)newValue).booleanValue());
				return;
			case 38:
				setConnecting(((Boolean)newValue).booleanValue());
				return;
			case 39:
				setLinkedTrain((com.valdaza.game.sm.model.train.Consist)newValue);
				return;
			case 40:
				setConsistApproveToStart(((Boolean)newValue).booleanValue());
				return;
			case 41:
				setApproveToForceStop(((Boolean)newValue).booleanValue());
				return;
			case 42:
				setStaticConnectingTime(((Integer)newValue).intValue());
				return;
			case 43:
				setTotalStaticConnectingTime(((Integer)newValue).intValue());
				return;
			case 44:
				setWaitForFueling(((Boolean)newValue).booleanValue());
				return;
			case 45:
				setApprovedToFuel(((Boolean)newValue).booleanValue());
				return;
			case 46:
				setFueled(((Boolean)newValue).booleanValue());
				return;
			case 47:
				setFuelingNumber(((Integer)newValue).intValue());
				return;
			case 48:
				setTotalFuelingNumber(((Integer)newValue).intValue());
				return;
			case 49:
				setFuelingWaitms(((Integer)newValue).intValue());
				return;
			case 50:
				setWaitForWatering(((Boolean)newValue).booleanValue());
				return;
			case 51:
				setApprovedToWater(((Boolean)newValue).booleanValue());
				return;
			case 52:
				setWatered(((Boolean)newValue).booleanValue());
				return;
			case 53:
				setWateringNumber(((Integer)newValue).intValue());
				return;
			case 54:
				setTotalWateringNumber(((Integer)newValue).intValue());
				return;
			case 55:
				setWateringWaitms(((Integer)newValue).intValue());
				return;
			case 56:
				setWaitForMaintenance(((Boolean)newValue).booleanValue());
				return;
			case 57:
				setApprovedToMaintain(((Boolean)newValue).booleanValue());
				return;
			case 58:
				setMaintained(((Boolean)newValue).booleanValue());
				return;
			case 59:
				setMaintainPartNumber(((Integer)newValue).intValue());
				return;
			case 60:
				setTotalMaintainPartNumber(((Integer)newValue).intValue());
				return;
			case 61:
				setMaintenanceWaitms(((Integer)newValue).intValue());
				return;
			case 62:
				// A null direction is accepted here and turned into the default by the private
				// setter.
				setRearDirection((Direction)newValue);
				return;
			case 63:
				setFrontDirection((Direction)newValue);
				return;
			case 64:
				setBroken(((Boolean)newValue).booleanValue());
				return;
			case 65:
				setBrokentime(((Integer)newValue).intValue());
				return;
			case 66:
				setPassingCrossing(((Boolean)newValue).booleanValue());
				return;
			case 67:
				setDecoupling(((Boolean)newValue).booleanValue());
				return;
			case 68:
				setBrokenCalculated(((Boolean)newValue).booleanValue());
				return;
			case 69:
				setHasSnowSweeper(((Boolean)newValue).booleanValue());
				return;
			case 70:
				setHasEngineering(((Boolean)newValue).booleanValue());
				return;
			case 71:
				setHasLoco(((Boolean)newValue).booleanValue());
				return;
			case 72:
				setHasTask(((Boolean)newValue).booleanValue());
				return;
			case 73:
				setStaticCoupling(((Boolean)newValue).booleanValue());
				return;
			case 74:
				// Expects a Double, the only feature that does.
				setMove(((Double)newValue).doubleValue());
				return;
			case 77:
				getLinkedSegments().clear();
				getLinkedSegments().addAll((Collection)newValue);
				return;
			case 78:
				getAdjacentSegments().clear();
				getAdjacentSegments().addAll((Collection)newValue);
				return;
			case 79:
				setStop((com.valdaza.game.sm.model.train.Carriage)newValue);
				return;
		}
		// IDs not listed above are left to the base class.
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		// Restores each feature to the value its field initializer gives, so eIsSet reads false
		// afterwards; references go through their setters, so two-way links are also removed from
		// the other end.
		switch (featureID) {
			case 75:
				getCouplers().clear();
				return;
			case 76:
				getStops().clear();
				return;
			case 0:
				getSensors().clear();
				return;
			case 1:
				setFromStation((Junction)null);
				return;
			case 2:
				setToStation((Junction)null);
				return;
			case 3:
				setSignal((Shape)null);
				return;
			case 4:
				getWagons().clear();
				return;
			case 5:
				setTrack((Track)null);
				return;
			case 6:
				setDestination((Junction)null);
				return;
			case 7:
				getSegments().clear();
				return;
			case 8:
				setDriver((Train)null);
				return;
			case 9:
				// Passes the shared static default, currently null.
				setName(defaultName);
				return;
			case 10:
				setSpeed(0f);
				return;
			case 11:
				setAcceleration(0f);
				return;
			case 12:
				setLength(0f);
				return;
			case 13:
				setCurrentSpeedLimit(0f);
				return;
			case 14:
				setNextSpeedLimit(0f);
				return;
			case 15:
				setForceSpeedLimit(0f);
				return;
			case 16:
				setMaxSpeedLimit(0f);
				return;
			case 17:
				setInFromCloserStation(false);
				return;
			case 18:
				setInToCloserStation(false);
				return;
			case 19:
				setHeadOutOfFromCloserStation(false);
				return;
			case 20:
				setRearInToCloserStation(false);
				return;
			case 21:
				setDistanceLeft(0f);
				return;
			case 22:
				// Resets to true, the field default, not to false.
				setHasEngine(true);
				return;
			case 23:
				setFrontGap(0f);
				return;
			case 24:
				setRearGap(0f);
				return;
			case 25:
				setId(defaultId);
				return;
			case 26:
				setToStationDistanceLeft(0f);
				return;
			case 27:
				setToDockingDistanceLeft(0f);
				return;
			case 28:
				setFromDockingDistanceLeft(0f);
				return;
			case 29:
				setFromStationDistanceLeft(0f);
				return;
			case 30:
				setApprovedToEnterStation(false);
				return;
			case 31:
				setWaitForEnteringStation(false);
				return;
			case 32:
				// 60000, matching the field initializer and the eIsSet check.
				setEnteringWaitms(1000 * 60);
				return;
			case 33:
				setRealtimeAcc(0f);
				return;
			case 34:
				setWaitForStarting(false);
				return;
			case 35:
				// Resets to true, like hasEngine.
				setApprovedToStart(true);
				return;
			case 36:
				setStartingWaitms(1000 * 60);
				return;
			case 37:
				setLocked(false);
				return;
			case 38:
				setConnecting(false);
				return;
			case 39:
				setLinkedTrain((com.valdaza.game.sm.model.train.Consist)null);
				return;
			case 40:
				setConsistApproveToStart(false);
				return;
			case 41:
				setApproveToForceStop(false);
				return;
			case 42:
				setStaticConnectingTime(0);
				return;
			case 43:
				// 10000, matching the field initializer.
				setTotalStaticConnectingTime(1000 * 10);
				return;
			case 44:
				setWaitForFueling(false);
				return;
			case 45:
				setApprovedToFuel(false);
				return;
			case 46:
				setFueled(false);
				return;
			case 47:
				setFuelingNumber(0);
				return;
			case 48:
				setTotalFuelingNumber(0);
				return;
			case 49:
				setFuelingWaitms(1000 * 60);
				return;
			case 50:
				setWaitForWatering(false);
				return;
			case 51:
				setApprovedToWater(false);
				return;
			case 52:
				setWatered(false);
				return;
			case 53:
				setWateringNumber(0);
				return;
			case 54:
				setTotalWateringNumber(0);
				return;
			case 55:
				setWateringWaitms(1000 * 60);
				return;
			case 56:
				setWaitForMaintenance(false);
				return;
			case 57:
				setApprovedToMaintain(false);
				return;
			case 58:
				setMaintained(false);
				return;
			case 59:
				setMaintainPartNumber(0);
				return;
			case 60:
				setTotalMaintainPartNumber(0);
				return;
			case 61:
				setMaintenanceWaitms(1000 * 60);
				return;
			case 62:
				// The static default is used here; the setter would also map null to it.
				setRearDirection(defaultRearDirection);
				return;
			case 63:
				setFrontDirection(defaultFrontDirection);
				return;
			case 64:
				setBroken(false);
				return;
			case 65:
				setBrokentime(0);
				return;
			case 66:
				setPassingCrossing(false);
				return;
			case 67:
				setDecoupling(false);
				return;
			case 68:
				setBrokenCalculated(false);
				return;
			case 69:
				setHasSnowSweeper(false);
				return;
			case 70:
				setHasEngineering(false);
				return;
			case 71:
				setHasLoco(false);
				return;
			case 72:
				setHasTask(false);
				return;
			case 73:
				setStaticCoupling(false);
				return;
			case 74:
				setMove(0.0);
				return;
			case 77:
				getLinkedSegments().clear();
				return;
			case 78:
				getAdjacentSegments().clear();
				return;
			case 79:
				setStop((com.valdaza.game.sm.model.train.Carriage)null);
				return;
		}
		// IDs not listed above are left to the base class.
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		// Reports whether a feature differs from its default; EMF resource saving by default
		// writes only features for which this returns true, so each case must agree with the field
		// initializer and with eUnset.
		switch (featureID) {
			case 75:
				// A list that was never created and an empty list both read as unset, so merely
				// reading a list does not mark it set.
				return couplers != null && !couplers.isEmpty();
			case 76:
				return stops != null && !stops.isEmpty();
			case 0:
				return sensors != null && !sensors.isEmpty();
			case 1:
				return fromStation != null;
			case 2:
				return toStation != null;
			case 3:
				return signal != null;
			case 4:
				return wagons != null && !wagons.isEmpty();
			case 5:
				return track != null;
			case 6:
				return destination != null;
			case 7:
				return segments != null && !segments.isEmpty();
			case 8:
				return driver != null;
			case 9:
				// Compares by reference, so an equal but distinct string counts as set.
				return name != defaultName;
			case 10:
				return speed != 0f;
			case 11:
				return acceleration != 0f;
			case 12:
				return length != 0f;
			case 13:
				return currentSpeedLimit != 0f;
			case 14:
				return nextSpeedLimit != 0f;
			case 15:
				return forceSpeedLimit != 0f;
			case 16:
				return maxSpeedLimit != 0f;
			case 17:
				return inFromCloserStation;
			case 18:
				return inToCloserStation;
			case 19:
				return headOutOfFromCloserStation;
			case 20:
				return rearInToCloserStation;
			case 21:
				return distanceLeft != 0f;
			case 22:
				// Negated because the default is true: the feature is set only when hasEngine is
				// false.
				return !hasEngine;
			case 23:
				return frontGap != 0f;
			case 24:
				return rearGap != 0f;
			case 25:
				return id != defaultId;
			case 26:
				return toStationDistanceLeft != 0f;
			case 27:
				return toDockingDistanceLeft != 0f;
			case 28:
				return fromDockingDistanceLeft != 0f;
			case 29:
				return fromStationDistanceLeft != 0f;
			case 30:
				return approvedToEnterStation;
			case 31:
				return waitForEnteringStation;
			case 32:
				// Set whenever the value differs from 60000, including values set explicitly to
				// something else and later left there.
				return enteringWaitms != 1000 * 60;
			case 33:
				return realtimeAcc != 0f;
			case 34:
				return waitForStarting;
			case 35:
				// Negated for the same reason as hasEngine, since approvedToStart defaults to
				// true.
				return !approvedToStart;
			case 36:
				return startingWaitms != 1000 * 60;
			case 37:
				return locked;
			case 38:
				return connecting;
			case 39:
				return linkedTrain != null;
			case 40:
				return consistApproveToStart;
			case 41:
				return approveToForceStop;
			case 42:
				return staticConnectingTime != 0;
			case 43:
				return totalStaticConnectingTime != 1000 * 10;
			case 44:
				return waitForFueling;
			case 45:
				return approvedToFuel;
			case 46:
				return fueled;
			case 47:
				return fuelingNumber != 0;
			case 48:
				return totalFuelingNumber != 0;
			case 49:
				return fuelingWaitms != 1000 * 60;
			case 50:
				return waitForWatering;
			case 51:
				return approvedToWater;
			case 52:
				return watered;
			case 53:
				return wateringNumber != 0;
			case 54:
				return totalWateringNumber != 0;
			case 55:
				return wateringWaitms != 1000 * 60;
			case 56:
				return waitForMaintenance;
			case 57:
				return approvedToMaintain;
			case 58:
				return maintained;
			case 59:
				return maintainPartNumber != 0;
			case 60:
				return totalMaintainPartNumber != 0;
			case 61:
				return maintenanceWaitms != 1000 * 60;
			case 62:
				// Because the setter maps null to the default, a direction set to UP or to null
				// reads as unset.
				return rearDirection != defaultRearDirection;
			case 63:
				return frontDirection != defaultFrontDirection;
			case 64:
				return broken;
			case 65:
				return brokentime != 0;
			case 66:
				return passingCrossing;
			case 67:
				return decoupling;
			case 68:
				return brokenCalculated;
			case 69:
				return hasSnowSweeper;
			case 70:
				return hasEngineering;
			case 71:
				return hasLoco;
			case 72:
				return hasTask;
			case 73:
				return staticCoupling;
			case 74:
				return move != 0.0;
			case 77:
				return linkedSegments != null && !linkedSegments.isEmpty();
			case 78:
				return adjacentSegments != null && !adjacentSegments.isEmpty();
			case 79:
				return stop != null;
		}
		// IDs not listed above are left to the base class.
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString(){
		// A proxy prints only the base description, since its attributes have not been loaded.
		if (eIsProxy())
			return super.toString();

		// Appends attributes only; references, lists and linkedTrain are left out, so printing
		// never resolves proxies or walks into other objects.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", speed: ");
		result.append(speed);
		result.append(", acceleration: ");
		result.append(acceleration);
		result.append(", length: ");
		result.append(length);
		result.append(", currentSpeedLimit: ");
		result.append(currentSpeedLimit);
		result.append(", nextSpeedLimit: ");
		result.append(nextSpeedLimit);
		// A few labels differ from the field names: forceSpeedLimit prints as forceSpeedlimit, id
		// as ID and realtimeAcc as realtimeACC, which matters to anything that searches this text.
		result.append(", forceSpeedlimit: ");
		result.append(forceSpeedLimit);
		result.append(", maxSpeedLimit: ");
		result.append(maxSpeedLimit);
		result.append(", inFromCloserStation: ");
		result.append(inFromCloserStation);
		result.append(", inToCloserStation: ");
		result.append(inToCloserStation);
		result.append(", headOutOfFromCloserStation: ");
		result.append(headOutOfFromCloserStation);
		result.append(", rearInToCloserStation: ");
		result.append(rearInToCloserStation);
		result.append(", distanceLeft: ");
		result.append(distanceLeft);
		result.append(", hasEngine: ");
		result.append(hasEngine);
		result.append(", frontGap: ");
		result.append(frontGap);
		result.append(", rearGap: ");
		result.append(rearGap);
		result.append(", ID: ");
		result.append(id);
		result.append(", toStationDistanceLeft: ");
		result.append(toStationDistanceLeft);
		result.append(", toDockingDistanceLeft: ");
		result.append(toDockingDistanceLeft);
		result.append(", fromDockingDistanceLeft: ");
		result.append(fromDockingDistanceLeft);
		result.append(", fromStationDistanceLeft: ");
		result.append(fromStationDistanceLeft);
		result.append(", approvedToEnterStation: ");
		result.append(approvedToEnterStation);
		result.append(", waitForEnteringStation: ");
		result.append(waitForEnteringStation);
		result.append(", enteringWaitms: ");
		result.append(enteringWaitms);
		result.append(", realtimeACC: ");
		result.append(realtimeAcc);
		result.append(", waitForStarting: ");
		result.append(waitForStarting);
		result.append(", approvedToStart: ");
		result.append(approvedToStart);
		result.append(", startingWaitms: ");
		result.append(startingWaitms);
		result.append(", locked: ");
		result.append(locked);
		result.append(", connecting: ");
		result.append(connecting);
		result.append(", consistApproveToStart: ");
		result.append(consistApproveToStart);
		result.append(", approveToForceStop: ");
		result.append(approveToForceStop);
		result.append(", staticConnectingTime: ");
		result.append(staticConnectingTime);
		result.append(", totalStaticConnectingTime: ");
		result.append(totalStaticConnectingTime);
		result.append(", waitForFueling: ");
		result.append(waitForFueling);
		result.append(", approvedToFuel: ");
		result.append(approvedToFuel);
		result.append(", fueled: ");
		result.append(fueled);
		result.append(", fuelingNumber: ");
		result.append(fuelingNumber);
		result.append(", totalFuelingNumber: ");
		result.append(totalFuelingNumber);
		result.append(", fuelingWaitms: ");
		result.append(fuelingWaitms);
		result.append(", waitForWatering: ");
		result.append(waitForWatering);
		result.append(", approvedToWater: ");
		result.append(approvedToWater);
		result.append(", watered: ");
		result.append(watered);
		result.append(", wateringNumber: ");
		result.append(wateringNumber);
		result.append(", totalWateringNumber: ");
		result.append(totalWateringNumber);
		result.append(", wateringWaitms: ");
		result.append(wateringWaitms);
		result.append(", waitForMaintenance: ");
		result.append(waitForMaintenance);
		result.append(", approvedToMaintain: ");
		result.append(approvedToMaintain);
		result.append(", maintained: ");
		result.append(maintained);
		result.append(", maintainPartNumber: ");
		result.append(maintainPartNumber);
		result.append(", totalMaintainPartNumber: ");
		result.append(totalMaintainPartNumber);
		result.append(", maintenanceWaitms: ");
		result.append(maintenanceWaitms);
		result.append(", rearDirection: ");
		result.append(rearDirection);
		result.append(", frontDirection: ");
		result.append(frontDirection);
		result.append(", broken: ");
		result.append(broken);
		result.append(", brokentime: ");
		result.append(brokentime);
		result.append(", passingCrossing: ");
		result.append(passingCrossing);
		result.append(", decoupling: ");
		result.append(decoupling);
		result.append(", brokenCalculated: ");
		result.append(brokenCalculated);
		result.append(", hasSnowSweeper: ");
		result.append(hasSnowSweeper);
		result.append(", hasEngineering: ");
		result.append(hasEngineering);
		result.append(", hasLoco: ");
		result.append(hasLoco);
		result.append(", hasTask: ");
		result.append(hasTask);
		result.append(", staticCoupling: ");
		result.append(staticCoupling);
		result.append(", move: ");
		result.append(move);
		result.append(')');
		// The closing parenthesis matches the one opened before name.
		return result.toString();
	}

}
