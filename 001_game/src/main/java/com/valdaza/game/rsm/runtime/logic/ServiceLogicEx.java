/*
 * Runs the per-frame behaviour of one train consist around stations. It tracks approach, entry,
 * stopping and departure through distance counters kept on the consist. It reserves track sections
 * ahead and releases closed ones behind, and chooses the next speed limit from the signals and
 * markers on the reserved sections. It raises Job requests into the driver's schedule list,
 * mirrored in the route's stop list, and acts on them once they are answered. attachToTrain or
 * attachSignal must run first, because they bind the station, the train and the shared lists that
 * clear2 and every helper read. Each clear2 call moves the train, updates the reservation and
 * speed limit, runs the countdowns and request generation once per tick (every frame while
 * stopped), applies answers, then advances the loading, fueling, watering and maintenance progress
 * bars, drawing on the activity's stock.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.base.PhysicalEngine;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Label;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.ElementAccessor;
import com.valdaza.game.sm.model2.ServiceLoadedAndStartTrigger;
import com.valdaza.game.track.model.ApprovalState;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.track.model.ModelFactory;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.ServiceStep;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Detection;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.Sized;
import com.valdaza.game.model.road.TrafficLight;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Extends ServiceLogic with station handling. train, cars, occupiedCars, trackItems, maxSpeed and
 * debug are inherited fields that bindStation points at the consist's own objects, so every helper
 * below works on the consist's lists rather than on private copies.
 */
public final class ServiceLogicEx extends ServiceLogic {
	/**
	 * Read from WorldScene.world.getLocation() once, in the constructor; it supplies the fuel,
	 * water and parts stock that the request generators check and the update methods consume, plus
	 * the trigger items scanned when a train departs.
	 */
	private Activity activity;

	/**
	 * The bound station's signal shape: its Y value seeds the docking distance in attachToTrain,
	 * and clear2 compares its X value with its link count to decide whether an overshooting train
	 * passes on or stops.
	 */
	private Shape track;

	/**
	 * Replaced whenever bindStation runs, including from clear2 when the head leaves for the
	 * destination and from applyBrake on arrival, so it always names the junction the train is
	 * currently dealing with.
	 */
	private Junction station;

	private IntervalTimer actionTimer = new IntervalTimer();

	/**
	 * 1000 ms. It gates the countdown and request block in clear2 while the train moves, and its
	 * interval is the amount getStepDistance subtracts per moving tick.
	 */
	private IntervalTimer tickTimer = new IntervalTimer();

	/**
	 * 500 ms. In the count-based loading mode each expiry removes one unit from the remaining
	 * load.
	 */
	private IntervalTimer loadTimer = new IntervalTimer();

	/**
	 * 2000 ms per fuel unit. The fuel request text multiplies it by the amount to show the
	 * estimated duration, so 60 units read as 120000 ms.
	 */
	private IntervalTimer fuelTimer = new IntervalTimer();

	/**
	 * 2000 ms per water unit, used for the watering progress and its estimate in the same way as
	 * fuelTimer.
	 */
	private IntervalTimer waterTimer = new IntervalTimer();

	/**
	 * 2000 ms per spare part, used for the maintenance progress and its estimate in the same way
	 * as fuelTimer.
	 */
	private IntervalTimer maintainTimer = new IntervalTimer();

	/**
	 * The driver's schedule list. Every Job this class raises is added here, and each generator
	 * first scans it for a job with the same step value so that only one request of a kind is open
	 * at a time.
	 */
	private EList messages;

	/**
	 * The route's stop list, the second list each job is added to. It is fetched again from
	 * WorldScene.world before most additions, and handleResponses and reset remove this train's
	 * jobs from it.
	 */
	private EList messageLog;

	/**
	 * Progress-bar width for loading, from 0 to 38. It is derived as 38 × (1 − remaining / total),
	 * set to 38 on completion and back to 0 once the bar is removed.
	 */
	private int unloadFrame;

	/**
	 * Progress-bar width for fueling, on the same 0 to 38 scale as unloadFrame.
	 */
	private int fuelFrame;

	/**
	 * Progress-bar width for watering, on the same 0 to 38 scale as unloadFrame.
	 */
	private int waterFrame;

	/**
	 * Progress-bar width for maintenance, on the same 0 to 38 scale as unloadFrame.
	 */
	private int maintainFrame;

	/**
	 * Status bar from EffectHelper.createStatusBar. The code treats child 1 as the width-driven
	 * bar and child 2 as a Label for the text, and the other three effect groups are used the same
	 * way.
	 */
	private Group loadEffect;

	private Group fuelEffect;

	private Group waterEffect;

	private Group maintainEffect;

	private final WorldScene context;

	/**
	 * One-shot guard so that notifyLoading fires at most once per instance, the first time a
	 * running load drops below its warning threshold.
	 */
	private boolean warned = false;

	/**
	 * The timer intervals are in milliseconds. activity is taken from the world when the object is
	 * built, not when it is attached, and mouse events are switched off for this logic object.
	 */
	public ServiceLogicEx(WorldScene context) {
		this.context = context;
		activity = WorldScene.world.getLocation();
		tickTimer.setInterval(1000);
		actionTimer.setInterval(4000);
		loadTimer.setInterval(500);
		fuelTimer.setInterval(2000);
		waterTimer.setInterval(2000);
		maintainTimer.setInterval(2000);
		setAcceptMouseEvent(false);
	}

	/**
	 * Binds the station and train, registers a CarLabel, and caches the station's signal as track
	 * only when a station was given. super.attachSignal then runs with the same arguments.
	 */
	@Override
	public final void attachSignal(Junction station, Consist train) {
		bindStation(station, train);
		notifyEvent();
		if (this.station != null) {
			track = this.station.getSignal();
		}
		super.attachSignal(station, train);
	}

	/**
	 * Attaches a consist that starts on the station track. It sets the approach flags and
	 * counters, raises the request to enter the station, and hands off to super. When station is
	 * null, only the binding and the super call happen.
	 */
	@Override
	public final void attachToTrain(Junction station, Consist train) {
		bindStation(station, train);
		if (this.station != null) {
			notifyEvent();
			track = this.station.getSignal();
			// The consist counts as inside its origin station, with its head not yet out, until
			// clear2's docking countdown releases it.
			train.setInFromCloserStation(true);
			train.setInToCloserStation(false);
			train.setHeadOutOfFromCloserStation(false);
			// The distance the train must cover to the docking point starts at the signal shape's
			// Y value.
			train.setFromDockingDistanceLeft(track.getY());
			// The rear gap and, two steps later, toStationDistanceLeft both start at the bound
			// segment's length.
			train.setRearGap(this.station.getSegment().getLength());
			TrainUtil.setDirection(this.station.getSegment(), this.station.getDirection());
			// The current limit is the smaller of maxSpeed and the train's own maximum; for
			// example, maxSpeed 80 and a train maximum of 60 give 60.
			train.setCurrentSpeedLimit(maxSpeed > train.getMaxSpeedLimit() ? train.getMaxSpeedLimit() : maxSpeed);
			train.setForceSpeedLimit(train.getMaxSpeedLimit());
			train.setNextSpeedLimit(maxSpeed);
			// The starting speed comes from minOfLimits, so it follows the limits just set above
			// it.
			train.setSpeed(minOfLimits(train));
			train.setToStation(this.station);
			train.setToStationDistanceLeft(train.getRearGap() != 0.0f ? train.getRearGap() : 0.0f);
			// The station is flagged as having a car in range as soon as the consist is attached.
			this.station.setState(Detection.CARINRANGE);
			Job job = ModelFactory.INSTANCE.createJob();
			// Title text for the entry request, built from the vehicle name, driver code, category
			// literal, label, note and stop-type literal.
			job.setTitle(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().getName())).append(", Serivce ")
					.append(train.getDriver().getCode()).append("(")
					.append(train.getDriver().getCategory().getLiteral()).append("), ")
					.append(train.getDriver().getLabel()).append("-")
					.append(train.getDriver().getNote()).append("\n")
					.append("is requesting entering the station territory. \n")
					.append("Stationary type: ")
					.append(train.getDriver().getStopType().getLiteral()).toString());
			// Marked RAISED with the ENTER step. handleResponses only acts on it after its state
			// and approval change.
			job.setState(IncidentState.RAISED);
			job.setStep(ServiceStep.ENTER);
			// Kept in both lists. handleResponses removes it from both once entry is approved.
			messages.add(job);
			messageLog.add(job);
		}
		super.attachToTrain(station, train);
	}

	/**
	 * Repoints the station and the inherited collections at the given consist's data. Every method
	 * that reads messages, messageLog, cars or occupiedCars depends on this having run, and
	 * calling it again moves all of them to the new station or train.
	 */
	private void bindStation(Junction station, Consist train) {
		this.station = station;
		this.train = train;
		cars = train.getAdjacentSegments();
		occupiedCars = train.getLinkedSegments();
		trackItems = train.getWagons();
		messages = train.getDriver().getSchedules();
		// The stop list is taken from the world route, not from the train, so jobs of every train
		// attached here share it.
		messageLog = WorldScene.world.getRoute().getStops();
	}

	/**
	 * Registers a fresh CarLabel for the current train and context with ObjectRegistry. It is
	 * called on attach and again when a waiting train is finally let into the station.
	 */
	private void notifyEvent() {
		CarLabel label = new CarLabel(train, context);
		label.setWidth(3);
		ObjectRegistry.addObject(label);
	}

	/**
	 * Per-frame update; the order of the phases matters. The train moves first, then the
	 * reservation and speed limit are updated, then the tick-gated waits and requests run, then
	 * answered jobs are applied, and last the service progress bars advance. A consist without a
	 * driver is handed to ObjectRegistry.addPendingObject and the frame ends there.
	 */
	@Override
	public final void clear2() {
		super.clear2();
		if (train.getDriver() == null) {
			ObjectRegistry.addPendingObject(this);
			return;
		}
		// Closed sections at the end of the reservation are released before extendRoute appends to
		// it, so the list it extends from is current.
		claimSegments();
		// Only a train not yet in its destination station, whose head is out of the origin or
		// which is first (index 0) in the station's neighbors list, extends its reservation, so
		// queued trains behind the first one do not reserve track.
		if (!train.isInToCloserStation() && (train.isHeadOutOfFromCloserStation() || station.getNeighbors().indexOf(train) == 0)) {
			extendRoute();
		}

		// Elapsed game time is in ms and is divided by 1000 before PhysicalEngine converts it and
		// the current speed into a distance.
		float passed = PhysicalEngine.distanceTraveled(getElapsedGameTime() / 1000.0f, train.getSpeed());

		train.setMove((double) passed);
		// First phase: the head is still in or approaching its origin station. Without a signal
		// the train counts down distanceLeft; with one it counts down the docking distance.
		if (!train.isHeadOutOfFromCloserStation()) {
			if (train.getSignal() == null) {
				// For example, distanceLeft 120 with 5 travelled gives 115, which also becomes the
				// front gap.
				float newPos = train.getDistanceLeft() - passed;
				train.setDistanceLeft(newPos);
				train.setFrontGap(newPos);

				// On overshoot the distance is clamped to 0. If the track's X differs from its
				// link count, the negative remainder is taken off the docking distance (docking 40
				// and newPos −3 give 37) and the train takes the station's signal; otherwise it is
				// stopped.
				if (newPos <= 0.0f) {
					train.setDistanceLeft(0.0f);
					if (track.getX() != track.getLinks().size()) {
						train.setFromDockingDistanceLeft(train.getFromDockingDistanceLeft() + newPos);
						train.setDistanceLeft(train.getFromDockingDistanceLeft());
						train.setSignal(station.getSignal());
					} else {
						train.setSpeed(0.0f);
					}
				} else {
					int idx;
					Consist prev;
					// Checks the train just ahead in the station's outgoing list, but only when
					// that train has no signal yet. Within 300 of its distanceLeft this train
					// stops, otherwise it resumes at minOfLimits; for example, newPos 500 against
					// 250 is a gap of 250, so it stops.
					if ((idx = station.getOutgoingLinks().indexOf(train)) > 0
							&& (prev = (Consist) station.getOutgoingLinks().get(idx - 1)).getSignal() == null) {
						// keep a gap to the train waiting ahead
						if (newPos - prev.getDistanceLeft() <= 300.0f) {
							train.setSpeed(0.0f);
						} else {
							train.setSpeed(minOfLimits(train));
						}
					}
				}
			} else {
				// With a signal, the docking distance counts down and is mirrored into
				// distanceLeft.
				float newDist = train.getFromDockingDistanceLeft() - passed;
				train.setDistanceLeft(newDist);
				train.setFromDockingDistanceLeft(newDist);
				if (newDist <= 0.01) {
					train.setFromDockingDistanceLeft(0.0f);
					// Leaving the origin needs entry approval, a destination segment whose state
					// value is 0, and first place in the destination's neighbors list. Otherwise
					// the train holds at docking distance 0.
					if (train.isApprovedToEnterStation() && train.getToStation().getSegment().getState().getValue() == 0
							&& train.getToStation().getNeighbors().indexOf(train) == 0) {
						train.setHeadOutOfFromCloserStation(true);
						// Rebinding to the destination junction switches station and all shared
						// lists for the following frames.
						bindStation(train.getToStation(), train);
					}
				}
			}
		} else if (train.isHeadOutOfFromCloserStation() && !train.isInToCloserStation()) {
			// Between stations: the head is out and the train is not yet in the destination, so
			// movement is left to the inherited advance.
			advance(passed);
		} else if (train.isInToCloserStation()) {
			// In the destination station the docking counter grows with the distance travelled,
			// but only while a signal is set.
			if (train.getSignal() != null) {
				train.setToDockingDistanceLeft(train.getToDockingDistanceLeft() + passed);
			}

			// Once the counter reaches the origin signal's Y value, the train is taken out of the
			// world. The steps below free its sections, unregister it, move its driver from
			// services to timetables and play the leave sound.
			if (train.getToDockingDistanceLeft() >= train.getFromStation().getSignal().getY()) {
				// the train has left the station track
				train.setSignal((Shape) null);
				// The station is marked NOCAR only when this train is its single incoming link.
				if (train.getFromStation().getIncomingLinks().size() == 1) {
					train.getFromStation().setState(Detection.NOCAR);
				}

				train.setFromStation((Junction) null);
				train.setRearInToCloserStation(true);
				// Every occupied section is set CLOSED before the lists are cleared, because after
				// the clear there is no reference left to release them.
				for (Iterator it = occupiedCars.iterator(); it.hasNext();) {
					Signal car = (Signal) it.next();
					car.setState(SignalState.CLOSED);
				}
				occupiedCars.clear();
				cars.clear();
				trackItems.clear();

				// Queues this logic object through ObjectRegistry.addPendingObject, the same call
				// clear2 makes when the driver is missing.
				ObjectRegistry.addPendingObject(this);
				train.setToStation((Junction) null);
				Drawable drawable;
				// Clears the current selection only when the vehicle's controller is a Crossing
				// whose endpoint is this train's driver.
				if ((drawable = WorldScene.world.getVehicle().getController()) != null && drawable instanceof Crossing
						&& train.getDriver().equals(((Crossing) drawable).getEndpoint())) {
					RouteSelector.selectElement(null, null);
				}
				train.getDriver().setHidden(false);
				train.getDriver().setReversed(true);
				// The driver leaves the cargo's services and is appended to its timetables; the
				// Finder entries for its code and for the train id are evicted alongside.
				WorldScene.world.getCargo().getServices().remove(train.getDriver());
				Finder.evictType(train.getDriver().getCode());

				WorldScene.world.getOwner().getParts().remove(train);
				Finder.evictDefinition(train.getId());
				WorldScene.world.getCargo().getTimetables().add(train.getDriver());

				SoundEngine.playSound("CLOSERSTATION_LEAVE");

			} else if (!train.isRearInToCloserStation()) {
				float limit;
				if ((limit = train.getToDockingDistanceLeft() + train.getToStationDistanceLeft()) - train.getLength() >= 0.0f) {
					//tail has left this segment
					train.setRearInToCloserStation(true);
					for (Iterator it = occupiedCars.iterator(); it.hasNext();) {
						Signal car = (Signal) it.next();
						car.setState(SignalState.CLOSED);
					}
					cars.clear();
					occupiedCars.clear();
				} else {
					// Otherwise the part still outside is handed to releaseBehind; for example,
					// length 100 with limit 80 passes 20.
					releaseBehind(train.getLength() - limit);
				}
			}
		}

		// Runs on the first moving frame after a load request stamped slackTime, while layoverTime
		// is still null and the stop-type value is not 3. Setting layoverTime here makes it run
		// once.
		if (train.getSpeed() > 0.0f && train.getDriver().getLayoverTime() == null && train.getDriver().getSlackTime() != null
				&& train.getDriver().getStopType().getValue() != 3) {
			// The clock is read from the world Metrics fields in the same way as elsewhere in this
			// class: capacity as day, count as hour, limit as minute and speed as second.
			Time now;
			(now = com.valdaza.game.model.service.ModelFactory.INSTANCE.createTime()).setDay(WorldScene.world.getMetrics().getCapacity());
			now.setHour(WorldScene.world.getMetrics().getCount());
			now.setMinute(WorldScene.world.getMetrics().getLimit());
			now.setSecond(WorldScene.world.getMetrics().getSpeed());
			train.getDriver().setLayoverTime(now);
			Time sch = train.getDriver().getStartTime();
			// The absolute gap to the driver's start time picks the effect: up to 60000 ms plays
			// effect 4, anything larger plays effect 5.
			long diff = Math.abs(WorldTimeUtil.elapsedMillis(now.getDay(), now.getHour(), now.getMinute(), now.getSecond(),
					sch.getDay(), sch.getHour(), sch.getMinute(), sch.getSecond()));
			if (diff <= 60000L) {
				EffectHelper.playEffect(4, train);
			} else {
				EffectHelper.playEffect(5, train);
			}
			// Marks only the first untriggered ServiceLoadedAndStartTrigger whose service id
			// equals this driver's code, then stops scanning.
			for (Iterator it = activity.getResource().getItems().iterator(); it.hasNext();) {
				ElementAccessor accessor;
				ServiceLoadedAndStartTrigger condition;
				if ((accessor = (ElementAccessor) it.next()) instanceof ServiceLoadedAndStartTrigger
						&& !(condition = (ServiceLoadedAndStartTrigger) accessor).isTriggered()
						&& train.getDriver() != null && condition.getServiceId().equals(train.getDriver().getCode())) {
					condition.setTriggered(true);
					break;
				}
			}
		}
		// Default next limit before scanning sections: maxSpeed while approaching without a
		// signal, 0 with one, so a docking train aims to stop unless a section below overrides it.
		if (!train.isHeadOutOfFromCloserStation()) {
			if (train.getSignal() == null) {
				train.setNextSpeedLimit(maxSpeed);
			} else {
				train.setNextSpeedLimit(0.0f);
			}
		}
		// Scans the reserved sections in order, looking only at those whose state value is 0. The
		// first governing item claims its section, sets the next limit and ends the scan through
		// signalFound.
		boolean signalFound = false;
		if (cars.size() != 0) {
			for (int i = 0; i < cars.size(); i++) {
				Signal currentSignal;
				if ((currentSignal = (Signal) cars.get(i)).getState().getValue() == 0) {
					// The section's direction value, 0 or 1, decides which of its signals or limit
					// markers applies.
					int direction = TrainUtil.getDirection(currentSignal).getValue();
					// With direction value 0, an up signal sets the next limit to that signal's
					// speed limit.
					if (currentSignal.getHasUpSignal() && direction == 0) {
						claimSegment(currentSignal);
						float speed = currentSignal.getUpSignal().getSpeedLimit();
						train.setNextSpeedLimit(speed);
						signalFound = true;
					} else if (currentSignal.getHasDownSignal() && direction == 1) {
						claimSegment(currentSignal);
						train.setNextSpeedLimit(currentSignal.getDownSignal().getSpeedLimit());
						int option;
						if ((option = currentSignal.getDownSignal().getState().getValue()) == 1) {
							train.getDriver().setSpecial(true);
						} else if (option == 0) {
							train.getDriver().setExpress(true);
						}
						signalFound = true;
					} else if (currentSignal.getHasSpeedlimitMarker()) {
						if (direction == 0 && currentSignal.getUpSpeedLimit() != 0) {
							claimSegment(currentSignal);
							train.setNextSpeedLimit((float) currentSignal.getUpSpeedLimit());
							signalFound = true;
						} else if (direction == 1 && currentSignal.getDownSpeedLimit() != 0) {
							claimSegment(currentSignal);
							train.setNextSpeedLimit((float) currentSignal.getDownSpeedLimit());
							signalFound = true;
						}
					} else if (currentSignal.isNeedSweepSnow()) {
						claimSegment(currentSignal);
						train.setNextSpeedLimit(15.0f);
						signalFound = true;
					} else if (currentSignal.getHasPlatformMarker() && train.getDriver().getKind().getValue() == 1
							&& train.getDriver().getStopType().getValue() != 1
							|| currentSignal.getHasYardMarker() && train.getDriver().getKind().getValue() == 0
									&& train.getDriver().getStopType().getValue() != 1) {
						// The vehicle speed limit applies only if this section is the group's out
						// signal travelled in the out direction, or its in signal travelled in the
						// opposite direction.
						com.valdaza.game.model.road.Group group = currentSignal.getUpTrack();
						Signal outSignal = group.getSignal();
						Signal inSignal = group.getOppositeSignal();
						Direction outDirection = group.getDirection();
						Direction inDirection = group.getOppositeDirection();
						if (currentSignal.equals(outSignal) && direction == outDirection.getValue()) {
							claimSegment(currentSignal);
							train.setNextSpeedLimit(WorldScene.world.getVehicle().getSpeedLimit());
							signalFound = true;
						} else if (currentSignal.equals(inSignal) && direction == inDirection.getValue()) {
							claimSegment(currentSignal);
							train.setNextSpeedLimit(WorldScene.world.getVehicle().getSpeedLimit());
							signalFound = true;
						}
					} else {
						// Another station's marker: the section's length is added to distanceLeft,
						// the limit stays at maxSpeed, and the break skips the last-section check.
						if (currentSignal.getHasCloserStation() && !currentSignal.getMarker().equals(train.getToStation())) {
							consumeSection(currentSignal);
							train.setNextSpeedLimit(maxSpeed);
							break;
						}
						// The destination's marker while the head is not out: the limit depends on
						// approval and on the destination segment's state value being 0.
						if (!train.isHeadOutOfFromCloserStation() && currentSignal.getHasCloserStation() && currentSignal.getMarker().equals(train.getToStation())) {
							claimSegment(currentSignal);
							if (train.isApprovedToEnterStation()) {
								// When entry is possible, the station's limit also becomes the
								// current limit at once instead of being approached gradually.
								if (train.getToStation().getSegment().getState().getValue() == 0) {
									train.setNextSpeedLimit(train.getToStation().getSpeedLimit());
									train.setCurrentSpeedLimit(train.getNextSpeedLimit());
								} else {
									train.setNextSpeedLimit(0.0f);
								}
							} else {
								train.setNextSpeedLimit(0.0f);
							}
							signalFound = true;
						}
					}
					// Reaching the last reserved section adds its length to distanceLeft and sets
					// the limit to 0, so the train plans to stop at the end of its reservation.
					if (i == cars.size() - 1) {
						//last section
						consumeSection(currentSignal);
						train.setNextSpeedLimit(0.0f);
						signalFound = true;
					}
					if (signalFound) {
						break;
					}
				}
			}
		}
		// Inside the destination station the scan result is overridden with maxSpeed.
		if (train.isInToCloserStation()) {
			train.setNextSpeedLimit(maxSpeed);
		}
		// driveStep applies the chosen limits. claimSegments then runs again to release sections
		// the move has freed before the colours are refreshed and checkSignals runs.
		driveStep();
		claimSegments();
		updateSignalColors();
		// a locked track, and a level crossing left open, on the train's way
		checkSignals();

		// The block runs whenever the tick timer expires, and on every frame while the train
		// stands still.
		if (tickTimer.advance(getElapsedGameTime()) || train.getSpeed() == 0.0f) {
			// While waiting to enter, the countdown runs down and the train drops its toStation in
			// favour of a destination pointing at the station; the station shows NOCAR when it has
			// no links at all.
			if (train.isWaitForEnteringStation()) {
				train.setEnteringWaitms(train.getEnteringWaitms() - getStepDistance());
				train.setToStation((Junction) null);
				train.setDestination(station);
				if (station.getOutgoingLinks().size() == 0 && station.getIncomingLinks().size() == 0) {
					station.setState(Detection.NOCAR);
				}

				// When the wait runs out and the station has no incoming links, the wait resets to
				// 60000, the target is restored, a label is posted, and the first job with step
				// value 1 is raised again.
				if (train.getEnteringWaitms() <= 0 && station.getIncomingLinks().size() == 0) {
					train.setEnteringWaitms(60000);
					train.setToStation(station);
					train.setDestination(null);

					notifyEvent();
					station.setState(Detection.CARINRANGE);
					train.setWaitForEnteringStation(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 1) {
							message.setState(IncidentState.RAISED);
							break;
						}
					}
				}
			}

			// Load request: it needs the delayed, diverted and cancelled flags all off, a stopped
			// train, a stop-type value other than 1, and nonzero route info from TrackRouting.
			int[] result;
			if (!train.getDriver().isDelayed() && !train.getDriver().isDiverted() && !train.getDriver().isCancelled() && train.getSpeed() == 0.0f
					&& train.getDriver().getStopType().getValue() != 1
					&& (result = TrackRouting.getRouteInfo(train))[0] != 0) {
				boolean generate = true;
				// No new request is raised while messages already holds a job with step value 6.
				for (Iterator it = messages.iterator(); it.hasNext();) {
					Job message;
					if ((message = (Job) it.next()).getStep().getValue() == 6) {
						generate = false;
						break;
					}
				}

				if (generate) {
					// Start approval is withdrawn so isBlocked holds the train while the load is
					// handled.
					train.setApprovedToStart(false);
					Job job;
					(job = ModelFactory.INSTANCE.createJob())
							.setTitle(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().getName())).append(", Serivce ")
									.append(train.getDriver().getCode()).append(", ")
									.append(train.getDriver().getLabel()).append("-")
									.append(train.getDriver().getNote()).append("\n")
									.append("is requesting unloading/loading on ")
									.append(train.getDriver().getKind().getValue() == 1 ? "platform" : "yard").append(" ")
									.append(result[1]).append(".")
									.toString());
					job.setState(IncidentState.RAISED);
					job.setStep(ServiceStep.LOAD);

					messages.add(job);
					// The stop list is fetched again from the world before the job is added to it.
					messageLog = WorldScene.world.getRoute().getStops();
					messageLog.add(job);
					if (debug) {
						System.err.println("ServiceLogicEx.generateMessage()");
						System.err.println(job);
						System.err.println("load message generated");
					}
					// Stamps the request time as slackTime, which arms the one-time departure
					// check earlier in clear2.
					Time now;
					(now = com.valdaza.game.model.service.ModelFactory.INSTANCE.createTime()).setDay(WorldScene.world.getMetrics().getCapacity());
					now.setHour(WorldScene.world.getMetrics().getCount());
					now.setMinute(WorldScene.world.getMetrics().getLimit());
					now.setSecond(WorldScene.world.getMetrics().getSpeed());
					train.getDriver().setSlackTime(now);

					// The announcement is made only for kind 1 with a stop-type value other than
					// 3.
					if (train.getDriver().getKind().getValue() == 1 && train.getDriver().getStopType().getValue() != 3) {
						GameMessages.announceTrain(1, new String[]{train.getDriver().getCode(), String.valueOf(result[1])});
					}
					int score;
					// The wait score is computed only when the stop-type value is not 2, and the
					// effect plays only for a positive score.
					if (train.getDriver().getStopType().getValue() != 2
							&& (score = TrainUtil.getPassengerWaitScore(train, now)) > 0) {
						EffectHelper.playEffect(3, train, score);
					}
				}
			}
			// While the load is deferred, the driver's length field works as the wait in ms. At 0
			// it resets to 60000, the flag clears, and the first job with step value 6 is raised
			// again.
			if (train.getDriver().isDelayed()) {
				int interval = train.getDriver().getLength() - getStepDistance();
				train.getDriver().setLength(interval);
				if (train.getDriver().getLength() <= 0) {
					train.getDriver().setLength(60000);
					train.getDriver().setDelayed(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 6) {
							message.setState(IncidentState.RAISED);
							break;
						}
					}
				}
			}
			// Same pattern for the start wait: at 0 it resets to 60000 and the first job with step
			// value 2 is raised again.
			if (train.isWaitForStarting()) {
				int current = train.getStartingWaitms() - getStepDistance();
				train.setStartingWaitms(current);
				if (train.getStartingWaitms() <= 0) {
					train.setStartingWaitms(60000);
					train.setWaitForStarting(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 2) {
							message.setState(IncidentState.RAISED);
							break;
						}
					}
				}
			}

			// Fuel request: only when the train is not already waiting, fueled or approved to
			// fuel, is stopped, has a stop-type value other than 1, gets nonzero route info, and
			// has no job with step value 4 open.
			int[] fuelRoute;
			if (!train.isWaitForFueling() && !train.isFueled() && !train.isApprovedToFuel() && train.getSpeed() == 0.0f && train.getDriver().getStopType().getValue() != 1
					&& (fuelRoute = TrackRouting.getRouteInfo(train))[0] != 0) {
				boolean generate = true;
				for (Iterator it = messages.iterator(); it.hasNext();) {
					Job message;
					if ((message = (Job) it.next()).getStep().getValue() == 4) {
						generate = false;
						break;
					}
				}
				if (generate) {
					// A failed roll, or a fuel stock below the drawn amount, marks the train
					// fueled instead, so it is not asked again at this stop.
					if (TrainUtil.rollDieselChance(train.getDriver())) {
						// The amount comes from MathEngine.randomInt(50, 100) and is kept as the
						// total that updateFueling counts down once approved.
						int amount = MathEngine.randomInt(50, 100);
						if (activity.getFuelInit() >= amount) {
							train.setTotalFuelingNumber(amount);
							Job job;
							(job = ModelFactory.INSTANCE.createJob())
									.setTitle(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().getName()))
											.append(", Serivce ").append(train.getDriver().getCode()).append(", ")
											.append(train.getDriver().getLabel()).append("-").append(train.getDriver().getNote())
											.append("\n").append("is requesting fueling on ")
											.append(train.getDriver().getKind().getValue() == 1 ? "platform" : "yard")
											.append(" ").append(fuelRoute[1])
											.append(", \n")
											.append("the required fuel is ")
											.append(train.getTotalFuelingNumber()).append(".")
											.append(" Estimating:")
											.append(WorldTimeUtil.formatShortDuration(train.getTotalFuelingNumber() * fuelTimer.getInterval()))
											.toString());
							job.setState(IncidentState.RAISED);
							job.setStep(ServiceStep.FUEL);
							messages.add(job);
							messageLog = WorldScene.world.getRoute().getStops();
							messageLog.add(job);
							if (debug) {
								System.err.println("ServiceLogicEx.generateMessage()");
								System.err.println(job);
								System.err.println("fueling message generated");
							}
						} else {
							train.setFueled(true);
						}
					} else {
						train.setFueled(true);
					}
				}
			}

			// Water request, following the same rules as fueling but with step value 3,
			// chanceOneFifth as the roll and the water stock as the limit.
			int[] waterRoute;
			if (!train.isWaitForWatering() && !train.isWatered() && !train.isApprovedToWater() && train.getSpeed() == 0.0f && train.getDriver().getStopType().getValue() != 1
					&& (waterRoute = TrackRouting.getRouteInfo(train))[0] != 0) {
				boolean generate = true;
				for (Iterator it = messages.iterator(); it.hasNext();) {
					Job message;
					if ((message = (Job) it.next()).getStep().getValue() == 3) {
						generate = false;
						break;
					}
				}
				if (generate) {
					if (TrainUtil.chanceOneFifth()) {
						int random = MathEngine.randomInt(50, 100);
						if (activity.getWaterInit() >= random) {
							train.setTotalWateringNumber(random);
							Job job;
							(job = ModelFactory.INSTANCE.createJob())
									.setTitle(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().getName()))
											.append(", Serivce ").append(train.getDriver().getCode()).append(", ")
											.append(train.getDriver().getLabel()).append("-").append(train.getDriver().getNote())
											.append("\n").append("is requesting watering on ")
											.append(train.getDriver().getKind().getValue() == 1 ? "platform" : "yard")
											.append(" ").append(waterRoute[1]).append(", \n")
											.append("the required water is ").append(train.getTotalWateringNumber())
											.append(".").append(" Estimating:")
											.append(WorldTimeUtil.formatShortDuration(train.getTotalWateringNumber() * waterTimer.getInterval()))
											.toString());
							job.setState(IncidentState.RAISED);
							job.setStep(ServiceStep.WATER);
							messages.add(job);
							messageLog = WorldScene.world.getRoute().getStops();
							messageLog.add(job);
							if (debug) {
								System.err.println("ServiceLogicEx.generateMessage()");
								System.err.println(job);
								System.err.println("watering message generated");
							}
						} else {
							train.setWatered(true);
						}
					} else {
						train.setWatered(true);
					}
				}
			}

			// Maintenance request, following the same rules with step value 5, chanceOneFifthAgain
			// as the roll and the parts stock as the limit.
			int[] maintainRoute;
			if (!train.isWaitForMaintenance() && !train.isMaintained() && !train.isApprovedToMaintain() && train.getSpeed() == 0.0f && train.getDriver().getStopType().getValue() != 1
					&& (maintainRoute = TrackRouting.getRouteInfo(train))[0] != 0) {
				boolean generate = true;
				for (Iterator it = messages.iterator(); it.hasNext();) {
					Job message;
					if ((message = (Job) it.next()).getStep().getValue() == 5) {
						generate = false;
						break;
					}
				}
				if (generate) {
					if (TrainUtil.chanceOneFifthAgain()) {
						int random = MathEngine.randomInt(50, 100);
						if (activity.getPartsInit() >= random) {
							train.setTotalMaintainPartNumber(random);
							Job job;
							(job = ModelFactory.INSTANCE.createJob())
									.setTitle(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().getName()))
											.append(", Serivce ").append(train.getDriver().getCode()).append(", ")
											.append(train.getDriver().getLabel()).append("-").append(train.getDriver().getNote())
											.append("\n").append("is requesting maintenance on ")
											.append(train.getDriver().getKind().getValue() == 1 ? "platform" : "yard")
											.append(" ").append(maintainRoute[1]).append(", \n")
											.append("the required part number is ").append(train.getTotalMaintainPartNumber())
											.append(".").append(" Estimating:")
											.append(WorldTimeUtil.formatShortDuration(train.getTotalMaintainPartNumber() * maintainTimer.getInterval()))
											.toString());
							job.setState(IncidentState.RAISED);
							job.setStep(ServiceStep.MAINTAIN);
							messages.add(job);
							messageLog = WorldScene.world.getRoute().getStops();
							messageLog.add(job);
							if (debug) {
								System.err.println("ServiceLogicEx.generateMessage()");
								System.err.println(job);
								System.err.println("maintenance message generated");
							}
						} else {
							train.setMaintained(true);
						}
					} else {
						train.setMaintained(true);
					}
				}
			}

			// Each deferred service counts down its own wait. At 0 the wait resets to 60000 and
			// the first job with step value 4, 3 or 5 respectively is raised again.
			if (train.isWaitForFueling()) {
				int interval = train.getFuelingWaitms() - getStepDistance();
				train.setFuelingWaitms(interval);
				if (train.getFuelingWaitms() <= 0) {
					train.setFuelingWaitms(60000);
					train.setWaitForFueling(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 4) {
							message.setState(IncidentState.RAISED);
							break;
						}
					}
				}
			}
			if (train.isWaitForWatering()) {
				int interval = train.getWateringWaitms() - getStepDistance();
				train.setWateringWaitms(interval);
				if (train.getWateringWaitms() <= 0) {
					train.setWateringWaitms(60000);
					train.setWaitForWatering(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 3) {
							message.setState(IncidentState.RAISED);
							break;
						}
					}
				}
			}
			if (train.isWaitForMaintenance()) {
				int interval = train.getMaintenanceWaitms() - getStepDistance();
				train.setMaintenanceWaitms(interval);
				if (train.getMaintenanceWaitms() <= 0) {
					train.setMaintenanceWaitms(60000);
					train.setWaitForMaintenance(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 5) {
							message.setState(IncidentState.RAISED);
							break;
						}
					}
				}
			}
		}
		// Answers are applied after generation, so jobs raised this frame are already in messages
		// when the copy is taken.
		handleResponses();

		// A running load: handleResponses sets cancelled when loading starts and diverted when it
		// finishes, so cancelled without diverted means the load is in progress.
		if (train.getDriver().isCancelled() && !train.getDriver().isDiverted()) {
			if (loadEffect == null) {
				createLoadEffect();
			}
			// The bar sits 5 above the last occupied section, which requires occupiedCars to be
			// non-empty.
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			loadEffect.setPosition(car.getTarget().getBounds().x, car.getTarget().getBounds().y - 5.0f);
			int status = train.getDriver().getStopType().getValue();
			int type = train.getDriver().getKind().getValue();

			// Three timing modes, chosen by stop-type (status) and kind (type). Status 2 with type
			// 1 counts seats down as ms. Status 0 with type 1 counts units down on loadTimer.
			// Status 3 or type 0 counts ms for unloading. Other pairs change nothing here.
			if (status != 3 && type != 0) {
				if (status == 2 && type == 1) {
					train.getDriver().setSeats((int) (train.getDriver().getSeats() - getElapsedGameTime()));
					// The warning fires when fewer than 100000 ms remain.
					if (!warned && train.getDriver().getSeats() < 100000) {
						notifyLoading();
						warned = true;
					}
					if (train.getDriver().getSeats() <= 0) {
						train.getDriver().setCancelled(false);
						train.getDriver().setDiverted(true);
						train.getDriver().setDelay(0);
						unloadFrame = 38;
						playDoorClose();
					} else {
						//to show the process
						unloadFrame = (int) (38.0f * (1.0f - (float) train.getDriver().getSeats() / train.getDriver().getDelay()));
						((Label) loadEffect.getChildren().get(2))
								.setText(new StringBuilder("loading:").append(train.getDriver().getSeats() / 60000 + 1)
										.append("min").toString());
					}
				} else if (status == 0 && type == 1) {
					// maxSpeed holds the units left and priority the starting total, as set in
					// handleResponses.
					if (train.getDriver().getMaxSpeed() > 0) {
						if (loadTimer.advance(getElapsedGameTime())) {
							train.getDriver().setMaxSpeed(train.getDriver().getMaxSpeed() - 1);
							// For example, 30 left of 120 gives 38 × 0.75 = 28.
							unloadFrame = (int) (38.0f * (1.0f - (float) train.getDriver().getMaxSpeed() / train.getDriver().getPriority()));
							((Label) loadEffect.getChildren().get(2))
									.setText(new StringBuilder("loading/unloading:").append(train.getDriver().getMaxSpeed()).toString());
							// The warning fires when fewer than 200 units remain.
							if (!warned && train.getDriver().getMaxSpeed() < 200) {
								notifyLoading();
								warned = true;
							}
						}
					} else {
						train.getDriver().setDiverted(true);
						train.getDriver().setCancelled(false);
						unloadFrame = 38;
						playDoorClose();
					}
				}
			} else {
				// Unloading counts seats down as ms, by the same arithmetic as the status-2
				// branch.
				train.getDriver().setSeats((int) (train.getDriver().getSeats() - getElapsedGameTime()));
				if (train.getDriver().getSeats() <= 0) {
					train.getDriver().setCancelled(false);
					train.getDriver().setDiverted(true);
					train.getDriver().setDelay(0);
					unloadFrame = 38;
					// Only stop-type value 3 adds the end job, built by sendUnloadedMessage, to
					// messages.
					if (status == 3) {
						messages.add(sendUnloadedMessage());
					}
					playDoorClose();
				} else {
					unloadFrame = (int) (38.0f * (1.0f - (float) train.getDriver().getSeats() / train.getDriver().getDelay()));
					((Label) loadEffect.getChildren().get(2))
							.setText(new StringBuilder("unloading:").append(train.getDriver().getSeats() / 60000 + 1)
									.append("min").toString());
				}
			}
			((Container) loadEffect.getChildren().get(1)).setWidth(unloadFrame);
			// On completion the bar is reset and removed; only stop-type values 2 and 0 ask to
			// proceed, with the start-time check.
			if (train.getDriver().isDiverted()) {
				unloadFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), loadEffect);
				if (status == 2 || status == 0) {
					requestProceed(true);
				}
			}
		}
		// Runs every frame; each update returns at once unless its service is approved and not yet
		// done.
		updateFueling();
		updateWatering();
		updateMaintenance();
	}

	/**
	 * After the inherited claim, removes the consecutive run of CLOSED sections at the end of the
	 * cars list, walking back until the first section that is not closed.
	 */
	@Override
	protected final void claimSegments() {
		super.claimSegments();
		List closed = new ArrayList();
		if (cars.size() != 0) {
			Signal signal;
			// release closed sections from the tail of the reserved route
			for (int i = cars.size() - 1; i >= 0; i--) {
				// Each released section turns its up and down signals RED and drops them from
				// trackItems.
				if ((signal = (Signal) cars.get(i)).getState().equals(SignalState.CLOSED)) {
					closed.add(signal);
					if (signal.getHasUpSignal()) {
						trackItems.remove(signal.getUpSignal());
						signal.getUpSignal().setState(TrafficLight.RED);
					}
					if (signal.getHasDownSignal()) {
						trackItems.remove(signal.getDownSignal());
						signal.getDownSignal().setState(TrafficLight.RED);
					}
					// A station marker on a released section is dropped too. If it is the origin
					// station, the train leaves its incoming links, and the station shows NOCAR
					// once those are empty.
					if (signal.getHasCloserStation()) {
						trackItems.remove(signal.getMarker());
						if (signal.getMarker().equals(train.getFromStation())) {
							signal.getMarker().getIncomingLinks().remove(train);
							if (signal.getMarker().getIncomingLinks().size() == 0) {
								signal.getMarker().setState(Detection.NOCAR);
							}
						}
					}
				} else {
					break;
				}
			}
			// Removal happens after the loop so the indices walked above stay valid.
			if (closed.size() != 0) {
				cars.removeAll(closed);
				closed.clear();
			}
		}
	}

	/**
	 * With nothing reserved, reservation starts at the destination segment, but only if it is OPEN
	 * and has no right connections. Otherwise it continues from the last reserved section.
	 */
	private void extendRoute() {
		if (cars.size() == 0) {
			if (train.getToStation().getSegment().getState().equals(SignalState.OPEN) &&
					train.getToStation().getSegment().getRightConnections().size() == 0) {
				cars.add(train.getToStation().getSegment());
				if (!trackItems.contains(train.getToStation())) {
					trackItems.add(train.getToStation());
				}
				extendRouteFrom(train.getToStation().getSegment());
			}
		} else {
			extendRouteFrom((Signal) cars.get(cars.size() - 1));
		}
	}

	/**
	 * Reserves forward section by section. It recurses while the next section is OPEN and has no
	 * right connections, and stops at a non-open section, a branching one, or a junction.
	 */
	private void extendRouteFrom(Signal signal) {
		Object next = TrackRouting
				.findNextTrack(signal, TrainUtil.getDirection(signal), false);
		if (next instanceof Signal) {
			Signal nextSignal = (Signal) next;
			Direction ndir = TrainUtil.getDirection(nextSignal);
			// The second lookup, with true, is cast straight to Signal, so it must return a Signal
			// whenever the first lookup did.
			Signal nextNext = (Signal) TrackRouting
					.findNextTrack(signal, TrainUtil.getDirection(signal), true);
			// A section that is not OPEN is not reserved; it only takes the direction of the first
			// lookup's result.
			if (!nextNext.getState().equals(SignalState.OPEN)) {
				TrainUtil.setDirection(nextNext, ndir);
				return;
			}
			if (nextNext.getRightConnections().size() == 0) {
				// A reserved section's signal joins trackItems only when it matches the section's
				// direction and is not already there.
				cars.add(nextNext);
				if (nextNext.getHasUpSignal() && TrainUtil.getDirection(nextNext)
						.equals(Direction.UP) && !trackItems.contains(nextNext.getUpSignal())) {
					trackItems.add(nextNext.getUpSignal());
				}
				if (nextNext.getHasDownSignal() && TrainUtil.getDirection(nextNext)
						.equals(Direction.DOWN) && !trackItems.contains(nextNext.getDownSignal())) {
					trackItems.add(nextNext.getDownSignal());
				}
				extendRouteFrom(nextNext);
			}
		} else if (next instanceof Junction) {
			if (!trackItems.contains(next)) {
				trackItems.add((Sized) next);
			}
			Junction junction = (Junction) next;
			if (!junction.getIncomingLinks().contains(train)) {
				junction.getIncomingLinks().add(train);
			}
			if (junction.getState().getValue() != 1) {
				junction.setState(Detection.CARINRANGE);
			}
		}
	}

	/**
	 * Near the stopping point (a limit at or below 1 and less than 0.6 left on whichever counter
	 * applies) the train is stopped outright. The clamped limit is then followed by adjustSpeed,
	 * or by brake when a forced stop is approved.
	 */
	@Override
	protected final void onSpeedLimit(float distance, float limited) {
		if (train.isHeadOutOfFromCloserStation() && limited <= 1.0 && train.getDistanceLeft() < 0.6) {
			limited = 0.0f;
			onStop();
		} else if (!train.isHeadOutOfFromCloserStation() && limited <= 1.0 && train.getFromDockingDistanceLeft() < 0.6) {
			limited = 0.0f;
			onStop();
		}
		limited = clampSpeed(limited);

		// Either speed call needs distance left and either a signal or a head that is out of the
		// origin.
		if (train.getDistanceLeft() > 0.0f && !train.isApproveToForceStop() && (train.getSignal() != null || train.isHeadOutOfFromCloserStation())) {
			adjustSpeed(distance, limited);
		} else if (train.getDistanceLeft() > 0.0f && train.isApproveToForceStop() && (train.getSignal() != null || train.isHeadOutOfFromCloserStation())) {
			brake(distance, limited);
		}
	}

	/**
	 * A train without positive acceleration is always blocked; otherwise the service flags checked
	 * by getParentGroup decide.
	 */
	@Override
	protected final boolean isBlocked() {
		if (train.getAcceleration() <= 0.0f) {
			return true;
		}
		return getParentGroup();
	}

	/**
	 * Returns false only when every hold is off: no deferred or running load, no start wait, start
	 * approved, not locked, and no service waiting or approved. Any single one of them returns
	 * true.
	 */
	@Override
	protected final boolean getParentGroup() {
		if (!train.getDriver().isDelayed() && !train.getDriver().isCancelled() && !train.isWaitForStarting() && train.isApprovedToStart() && !train.isLocked() && !train.isWaitForFueling()
				&& !train.isWaitForMaintenance() && !train.isWaitForWatering() && !train.isApprovedToFuel() && !train.isApprovedToMaintain() && !train.isApprovedToWater()) {
			return false;
		}
		return true;
	}

	@Override
	protected final void onStopped(float distance, float limited) {
		// A zero limit on a blocked train leaves it standing.
		if (limited == 0.0f && getParentGroup()) {
			return;
		}
		// A nonzero limit under 0.1 is raised to 0.1 so the train still moves; for example, 0.05
		// becomes 0.1.
		if (limited != 0.0f && limited < 0.1) {
			limited = 0.1f;
		}
		limited = clampSpeed(limited);

		if (train.getDistanceLeft() > 0.0f && !train.isApproveToForceStop() && (train.getSignal() != null || train.isHeadOutOfFromCloserStation())) {
			adjustSpeed(distance, limited);
		} else if (train.getDistanceLeft() > 0.0f && train.isApproveToForceStop() && (train.getSignal() != null || train.isHeadOutOfFromCloserStation())) {
			brake(distance, limited);
		}
	}

	/**
	 * Claims the section and lengthens the remaining distance by its length; for example, 20 left
	 * plus a 150 section gives 170.
	 */
	private void consumeSection(Signal signal) {
		claimSegment(signal);
		float consumed = train.getDistanceLeft() + signal.getLength();
		train.setDistanceLeft(consumed);
	}

	/**
	 * Acts only when the planned distance exceeds the calculated braking distance. Either the
	 * train is entering its destination station or it is stopped.
	 */
	@Override
	protected final void applyBrake(float distance, int segmentIndex,
									float calculatedDistance) {
		if (distance > calculatedDistance) {

			if (debug) {
				System.err.println("ServiceLogicEx.calculateAffectedSections():");
				System.err.println(train);
				System.err.println(train.getDriver());
				System.err.println(distance);
				System.err.println(calculatedDistance);
				System.err.println(segmentIndex);
				System.err.println(cars.size());
				System.err.println("====================");
			}

			// Entry applies when segmentIndex is one past the last reserved section and that
			// section's marker faces a direction other than the section's travel direction.
			if (segmentIndex == cars.size() &&
					((Signal) cars.get(cars.size() - 1)).getMarker() != null &&
					((Signal) cars.get(cars.size() - 1)).getMarker()
							.getDirection().getValue() != TrainUtil
									.getDirection((Signal) cars.get(cars.size() - 1)).getValue()) {
				train.setInToCloserStation(true);
				// When the origin signal's name equals the driver's remark, the driver is flagged
				// overnight, and the clock is compared with the turn time to choose between effect
				// 9 and the late message.
				if (train.getFromStation().getSignal().getName().equals(train.getDriver().getRemark())) {
					train.getDriver().setOvernight(true);
					Metrics current;
					if (WorldTimeUtil.isNotAfter((current = WorldScene.world.getMetrics()).getCapacity(),
							current.getCount(), current.getLimit(), current.getSpeed(),
							train.getDriver().getTurnTime())) {
						EffectHelper.playEffect(9, train.getFromStation());
					} else {
						GameMessages.showMessageNear(new StringBuilder(String.valueOf(train.getDriver().getCode()))
								.append(" is late to leave the station.")
								.toString(), train.getFromStation().getTarget());
					}
				} else {
					EffectHelper.playEffect(10, train.getFromStation());
				}
				train.setRearGap(0.0f);
				// The overshoot becomes the docking distance inside the station; for example,
				// distance 105 against 100 gives 5.
				train.setToDockingDistanceLeft(distance - calculatedDistance);
				train.setDistanceLeft(0.0f);
				train.setSignal(((Signal) cars.get(cars.size() - 1)).getMarker().getSignal());
				train.setCurrentSpeedLimit(maxSpeed);
				// Rebinds to the train's from-station, so station, track checks and lists follow
				// it from the next frame on.
				bindStation(train.getFromStation(), train);
				return;
			}

			onStop();
		}
	}

	/**
	 * Zeroes speed and distanceLeft, and also the docking distance while the head is still in the
	 * origin. With a forced stop approved it goes on into resetTrain.
	 */
	@Override
	protected final void onStop() {
		train.setSpeed(0.0f);
		train.setDistanceLeft(0.0f);

		if (!train.isHeadOutOfFromCloserStation()) {
			train.setFromDockingDistanceLeft(0.0f);
		}
		if (debug) {
			System.err.println("stopped called");
			System.err.println("=============================");
		}
		if (train.isApproveToForceStop()) {
			resetTrain();
		}
	}

	/**
	 * After the inherited reset, start approval is withdrawn. Zero route info or a stop-type value
	 * of 1 asks to proceed without the time check; a diverted driver asks with it; anything else
	 * waits for the load request in clear2.
	 */
	@Override
	protected final void resetTrain() {
		super.resetTrain();
		train.setApprovedToStart(false);
		int[] result;
		if ((result = TrackRouting.getRouteInfo(train))[0] == 0) {
			requestProceed(false);
			return;
		}
		if (train.getDriver().getStopType().getValue() == 1) {
			requestProceed(false);
			return;
		}
		if (train.getDriver().isDiverted()) {
			requestProceed(true);
		}
	}

	/**
	 * Wait countdowns subtract the frame's elapsed ms while stopped, because the block then runs
	 * every frame. While moving it runs once per tick, so 1000 is subtracted; a stopped train at
	 * 16 ms frames loses 16 per frame.
	 */
	private int getStepDistance() {
		if (train.getSpeed() == 0.0f) {
			return (int) getElapsedGameTime();
		}
		return tickTimer.getInterval();
	}

	/**
	 * Processes only jobs whose state value is 3 and dispatches on the step value and the response
	 * value. Removals and additions are collected first and applied after the loop, and the loop
	 * runs over a copy, because requestProceed adds its job to the messages list at once.
	 */
	private void handleResponses() {
		List removeMessages = new ArrayList();
		List addMessages = new ArrayList();
		for (Iterator it = new ArrayList(messages).iterator(); it.hasNext();) {
			Job message;
			if ((message = (Job) it.next()).getState().getValue() != 3) {
				continue;
			}
			int step = message.getStep().getValue();
			int value = message.getApproval().getValue();
			// Step value 1, answer 2: entry approved, and the train joins the station's neighbors
			// queue, which the index checks in clear2 read. Answer 1 only sets the entry wait.
			if (step == 1) {
				if (value == 2) {
					train.setApprovedToEnterStation(true);
					train.setWaitForEnteringStation(false);
					removeMessages.add(message);
					station.getNeighbors().add(train);
					if (train.getDriver().getKind().getValue() == 1 && train.getDriver().getStopType().getValue() != 1) {
						GameMessages.announceTrain(0, train.getDriver().getCode());
					}
				} else if (value == 1) {
					train.setWaitForEnteringStation(true);
				}
			} else if (step == 6) {
				// Step value 6, answer 2 starts the load: it sets the timing total for the
				// driver's mode, plays the matching sound and creates a fresh status bar.
				if (value == 2) {
					train.getDriver().setCancelled(true);
					train.getDriver().setDelayed(false);
					train.setApprovedToStart(false);
					removeMessages.add(message);
					if (debug) {
						System.out.println("ServiceLogicEx.receiveMessageResponse()");
						System.out.println(message);
						System.out.println("load removed");
					}
					int status = train.getDriver().getStopType().getValue();
					int type = train.getDriver().getKind().getValue();
					if (status != 3 && type != 0) {
						if (status == 2 && type == 1) {
							// Stop-type 2 with kind 1 gets 900000 ms when seats is 0, and delay
							// keeps the total for the bar.
							if (train.getDriver().getSeats() == 0) {
								train.getDriver().setSeats(900000);
							}
							train.getDriver().setDelay(train.getDriver().getSeats());
						} else if (status == 0 && type == 1) {
							int max;
							// The seconds between the driver's start and end times set the range,
							// with 50 when they are 1 or less; for example, 90 s gives
							// randomInt(1, 180).
							if ((max = (int) (WorldTimeUtil.elapsedMillis(train.getDriver().getStartTime(), train.getDriver().getEndTime()) / 1000L)) <= 1) {
								max = 50;
							}
							train.getDriver().setMaxSpeed(MathEngine.randomInt(1, max << 1));
							train.getDriver().setPriority(train.getDriver().getMaxSpeed());
						}
					} else {
						if (train.getDriver().getSeats() == 0) {
							// Other modes default to randomInt(5, 12) minutes in ms; for example,
							// 7 gives 420000.
							train.getDriver().setSeats(MathEngine.randomInt(5, 12) * 60 * 1000);
						}
						train.getDriver().setDelay(train.getDriver().getSeats());
					}
					if (train.getDriver().getKind().getValue() == 1) {
						SoundEngine.playSound("PASSENGER");
						if (WorldScene.world.getLocation().getAge().getValue() == 0) {
							SoundEngine.playSound("DOOR_OPEN");
						} else if (WorldScene.world.getLocation().getAge().getValue() == 1) {
							SoundEngine.playSound("DOOR_OPEN2");
						}
					} else {
						TrainUtil.playGoodsSound();
					}
					createLoadEffect();
				} else if (value == 1) {
					train.getDriver().setDelayed(true);
				} else if (value == 3) {
					train.getDriver().setDelayed(false);
					train.getDriver().setCancelled(false);
					train.getDriver().setDiverted(true);
					playDoorClose();
					removeMessages.add(message);
					int status;
					if ((status = train.getDriver().getStopType().getValue()) != 2 && status != 0) {
						if (status == 3) {
							addMessages.add(sendUnloadedMessage());
						}
					} else {
						requestProceed(true);
					}
				}
			} else if (step == 2) {
				// Step value 2, answer 2: start approved and every job in messages is dropped, not
				// only this one. Answer 1 starts the start wait.
				if (value == 2) {
					train.setApprovedToStart(true);
					train.setWaitForStarting(false);
					removeMessages.addAll(messages);
					TrainUtil.playDepartureSound(train);
					if (debug) {
						System.out.println("ServiceLogicEx.receiveMessageResponse()");
						System.err.println(train);
						System.out.println("======================================================");
					}
				} else if (value == 1) {
					train.setWaitForStarting(true);
				}
			} else if (step == 4) {
				// Step values 4, 3 and 5 work alike. Answer 2 approves the service and copies the
				// total into the running count, answer 1 defers it, and answer 3 declines it and
				// marks it done.
				if (value == 2) {
					train.setApprovedToFuel(true);
					train.setWaitForFueling(false);
					removeMessages.add(message);
					train.setFuelingNumber(train.getTotalFuelingNumber());
					SoundEngine.playSound("FUEL");
					createFuelEffect();
				} else if (value == 1) {
					train.setWaitForFueling(true);
				} else if (value == 3) {
					train.setWaitForFueling(false);
					train.setApprovedToFuel(false);
					train.setFueled(true);
					removeMessages.add(message);
				}
			} else if (step == 3) {
				if (value == 2) {
					train.setApprovedToWater(true);
					train.setWaitForWatering(false);
					removeMessages.add(message);
					train.setWateringNumber(train.getTotalWateringNumber());
					SoundEngine.playSound("WATER");
					createWaterEffect();
				} else if (value == 1) {
					train.setWaitForWatering(true);
				} else if (value == 3) {
					train.setWaitForWatering(false);
					train.setApprovedToWater(false);
					train.setWatered(true);
					removeMessages.add(message);
				}
			} else if (step == 5) {
				if (value == 2) {
					train.setApprovedToMaintain(true);
					train.setWaitForMaintenance(false);
					removeMessages.add(message);
					train.setMaintainPartNumber(train.getTotalMaintainPartNumber());
					SoundEngine.playSound("REPAIR");
					createMaintainEffect();
				} else if (value == 1) {
					train.setWaitForMaintenance(true);
				} else if (value == 3) {
					train.setWaitForMaintenance(false);
					train.setApprovedToMaintain(false);
					train.setMaintained(true);
					removeMessages.add(message);
				}
			} else if (step == 8 && value == 0) {
				removeMessages.add(message);
			}
		}
		// Removed jobs leave both lists and lose their target.
		if (removeMessages.size() != 0) {
			messages.removeAll(removeMessages);
			messageLog.removeAll(removeMessages);
			for (Iterator it = removeMessages.iterator(); it.hasNext();) {
				Job message = (Job) it.next();
				message.setTarget((Train) null);
			}
			removeMessages.clear();
		}
		// Additions go in after the removals, so a job queued in this pass cannot be caught by
		// step 2's removal of every job.
		if (addMessages.size() != 0) {
			messages.addAll(addMessages);
			addMessages.clear();
		}
	}

	/**
	 * While maintenance is approved and not done, each maintainTimer expiry takes one part from
	 * the activity's stock and one from the remaining count. The bar sits 15 above the last
	 * occupied section.
	 */
	private void updateMaintenance() {
		if (train.isApprovedToMaintain() && !train.isMaintained()) {
			if (maintainEffect == null) {
				createMaintainEffect();
			}
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			maintainEffect.setPosition(car.getTarget().getBounds().x, car.getTarget().getBounds().y - 15.0f);

			if (train.getMaintainPartNumber() > 0) {
				if (maintainTimer.advance(getElapsedGameTime())) {
					if (activity.getPartsInit() != 0) {
						activity.setPartsInit(activity.getPartsInit() - 1);
						train.setMaintainPartNumber(train.getMaintainPartNumber() - 1);
						// For example, 20 left of 80 gives 38 × 0.75 = 28.
						maintainFrame = (int) (38.0f * (1.0f - (float) train.getMaintainPartNumber() / train.getTotalMaintainPartNumber()));
						((Label) maintainEffect.getChildren().get(2))
								.setText(new StringBuilder("maintaining:").append(train.getMaintainPartNumber()).toString());
					} else {
						// With no stock the tick passes without progress and the message repeats
						// on every expiry until parts arrive.
						GameMessages.showMessageNear("Not enough parts!", car.getTarget());
					}
				}
			} else {
				train.setMaintained(true);
				train.setApprovedToMaintain(false);
				maintainFrame = 38;
			}
			((Container) maintainEffect.getChildren().get(1)).setWidth(maintainFrame);
			// Done is checked right after the count reaches 0, so the bar is removed and effect 8
			// plays in that same frame, and the entry condition is false from then on.
			if (train.isMaintained()) {
				maintainFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), maintainEffect);
				EffectHelper.playEffect(8, train);
			}
		}
	}

	/**
	 * Same flow as updateMaintenance for water: one unit per waterTimer expiry, the bar 10 below
	 * the section's y, and effect 7 on completion.
	 */
	private void updateWatering() {
		if (train.isApprovedToWater() && !train.isWatered()) {
			if (waterEffect == null) {
				createWaterEffect();
			}
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			waterEffect.setPosition(car.getTarget().getBounds().x, car.getTarget().getBounds().y + 10.0f);

			if (train.getWateringNumber() > 0) {
				if (waterTimer.advance(getElapsedGameTime())) {
					if (activity.getWaterInit() != 0) {
						activity.setWaterInit(activity.getWaterInit() - 1);
						train.setWateringNumber(train.getWateringNumber() - 1);
						waterFrame = (int) (38.0f * (1.0f - (float) train.getWateringNumber() / train.getTotalWateringNumber()));
						((Label) waterEffect.getChildren().get(2))
								.setText(new StringBuilder("watering:").append(train.getWateringNumber()).toString());
					} else {
						GameMessages.showMessageNear("Not enough water!", car.getTarget());
					}
				}
			} else {
				train.setWatered(true);
				train.setApprovedToWater(false);
				waterFrame = 38;
			}
			((Container) waterEffect.getChildren().get(1)).setWidth(waterFrame);
			if (train.isWatered()) {
				waterFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), waterEffect);
				EffectHelper.playEffect(7, train);
			}
		}
	}

	/**
	 * Same flow for fuel: one unit per fuelTimer expiry, the bar 3 below the section's y, and
	 * effect 6 on completion.
	 */
	private void updateFueling() {
		if (train.isApprovedToFuel() && !train.isFueled()) {
			if (fuelEffect == null) {
				createFuelEffect();
			}
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			fuelEffect.setPosition(car.getTarget().getBounds().x, car.getTarget().getBounds().y + 3.0f);

			if (train.getFuelingNumber() > 0) {
				if (fuelTimer.advance(getElapsedGameTime())) {
					if (activity.getFuelInit() != 0) {
						activity.setFuelInit(activity.getFuelInit() - 1);
						train.setFuelingNumber(train.getFuelingNumber() - 1);
						fuelFrame = (int) (38.0f * (1.0f - (float) train.getFuelingNumber() / train.getTotalFuelingNumber()));
						((Label) fuelEffect.getChildren().get(2))
								.setText(new StringBuilder("fueling:").append(train.getFuelingNumber()).toString());
					} else {
						GameMessages.showMessageNear("Not enough fuel!", car.getTarget());
					}
				}
			} else {
				train.setFueled(true);
				train.setApprovedToFuel(false);
				fuelFrame = 38;
			}
			((Container) fuelEffect.getChildren().get(1)).setWidth(fuelFrame);
			if (train.isFueled()) {
				fuelFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), fuelEffect);
				EffectHelper.playEffect(6, train);
			}
		}
	}

	/**
	 * Only kind 1 plays a sound. Age value 0 picks one of the numbered door-close files at random,
	 * age value 1 a single fixed file, and other ages play nothing.
	 */
	private void playDoorClose() {
		if (train.getDriver().getKind().getValue() == 1) {
			if (WorldScene.world.getLocation().getAge().getValue() == 0) {
				int value = MathEngine.randomInt(1, 4);
				SoundEngine.playOnce(new StringBuilder(String.valueOf(RuntimePaths.getSoundsDir()))
						.append("doorclose").append(value).append(".wav").toString());
				return;
			}
			if (WorldScene.world.getLocation().getAge().getValue() == 1) {
				SoundEngine.playOnce(new StringBuilder(String.valueOf(RuntimePaths.getSoundsDir()))
						.append("doorclosedold.wav").toString());
			}
		}
	}

	/**
	 * Announces only for kind 1, using the second route-info value as the number shown in the
	 * message.
	 */
	private void notifyLoading() {
		if (train.getDriver().getKind().getValue() == 1) {
			int[] result = TrackRouting.getRouteInfo(train);
			GameMessages.announceTrain(2, new String[]{train.getDriver().getCode(), String.valueOf(result[1])});
		}
	}

	/**
	 * With checkTime, an unapproved kind-1 train waits for its start time less one minute; for
	 * example, 300000 ms remaining gives a 240000 ms wait, and 60000 or less gives 0.
	 */
	public final void requestProceed(boolean checkTime) {
		boolean waitTime = false;
		if (checkTime && !train.isApprovedToStart() && train.getDriver().getKind().getValue() == 1) {
			long remained;
			if ((remained = WorldTimeUtil.elapsedMillis(train.getDriver().getStartTime(), WorldScene.world.getMetrics())) > 60000L) {
				train.setWaitForStarting(true);
				train.setStartingWaitms((int) (remained - 60000L));
			} else {
				train.setWaitForStarting(true);
				train.setStartingWaitms(0);
			}
			waitTime = true;
		}
		// An already approved train raises nothing. With a wait set, the job starts as WAIT and
		// PROCESSED, and the start-wait countdown in clear2 later raises the first job with step
		// value 2 again.
		if (!train.isApprovedToStart()) {
			Job job;
			(job = ModelFactory.INSTANCE.createJob())
					.setTitle(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().getName()))
							.append(", Serivce ")
							.append(train.getDriver().getCode()).append(", ")
							.append(train.getDriver().getLabel()).append("-")
							.append(train.getDriver().getNote()).append("\n")
							.append("is requesting proceeding.")
							.toString());
			job.setState(IncidentState.RAISED);
			job.setStep(ServiceStep.START);

			if (waitTime) {
				job.setApproval(ApprovalState.WAIT);
				job.setState(IncidentState.PROCESSED);
			}
			messages.add(job);
			messageLog = WorldScene.world.getRoute().getStops();
			messageLog.add(job);
		}
	}

	/**
	 * Adds the end job only to the stop list; the caller puts the returned job into messages
	 * itself.
	 */
	private Job sendUnloadedMessage() {
		Job job;
		(job = ModelFactory.INSTANCE.createJob())
				.setTitle(new StringBuilder("Serivce ").append(train.getDriver().getCode())
						.append(" has unloaded. \n")
						.append("Please check if it has continued service. \n")
						.append("If not, you may transform it to consist and move it out of the \n")
						.append("platform/yard.").toString());
		job.setState(IncidentState.RAISED);
		job.setStep(ServiceStep.END);
		messageLog = WorldScene.world.getRoute().getStops();
		messageLog.add(job);
		return job;
	}

	/**
	 * Each call creates a new bar on the context layer and overwrites the field.
	 */
	private void createLoadEffect() {
		loadEffect = EffectHelper.createStatusBar(context.getLayer());
	}

	private void createFuelEffect() {
		fuelEffect = EffectHelper.createStatusBar(context.getLayer());
	}

	private void createWaterEffect() {
		waterEffect = EffectHelper.createStatusBar(context.getLayer());
	}

	private void createMaintainEffect() {
		maintainEffect = EffectHelper.createStatusBar(context.getLayer());
	}

	/**
	 * Runs after the inherited reset and drops the references this class holds.
	 */
	@Override
	public final void reset() {
		super.reset();
		if (track != null) {
			track = null;
		}
		if (station != null) {
			station = null;
		}
		if (tickTimer != null) {
			tickTimer = null;
		}
		if (actionTimer != null) {
			actionTimer = null;
		}
		// This train's jobs are removed from the shared stop list before messages is cleared,
		// because removeAll needs messages to still hold them.
		if (messageLog != null) {
			messageLog.removeAll(messages);
			messageLog = null;
		}
		// clear empties the driver's schedule list itself before the reference is dropped.
		if (messages != null) {
			messages.clear();
			messages = null;
		}
		if (loadEffect != null) {
			loadEffect = null;
		}
		if (fuelEffect != null) {
			fuelEffect = null;
		}
		if (waterEffect != null) {
			waterEffect = null;
		}
		if (maintainEffect != null) {
			maintainEffect = null;
		}
	}
}
