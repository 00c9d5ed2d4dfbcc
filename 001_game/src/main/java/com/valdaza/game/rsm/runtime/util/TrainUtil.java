/*
 * Static helpers for consists in the running world: reversing, coupling, splitting and placing
 * them, recomputing their speed and acceleration from their carriages, binding them to and
 * releasing them from services, plus timing and sound helpers. Each consist keeps two segment
 * lists, linked and adjacent; rebuildTrain fills both with the same segments, and when adjacent
 * holds more, the extra segments are force-closed and both lists reset to the linked ones before a
 * consist is changed. Carriage statistics always go through the same chain: resetFlags,
 * per-carriage sums with applyCarriageFlags, then decayPower, the current limit and clampSpeed.
 * Structural changes end by telling every StationCamera from Finder.listRunningEntities to reverse
 * or rebuild.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.model.service.ModelFactory;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.sm.model.train.AbstractFactoryBase;
import com.valdaza.game.sm.model.train.BrakeCarriage;
import com.valdaza.game.sm.model.train.CarTemplateManager;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Diesel;
import com.valdaza.game.sm.model.train.ElectricCarriage;
import com.valdaza.game.sm.model.train.Electrization;
import com.valdaza.game.sm.model.train.Engine;
import com.valdaza.game.sm.model.train.Engineering;
import com.valdaza.game.sm.model.train.StationCarriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.logic.CoupleLogic;
import com.valdaza.game.rsm.runtime.logic.RouteSelector;
import com.valdaza.game.rsm.runtime.logic.ServiceLogicEx;
import com.valdaza.game.rsm.runtime.logic.SignalDisplayManager;
import com.valdaza.game.rsm.runtime.camera.StationCamera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class TrainUtil {
	/**
	 * Copied from GameMain.debugMode when the class loads, and gates only the console printouts
	 * below.
	 */
	private static final boolean debug = GameMain.debugMode;
	
	/**
	 * Linear search by exact, case-sensitive name; returns the first match, or null when none
	 * matches.
	 */
	public static Consist findTemplateByLabel(CarTemplateManager manager, String label) {
		for (Consist template : manager.getSegments()) {
			if (template.getName().equals(label)) {
				return template;
			}
		}
		return null;
	}
	
	/**
	 * Despite the name, this bounds the acceleration to 0..0.18: negative values become 0 and
	 * anything above 0.18 becomes 0.18.
	 */
	public static void clampSpeed(Consist lunhui) {
		if (lunhui.getAcceleration() <= 0) {
			lunhui.setAcceleration(0f);
		}
		if (lunhui.getAcceleration() > 0.18f) {
			lunhui.setAcceleration(0.18f);
		}
	}
	/**
	 * Scales the maximum speed limit by 0.85, truncates it to a whole number and caps it at 500;
	 * for example 120 becomes 102, while the 100000 start value of an empty consist becomes 85000
	 * and then 500.
	 */
	public static void decayPower(Consist lunhui) {
		lunhui.setMaxSpeedLimit((int)(lunhui.getMaxSpeedLimit() * 0.85));
		if (lunhui.getMaxSpeedLimit() > 500) {
			lunhui.setMaxSpeedLimit(500f);
		}
	}
	/**
	 * Sets the consist length to the sum of its carriage lengths; with no carriages the length
	 * stays 0.
	 */
	public static void recalculateWeight(Consist lunhui) {
		EList<Carriage> carriages = lunhui.getStops();
		lunhui.setLength(0f);
		for (Carriage c : carriages) {
			lunhui.setLength(lunhui.getLength() + c.getLength());
		}
	}

	/**
	 * Returns the consist's track when it has no driver, otherwise the driver's timetable; a null
	 * consist gives null.
	 */
	public static Drawable getFrontLink(Consist train) {
		if (train == null) {
			return null;
		}
		if (train.getDriver() == null) {
			return train.getTrack();
		} else {
			return train.getDriver().getTimetable();
		}
	}
	
	/**
	 * A Track yields its lane; any other drawable is treated as a Crossing and yields its
	 * endpoint's route, or null (with a debug printout) when there is no endpoint.
	 */
	public static Consist getTrainOf(Drawable t) {
		if (t == null) {
			return null;
		}
		if (t instanceof Track) {
			return ((Track) t).getLane();
		} else {
			Train service = ((Crossing) t).getEndpoint();
			if (service == null) {
				if (debug) System.out.print("possible bug: service is null, " + t.toString());	
				return null;
			} else {
				return service.getRoute();
			}
		}
	}
	
	/**
	* Reverse the train's moving direction
	* If moving: Stops it and reverses direction
	* If stopped: Just reverses direction
	*/
	public static void reverseTrain(Consist train) {
		// clear MAP
		List<Signal> oldList = new ArrayList<Signal>(train.getAdjacentSegments());
		// Segments in the adjacent list but not in the linked one are the only ones force-closed
		// here; the linked ones stay held by the reversed consist.
		List<Signal> newList = new ArrayList<Signal>(train.getLinkedSegments());
		oldList.removeAll(newList);
		
		TrackRouting.forceCloseTracks(oldList);
		List<Signal> seglist = null;
		
		// 1. Clear previous planned route
		train.getAdjacentSegments().clear();
		
		// 2. Reverse the segments list
		// also reverse the seg's direction!
		seglist = flipCouplers(train.getLinkedSegments());
		
		// stop the train
		train.setSpeed(0f);
		// Both speed and realtime acceleration are zeroed, so a moving consist stops before it
		// turns.
		train.setRealtimeAcc(0f);
		
		// reverse the carriage order
		List<Carriage> carriages = new ArrayList<Carriage>(train.getStops());
		// The carriage list is copied, reversed and written back, so the order matches the
		// reversed segment order.
		Collections.reverse(carriages);
		train.getStops().clear();
		train.getStops().addAll(carriages);
		
		// 3. Update head/tail offsets
		float tail = train.getRearGap();
		// The head and tail gaps swap, since the old head end is now the tail.
		float head = train.getFrontGap();
		train.setRearGap(head);
		train.setFrontGap(tail);
		
		// 4. Update MAP
		train.getAdjacentSegments().clear();
		// Both lists receive the same reversed list, so after reversal the consist holds no
		// segments beyond those it stands on.
		train.getAdjacentSegments().addAll(seglist);
		train.getLinkedSegments().clear();
		train.getLinkedSegments().addAll(seglist);
		
		// 5. Fix links at both ends of the train
		Signal[] closebysigs = new Signal[2];
		// Both ends are read after the lists are rebuilt, so the tail is the old head and the head
		// is the old tail.
		Signal tailseg = getTailSegment(train);
		Signal headseg = getHeadSegment(train);
		
		// A segment with two left connections is shared with another consist; only those ends need
		// the neighbour handling below.
		if (tailseg.getLeftConnections().size() == 2) {
			closebysigs[0] = tailseg;
		}
		if (headseg.getLeftConnections().size() == 2) {
			closebysigs[1] = headseg;
		}
		
		// Check boundary segments for neighbor trains
		// Update neighbor train's drawable list
		
		Consist ntr;
		// head part shared with other train
		if (closebysigs[1] != null) {
			// The neighbour's own tail being the shared segment means the two consists now meet
			// head to head; findNextTrack is called with its last argument true from the segment
			// next to the shared one, and its result is not used.
			ntr = getNeighbour(train, closebysigs[1]);
			boolean istail = isTailSegment(ntr, closebysigs[1]);
			if (istail) {
				// change from tail to head! 
				int n = train.getLinkedSegments().size();
				if (n > 1) {
					Signal link = (Signal)train.getLinkedSegments().get(1);
					TrackRouting.findNextTrack(link, TrackRouting.reverse(link.getTrainDirection()), true);
					// With more than one segment of its own, the shared head segment's direction
					// is also flipped back.
					closebysigs[1].setTrainDirection(TrackRouting.reverse(closebysigs[1].getTrainDirection()));
				} else {
					// neighbor has that signal;
					int m = ntr.getLinkedSegments().size();
					// A one-segment consist has no inner segment to start from, so the neighbour's
					// second-to-last segment is used instead.
					Signal link = (Signal)ntr.getLinkedSegments().get(m - 2);
					TrackRouting.findNextTrack(link, link.getTrainDirection(), true);
				}
			}
		}
		// tail part shared with other train
		if (closebysigs[0] != null) {
			// Mirror of the head case: here action is needed when the shared tail segment is not
			// the neighbour's tail.
			ntr = getNeighbour(train, closebysigs[0]);
			boolean istail = isTailSegment(ntr, closebysigs[0]);
			if (!istail) {
				// change head/tail
				int n = train.getLinkedSegments().size();
				if (n > 1) {
					// The consist's own second-to-last segment is walked forward in its direction.
					Signal link = (Signal)train.getLinkedSegments().get(n - 2);
					TrackRouting.findNextTrack(link, link.getTrainDirection(), true);
				} else {
					// A one-segment consist uses the neighbour's second segment walked backward,
					// then flips the shared segment's direction.
					Signal link = (Signal)ntr.getLinkedSegments().get(1);
					TrackRouting.findNextTrack(link, TrackRouting.reverse(link.getTrainDirection()), true);
					closebysigs[0].setTrainDirection(TrackRouting.reverse(closebysigs[0].getTrainDirection()));
				}
			}
		}
		
		// Runs last, so the cameras see the finished reversal.
		notifyTrainChanged(train);
	}
	
	private static void notifyTrainChanged(Consist train) {
		// Every running StationCamera gets reverseDirection with the consist.
		for (StationCamera c : Finder.listRunningEntities()) {
			c.reverseDirection(train);
		}
	}
	
	/**
	 * Returns the other occupant of a segment shared by two consists; if train is not in the list
	 * (index -1), element 0 is returned.
	 */
	private static Consist getNeighbour(Consist train, Signal signal) {
		int index = signal.getLeftConnections().indexOf(train);
		Consist neighbor = null;
		if (index == 0) {
			neighbor = (Consist) signal.getLeftConnections().get(1);
		} else {
			neighbor = (Consist) signal.getLeftConnections().get(0);
		}
		return neighbor;
	}
	
	/**
	 * Flips every segment's direction in place on the given list, then returns a reversed copy;
	 * the given list keeps its order, so clearing it afterwards does not empty the result.
	 */
	private static List<Signal> flipCouplers(EList<Signal> seglist) {
		Signal s;
		for (Iterator i = seglist.iterator();i.hasNext();) {
			s = (Signal) i.next();
			Direction dir = s.getTrainDirection().equals(Direction.UP) ? Direction.DOWN : Direction.UP;
			s.setTrainDirection(dir);		
		}
		
		List<Signal> res = new ArrayList<Signal>(seglist);
		Collections.reverse(res);
		
		return res;
	}

	// ========================[and, dispatch]
	/**
	* Check if a train is idle (not moving)
	*/
	public static boolean isIdle(Consist train) {
		// Available if:
		// - v = 0
		// - No path locking
		// - No coupling
		if (train.getSpeed() == 0 && !train.isInFromCloserStation() && !train.isInToCloserStation() && !train.isLocked() && train.getLinkedTrain() == null) {
			// True only when speed is 0, the consist is in neither closer-station state, is not
			// locked and has no linked train.
			return true;
		} else {
			return false;
		}
	}
	
	/**
	* Couple two trains together
	*/
	public static void couple(Consist src, Consist tar) {
		// Cached definitions for both ids are evicted before either consist changes.
		Finder.evictDefinition(src.getId());
		Finder.evictDefinition(tar.getId());
	
		// The source's last linked segment is compared with the target's ends; the first match
		// among the three checks picks the merge.
		Signal tail = (Signal)src.getLinkedSegments().get(src.getLinkedSegments().size() - 1);
		
		if (debug) {
			System.out.println("TrainUtil.couple()");
			System.out.println(tail.getTrackId());
			System.out.println("========================================");
		}
		
		// Case 1: the source's tail is the target's first segment, so the source is merged in
		// front of the target.
		if (tail.equals(tar.getLinkedSegments().get(0))) {
			mergeFrontward(src, tar);
			detachTrain(src, tar);
			notifyTrainsUpdated();
			return;
		}
		
		Signal head = (Signal) tar.getLinkedSegments().get(0);
		// Case 2: the segment just before the target's head (walked against its direction) is the
		// source's tail, which also merges in front.
		Object veryFront = TrackRouting.findNextTrack(head, TrackRouting.reverse(head.getTrainDirection()), false);
		if (veryFront.equals(tail)) {
			mergeFrontward(src, tar);
			detachTrain(src, tar);
			notifyTrainsUpdated();
			return;
		}
		
		Signal head1 = (Signal) tar.getLinkedSegments().get(tar.getLinkedSegments().size() - 1);
		Object veryFront2 = TrackRouting.findNextTrack(head1, head1.getTrainDirection(), false);
		// Case 3: the segment just past the target's last segment is the source's tail; the source
		// is reversed first so its order fits the target's end.
		if (veryFront2.equals(tail)) {
			reverseTrain(src);
			mergeBackward(src, tar);
			detachTrain(src, tar);
			notifyTrainsUpdated();
			return;
		}
		
		// Any other arrangement is handled like case 3: reverse, then merge at the end.
		reverseTrain(src);
		mergeBackward(src, tar);
		detachTrain(src, tar);
		notifyTrainsUpdated();
	}
	
	private static void notifyTrainsUpdated() {
		// Every running StationCamera rebuilds after a coupling or split.
		for (StationCamera c : Finder.listRunningEntities()) {
			c.rebuild();
		}
	}
	
	private static void detachTrain(Consist source, Consist partner) {
		// Remove the first train after its parts were merged into the second one
		Grid grid = Finder.findPlacedByDefinition(source);
		ObjectRegistry.addPendingObject(grid);
		// clear speed!
		partner.setSpeed(0);
		// delete train
		WorldScene.world.getOwner().getLinks().remove(source);
		// The source leaves both the owner's links and parts; finishMerge has already run, so its
		// check of links still saw the source.
		WorldScene.world.getOwner().getParts().remove(source);
		// and off its tracks, which the partner now holds alone
		source.getLinkedSegments().clear();
		// The source's segment lists are emptied so they no longer hold the segments now in the
		// partner's lists.
		source.getAdjacentSegments().clear();
		
		if (partner.getTrack() != null) {
			// The partner's track label is set to its id, which finishMerge may have just changed.
			partner.getTrack().getTextContainer().setText(partner.getId());
		}
		
		EList<Signal> s = partner.getLinkedSegments();
		Signal tail = null;
		for (Iterator i = s.iterator(); i.hasNext();) {
			tail = (Signal) i.next();
			// Every partner segment whose state value is not 2 is set to USING; those with value 2
			// keep their state.
			if (tail.getState().getValue() != 2) {
				tail.setState(SignalState.USING);
			}
		}		
	}
	
	/**
	* Merge source train at head of partner train
	*/
	private static void mergeFrontward(Consist src, Consist tar) {
		// The source keeps its order: its segments go before the target's in both lists and the
		// target takes the source's rear gap, while the source's carriages are appended after the
		// target's.
		List<Signal> tailseg = new ArrayList<Signal>(src.getLinkedSegments());
		tar.setRearGap(src.getRearGap());
		tar.getLinkedSegments().addAll(0, tailseg);
		tar.getAdjacentSegments().addAll(0, tailseg);
		tar.getStops().addAll(src.getStops());
		
		finishMerge(src, tar);
	}
	
	/**
	* Merge source train to end of partner train 
	*/
	private static void mergeBackward(Consist src, Consist tar) {
		// The source's segments go after the target's in both lists and the target takes the
		// source's front gap; the source's carriages are removed from it and put before the
		// target's.
		List<Signal> tailseg = new ArrayList<Signal>(src.getLinkedSegments());
		tar.setFrontGap(src.getFrontGap());
		tar.getLinkedSegments().addAll(tailseg);
		tar.getAdjacentSegments().addAll(tailseg);
		List<Carriage> take = new ArrayList<Carriage>(src.getStops());
		src.getStops().clear();
		tar.getStops().addAll(0, take);
		
		finishMerge(src, tar);
	}
	
	/**
	* Common part of merge
	*/
	private static void finishMerge(Consist source, Consist partner) {
		// The name becomes "partner+source", e.g. "12+7".
		partner.setName(partner.getName() + "+" + source.getName());
		// The partner takes the source's id when the source is not in the owner's links and the
		// partner's id is unknown to Finder.
		if (!isRegisteredTrain(source) && 
				!Finder.isKnownName(partner.getId())) {
			// both n/a
			partner.setId(source.getId());
		}
		// It also takes the source's id when only the source's id is known to Finder, so a known
		// id survives the merge.
		if (!Finder.isKnownName(partner.getId()) && Finder.isKnownName(source.getId())) {
			// user selected, tar n/a
			partner.setId(source.getId());
		}
		// Statistics are recomputed over the merged carriage list.
		recomputeTrain(partner);
	}
	
	/**
	* Reset all special flags of train
	*/
	public static void resetFlags(Consist train) {
		// applyCarriageFlags only ever sets flags to true, so they are cleared here before each
		// recomputation.
		train.setHasEngine(false);
		train.setHasEngineering(false);
		train.setHasLoco(false);
		train.setHasSnowSweeper(false);
	}
	
	/**
	* Update flags required by the given carriage
	*/
	public static void applyCarriageFlags(Consist train, Carriage carriage) {
		// Checks are independent, so one carriage can set several flags: Engine sets hasEngine,
		// BrakeCarriage sets hasLoco, ElectricCarriage sets hasSnowSweeper and Engineering sets
		// hasEngineering.
		if (carriage instanceof Engine) {
			train.setHasEngine(true);
		}
		if (carriage instanceof BrakeCarriage) {
			train.setHasLoco(true);
		}
		if (carriage instanceof ElectricCarriage) {
			train.setHasSnowSweeper(true);
		}
		if (carriage instanceof Engineering) {
			train.setHasEngineering(true);
		}
	}
	
	/**
	* Recompute all train's parameters after changing carriages, like 
	* maximum speed and acceleration
	*/
	private static void recomputeTrain(Consist train) {
		// Reset train's base value
		train.setLength(0f);
		// The max limit starts at MAX_ENGINE_POWER so the first carriage's max speed always
		// becomes the minimum.
		train.setAcceleration(0f);
		train.setMaxSpeedLimit(TrainUtil.MAX_ENGINE_POWER);
		resetFlags(train);
		// Sum up carriage lengths
		recalculateWeight(train);		
		// Recompute maximum values
		int count = train.getStops().size();
		for (int i = 0;i < count; i++) {
			// Example: carriages with acceleration 0.10 and deduction 0.02, and 0.05 and 0.01, sum
			// to 0.12; max speeds 120 and 80 leave 80.
			Carriage c = (Carriage) train.getStops().get(i);
			// Acceleration accumulates from zero, as in rebuildTrain. Each carriage adds traction
			// minus drag.
			train.setAcceleration(train.getAcceleration() + c.getAcceleration() - c.getDeduction());
			// Max speed starts at MAX_ENGINE_POWER before the loop and keeps the minimum over all
			// carriages.
			float maxpower = c.getMaxSpeed() <= train.getMaxSpeedLimit() ? 
					c.getMaxSpeed() : train.getMaxSpeedLimit();
			train.setMaxSpeedLimit(maxpower);
			applyCarriageFlags(train, c);
		}
		// Continuing the example, decayPower turns 80 into 68, which also becomes the current
		// limit, and 0.12 lies within clampSpeed's bounds.
		decayPower(train);
		// Update limit from reduced base value
		train.setCurrentSpeedLimit(train.getMaxSpeedLimit());
		clampSpeed(train);
	}
	
	
	// ========================[schedule related]
	/**
	* Check if train is stationary and free of pending work
	*/
	public static boolean isStationary(Consist train) {
		// A consist with no driver only needs to be still, unlocked, outside both closer-station
		// states, unlinked and holding no segments beyond its linked ones.
		if (train.getDriver() == null) {
			// float train
			return train.getSpeed() == 0 && !train.isLocked() && !train.isInFromCloserStation()
					&& !train.isInToCloserStation() && train.getLinkedTrain() == null 
					&& train.getAdjacentSegments().size() == train.getLinkedSegments().size();
		} else {
			// A consist with a driver must also have a driver that is not express, special,
			// delayed or cancelled, no pending wait flags, no schedules, and an id unknown to
			// Finder.
			return train.getSpeed() == 0 && !train.isLocked() && !train.isInFromCloserStation()
					&& !train.isInToCloserStation() && !train.getDriver().isExpress() && !train.getDriver().isSpecial()
					&& !train.getDriver().isDelayed()&& !train.getDriver().isCancelled() && !train.isWaitForWatering()
					&& !train.isWaitForMaintenance() && !train.isWaitForFueling() && !train.isWaitForEnteringStation()
					&& !train.isWaitForStarting() && train.getDriver().getSchedules().size() == 0
					&& train.getAdjacentSegments().size() == train.getLinkedSegments().size()
					&& !Finder.isKnownName(train.getId());	
		}
	}	
	
	/**
	* Release the train from the given service
	*/
	public static void dispatchService(Train service, WorldScene world) {
		// The consist bound to the service is the one released.
		Consist target = service.getRoute();
		List<Signal> oldList = new ArrayList<Signal>(target.getAdjacentSegments());
		List<Signal> newList = new ArrayList<Signal>(target.getLinkedSegments());
		// As in reverseTrain, only adjacent segments outside the linked list are force-closed,
		// after both lists are reset to the linked segments.
		oldList.removeAll(newList);
		// clear old MAP
		target.getLinkedSegments().clear();
		target.getAdjacentSegments().clear();
		// assign new head/tail from existing route
		target.getLinkedSegments().addAll(newList);
		target.getAdjacentSegments().addAll(newList);
		
		// release them
		TrackRouting.forceCloseTracks(oldList);
		
		// setup event
		CoupleLogic logic = new CoupleLogic(world);
		// A CoupleLogic is attached to the consist, configured and registered so the released
		// consist gets coupling handling.
		logic.attachToTrain(null, target);
		GameMessages.configureGrid(logic);
		ObjectRegistry.addObject(logic);
		
		// detach the train from the service
		service.setRoute(null);
		// The service loses its consist and is shown again; its schedules are also removed from
		// the world route's stops before being cleared.
		service.setHidden(false);
		
		WorldScene.world.getRoute().getStops().removeAll(service.getSchedules());
		service.getSchedules().clear();
		RouteSelector.selectElement(target.getTrack(), target);
		
		// When the service's "repeat" feature is false and its stop type value is 3, it is marked
		// reversed, moved from the cargo's services to its timetables and its type evicted from
		// Finder.
		if (!((Boolean) service.eGet(service.eClass().getEStructuralFeature("repeat"))) && service.getStopType().getValue() == 3) {
			service.setReversed(true);
			WorldScene.world.getCargo().getServices().remove(service);
			WorldScene.world.getCargo().getTimetables().add(service);
			Finder.evictType(service.getCode());
		}
	}
	
	/**
	* Dispatch a train to given service 
	*/
	public static void dispatchTrainTo(Consist src, String id, WorldScene world) {
		// check service
		Train service = Finder.findTypeByName(id);
		if (service == null) {
			GameMessages.showMessageAtCursor("Error! No service available!!");
			return;
		}
		service.setRoute(src);
		// The service is hidden while the consist serves it, the reverse of dispatchService.
		service.setHidden(true);
		// make hold
		src.setApproveToForceStop(true);
		// clear all auto links!
		src.setConnecting(false);
	
		List<Signal> oldList = new ArrayList<Signal>(src.getAdjacentSegments());
		List<Signal> newList = new ArrayList<Signal>(src.getLinkedSegments());
		// Same trimming as dispatchService: extra adjacent segments are closed and both lists
		// reset to the linked ones.
		oldList.removeAll(newList);
		// clear old MAP
		src.getLinkedSegments().clear();
		src.getAdjacentSegments().clear();
		// assign new head/tail from existing route
		src.getLinkedSegments().addAll(newList);
		src.getAdjacentSegments().addAll(newList);
		
		TrackRouting.forceCloseTracks(oldList);
		// A ServiceLogicEx is configured, attached and registered before the route info is
		// checked, so requestProceed acts on a live logic.
		ServiceLogicEx logic = new ServiceLogicEx(world);
		GameMessages.configureGrid(logic);
		logic.attachToTrain(null, src);
		ObjectRegistry.addObject(logic);	
		int[] info = TrackRouting.getRouteInfo(src);
		// A zero in the first element of the route info (no platform ahead) makes the service logic
		// request proceeding at once, without a time check, as its resetTrain does.
		if (info[0] == 0) {
			logic.requestProceed(false);
		}
		// The service's timetable is selected for the consist.
		RouteSelector.selectElement(service.getTimetable(), src);
	}
	
	public static boolean isReadyToDepart(Consist train) {
		if (train.isHasEngine() &&
				!train.isConsistApproveToStart() &&
				!train.isLocked() &&
				train.getLinkedSegments().size() != train.getAdjacentSegments().size()) {
			// True when the consist has an engine, has not been approved to start, is unlocked and
			// holds adjacent segments beyond its linked ones.
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * True only when every listed condition holds at once; any one failing gives false.
	 */
	public static boolean isShunting(Consist train) {
		// shunting must be:
		// - not on hold
		// - train must not stopped (v != 0)
		// - train can move forward now
		if (!train.isApproveToForceStop() && 
				train.getSpeed() != 0 &&
				train.isApprovedToStart() &&
				!train.isLocked() &&
				train.isHasEngine() &&
				!train.isInToCloserStation()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Being on hold is read straight from the force-stop approval flag that dispatchTrainTo sets.
	 */
	public static boolean isOnHold(Consist train) {
		return train.isApproveToForceStop();
	}
	
	/**
	 * Find the trains that can be coupled with the given one.
	 * Returns an empty array if the train itself can't couple, null if no partner is found.
	 */
	public static Consist[] findCouplableTrains(Consist source) {
		// The source must be driverless, still, unlocked, not already connecting, outside both
		// closer-station states and holding no extra adjacent segments; otherwise an empty array
		// is returned.
		boolean isaloneTrain = source.getDriver() == null &&
				source.getSpeed() == 0 && !source.isLocked() && !source.isConnecting() && !source.isInFromCloserStation() 
					&& !source.isInToCloserStation()
					&& source.getAdjacentSegments().size() == source.getLinkedSegments().size();

		if (!isaloneTrain) return new Consist[0];
		
		// The tail decides the search: a shared tail segment checks its other occupant, otherwise
		// the segment after the tail is checked.
		Signal tail = (Signal) source.getLinkedSegments().get(source.getLinkedSegments().size() - 1);
		if (tail.getLeftConnections().size() == 2) {
			// static coupling! (float train)
			int see = tail.getLeftConnections().indexOf(source);
			Consist desti = null;
			if (see == 0) {
				desti = (Consist) tail.getLeftConnections().get(1);
			} else {
				desti = (Consist) tail.getLeftConnections().get(0);
			}
			
			if (desti != null) {
				// A partner that moves, holds extra segments, is locked, connecting or in a
				// closer-station state gives null.
				if (desti.getSpeed() != 0 || desti.getAdjacentSegments().size() != desti.getLinkedSegments().size()
						|| desti.isLocked() || desti.isConnecting() 
						|| desti.isInFromCloserStation() || desti.isInToCloserStation()) {
					return null;
				}
								
				float distance = 0f;
				// A partner on this segment alone has its head here too, and the trains stand one
				// behind the other.
				if (!tail.equals(getHeadSegment(desti))) {
					// Example: tail length 10, partner front gap 4.7 and source front gap 5 leave
					// 0.3, which is close enough to couple now.
					distance = tail.getLength() - desti.getFrontGap() - source.getFrontGap();
				} else {
					distance = tail.getLength() - desti.getRearGap() - source.getFrontGap();
				}
				// max loose gap to couple
				if (distance < 0.6 && distance >= -0.01) {
					return new Consist[] { source, desti, null };
				} else if (source.isHasEngine()) {
					return new Consist[] { source, desti };
				}
			} else {
				throw new RuntimeException("serious problem occurred in TrainUtil.checkStaticCouplable");
			}
		} else {
			// check the next segment behind the tail
			Object backsig = TrackRouting.findNextTrack(tail, tail.getTrainDirection(), false);
			
			// Only a Signal behind the tail with at least one occupant is considered.
			if (backsig instanceof Signal) {
				Signal tsig = (Signal) backsig;
				if (tsig.getLeftConnections().size() > 0) {
					Consist other = null;
					// With two occupants the first is used unless it holds more than one segment,
					// in which case the second is used.
					if (tsig.getLeftConnections().size() == 1) {
						other = (Consist) tsig.getLeftConnections().get(0);
					} else {
						other = (Consist) tsig.getLeftConnections().get(0);
						if (other.getLinkedSegments().size() != 1) {
							// try the second one!
							other = (Consist) tsig.getLeftConnections().get(1);
						}
					}
					// check train state
					if (other.getSpeed() != 0 || other.getAdjacentSegments().size() != other.getLinkedSegments().size()
							|| other.isLocked() || other.isConnecting()) {
						return null;
					}	
					if (other.isInFromCloserStation() || other.isInToCloserStation()) {
						return null;
					}
					
					float distance = 0f;
					if (!tsig.equals(getHeadSegment(other))) {
						// The gap is the sum of the two consists' gaps on their own sides; below
						// 0.6 they can couple now, otherwise the engine rule above applies.
						distance = other.getFrontGap() + source.getFrontGap();
					} else {
						distance = other.getRearGap() + source.getFrontGap();
					}
					if (distance < 0.6) {
						return new Consist[] { source, other, null };
					} else if (source.isHasEngine()) {
						return new Consist[] { source, other };
					}
				}
			}
		}
		// Reached when no partner was found or the gap was too large for a source without an
		// engine.
		return null;
	}
	
	public static boolean isLoneTrain(Consist train) {
		// check train special state
		boolean stopped = train.getSpeed() == 0;
		boolean chosic = train.isLocked();
		boolean already = train.isConnecting();
		boolean inst = train.isInFromCloserStation();
		boolean outst = train.isInToCloserStation();
		// Equal sizes mean no adjacent segments beyond the linked ones.
		boolean alloutgoing = train.getAdjacentSegments().size() == train.getLinkedSegments().size();
		boolean lontrack = TrackRouting.hasLongTrack(train.getLinkedSegments());
		
		// True only when still, unlocked, not connecting, outside both closer-station states, with
		// no extra adjacent segments and not on a long track.
		if(stopped && !chosic
				&& !already && !inst && !outst && alloutgoing
				&& !lontrack) {
			return true;
		} else {
			return false;
		}
	}	
	
	/**
	 * Returns the first blocking reason in this fixed order; null means nothing blocks, and "" is
	 * returned if isLoneTrain still fails after the named checks pass.
	 */
	public static String getBlockReason(Consist train) {
		if (train.getSpeed() != 0) {
			return "Train must stop!";
		} else if (train.isLocked()) {
			return "Train is locked!";
		} else if (train.isConnecting()) {
			return "Train is connecting with others";
		} else if (train.isInFromCloserStation() || train.isInToCloserStation()) {
			return "Train is not in station";
		} else if (train.getAdjacentSegments().size() != train.getLinkedSegments().size()) {
			return "Please cancel the path and try again!";
		} else if (TrackRouting.hasLongTrack(train.getLinkedSegments())) {
			return "Train must be not in long tracks.";
		} else if (!isLoneTrain(train)) {
			return "";
		} else {
			return null;
		}
	}
	
	
	// ========================[train related]
	public static void splitTrain(Consist source, Carriage select, WorldScene world) {
		// 1 - compute untracked carriages
		List<Carriage> dest1 = new ArrayList<Carriage>();
		List<Carriage> dest2 = new ArrayList<Carriage>();
		
		boolean detached = false;
		// The front direction value decides which part keeps the selected carriage.
		int headDir = TrainUtil.getFrontDirection(source);
		
		// Carriages before the selected one go to dest1 and those after it to dest2; e.g. A,B,C,D
		// with C selected and direction 1 gives dest1 = A,B,C and dest2 = D.
		for (Carriage c : source.getStops()) {
			if (c.equals(select)) {
				detached = true;
				if (headDir == 1) {
					dest1.add(c);
				} else {
					dest2.add(c);
				}
			} else if (!detached) {
				dest1.add(c);
			} else {
				dest2.add(c);					
			}
		}
	
		// Read before rebuildTrain, which overwrites the rear gap through collectSegments.
		float totallen = source.getRearGap();
		Signal head = getHeadSegment(source);
		Signal tail = getTailSegment(source);
		
		// link
		tail.setTrainDirection(tail.getTrainDirection().getValue() == 0 ? Direction.DOWN : Direction.UP);
		// The kept part is rebuilt with hassignal true, which reverses its segment order and flips
		// each segment back.
		rebuildTrain(source, dest1, true, tail);
		// The route display is refreshed only when the station layer is visible and the world
		// contract's id equals the source's id.
		if (WorldScene.stationLayer.isVisible() && WorldScene.world
				.getContract().getId().equals(source.getId())) {
			RouteSelector.clearItems();
			RouteSelector.layoutRoute(source);
			SignalDisplayManager.showSignals();
		}
		
		// new train	
		Consist newtrain = AbstractFactoryBase.INSTANCE.createSegment();
		// The new consist gets the next numeric id as both id and name.
		String id = nextTrainId();
		newtrain.setId(id);
		newtrain.setName(id);
		// The old rear gap is used as the front gap while laying out, so the segment walk from the
		// head covers the new part plus that gap.
		newtrain.setFrontGap(totallen);
		newtrain.setDecoupling(true);
		newtrain.setInFromCloserStation(false);
		newtrain.setInToCloserStation(false);
		rebuildTrain(newtrain, dest2, false, head);
		// After layout the computed rear gap becomes the front gap and the old rear gap becomes
		// the rear gap.
		newtrain.setFrontGap(newtrain.getRearGap());
		newtrain.setRearGap(totallen);

		// couple msg!
		CoupleLogic logic = new CoupleLogic(world);
		logic.attachSignal(null, newtrain);
		ObjectRegistry.addObject(logic);
		GameMessages.configureGrid(logic);

		WorldScene.world.getOwner().getParts().add(newtrain);
		WorldScene.world.getOwner().getLinks().add(newtrain);
		
		// Only the local lists are cleared; the consists' carriage lists keep their carriages.
		dest1.clear();
		dest2.clear();
		
		// Cameras rebuild once both parts are laid out.
		notifyTrainsUpdated();
	}	
	
	/**
	* Stand a consist of an activity's placement on its starting track, built from the trainset's
	* cars of its car IDs, its front the front gap short of the track's end in its direction, as a
	* consist without a service
	*/
	public static void placeConsist(com.valdaza.game.placement.model.Consist placed, CarTemplateManager templates, WorldScene world) {
		// Each car id copies every template carriage with that id, so a duplicated template id
		// gives several copies and an unmatched id gives none.
		List<Carriage> carriages = new ArrayList<Carriage>();
		for (Object id : placed.getCarIDs()) {
			for (Carriage c : templates.getNodes()) {
				if (c.getId().equals(id)) {
					carriages.add((Carriage) EcoreUtil.copy(c));
				}
			}
		}
		Consist train = AbstractFactoryBase.INSTANCE.createSegment();
		train.setId(placed.getConsistId());
		train.setName(placed.getConsistName());
		train.setFrontGap(placed.getFrontGap());
		// laid from its front track backwards, as the split lays the part it keeps
		Signal front = TrackRouting.findTrackByName(WorldScene.world.getVehicle(), placed.getStartingTrackId());
		// The starting track's direction is set against the placed direction because rebuildTrain
		// with hassignal true flips every occupied segment again.
		front.setTrainDirection(TrackRouting.reverse(Direction.forName(placed.getDirection().getLiteral())));
		rebuildTrain(train, carriages, true, front);
		// the zone limit, which a service's logic sets as it takes up its train
		train.setForceSpeedLimit(train.getMaxSpeedLimit());

		CoupleLogic logic = new CoupleLogic(world);
		logic.attachSignal(null, train);
		ObjectRegistry.addObject(logic);
		GameMessages.configureGrid(logic);

		WorldScene.world.getOwner().getParts().add(train);
		WorldScene.world.getOwner().getLinks().add(train);
	}

	/**
	 * Returns one more than the largest numeric id in the owner's parts, e.g. ids 3 and 7 give "8"
	 * and no parts give "1"; a non-numeric id makes Integer.parseInt throw.
	 */
	private static String nextTrainId() {
		int max = 0;
		for (Consist t : WorldScene.world.getOwner().getParts()) {
			int r = Integer.parseInt(t.getId());
			max = max > r ? max : r;
		}
		return String.valueOf(max + 1);
	}

	/**
	* Rebuild train with given components from given starting signal
	* Also update statistics
	* (Used by train splitting)
	*/
	private static void rebuildTrain(Consist train, List<Carriage> carriages, boolean hassignal, Signal startseg) {
		// clean the list
		resetFlags(train);
		// Statistics start from zero and MAX_ENGINE_POWER, then follow the same sum and minimum as
		// recomputeTrain.
		train.setLength(0f);
		train.setAcceleration(0f);
		train.setMaxSpeedLimit(TrainUtil.MAX_ENGINE_POWER);
		train.getStops().clear();
		
		int count = carriages.size();
		for (int i = 0;i < count; i++) {
			Carriage c = (Carriage) carriages.get(i);
			train.getStops().add(c);
			train.setAcceleration(train.getAcceleration() + c.getAcceleration() - c.getDeduction());
			float maxpower = c.getMaxSpeed() <= train.getMaxSpeedLimit() ? 
					c.getMaxSpeed() : train.getMaxSpeedLimit();
			train.setMaxSpeedLimit(maxpower);
			applyCarriageFlags(train, c);
		}
		decayPower(train);
		// update limit from reduced base value
		train.setCurrentSpeedLimit(train.getMaxSpeedLimit());
		// Length is summed after the carriages are added because the layout below needs it.
		recalculateWeight(train);
		clampSpeed(train);
		
		// MAP
		List<Signal> occupation = new ArrayList<Signal>();
		// The walk covers the consist's length plus its front gap.
		float total = train.getLength() + train.getFrontGap();
		
		collectSegments(occupation, train, startseg, total);
		if (hassignal) {
			// A walk that ran from the tail end is reversed so the lists run head first.
			Collections.reverse(occupation);
		}
		
		// now assign a new occupation
		train.getLinkedSegments().clear();
		train.getAdjacentSegments().clear();
		train.getLinkedSegments().addAll(occupation);
		train.getAdjacentSegments().addAll(occupation);		
		// fix link signals
		for (Signal sig : occupation) {
			// Every occupied segment is set to USING, and with hassignal each direction is flipped
			// too.
			sig.setState(SignalState.USING);
			if (hassignal) {
				Direction newDir = sig.getTrainDirection().equals(Direction.UP)
						? Direction.DOWN : Direction.UP;
				sig.setTrainDirection(newDir);
			}
		}
	}
	
	public static int getFrontDirection(Consist train) {
		EList<Signal> sig = train.getLinkedSegments();
		Signal src = sig.get(sig.size() - 1);
		
		// The value returned is the direction value of the last linked segment.
		Signal neighbor = getTailSegment(train);
		return neighbor.getTrainDirection().getValue();
	}   
	
	public static Signal getTailSegment(Consist train) {
		EList<Signal> tail = train.getLinkedSegments();
		// An empty linked list falls back to a station segment: the to-station's when arriving
		// from the closer station, the from-station's when heading to it, else null.
		if (tail.size() > 0) {
			return (Signal) tail.get(tail.size() - 1);
		} else {
			// no segments: try crossing
			if (train.isInFromCloserStation()) {
				return train.getToStation().getSegment();
			} else if (train.isInToCloserStation()) {
				return train.getFromStation().getSegment();
			}
			return null;
		}
	}
	
	private static Signal getHeadSegment(Consist train) {
		return (Signal) train.getLinkedSegments().get(0);
	}
	
	// ========================[utility methods]
	public static boolean isTailSegment(Consist train, Signal s) {
		// Compares against the last linked segment; the consist must hold at least one segment.
		Signal tailseg = (Signal) train.getLinkedSegments().get(train.getLinkedSegments().size() - 1);
		return s.equals(tailseg);
	}
	
	/**
	 * Start value for the max speed limit before taking the minimum over carriages; with no
	 * carriages decayPower reduces it to 500.
	 */
	private final static float MAX_ENGINE_POWER = 100000f;

	public static boolean rollDieselChance(Train service) {
		boolean americanFit = false;
		// Only a consist with at least one Diesel carriage can succeed, at a 0.2 chance; any other
		// gives false without rolling.
		for (Carriage c : service.getRoute().getStops()) {
			if (c instanceof Diesel) {
				americanFit = true;
				break;
			}
		}
		if (americanFit) {
			return MathEngine.rollChance(0.2f);
		} else {
			return false;
		}
	}
	
	/**
	 * Same 0.2 roll as chanceOneFifthAgain; both draw independently per call.
	 */
	public static boolean chanceOneFifth() {
		return MathEngine.rollChance(0.2f);
	}

	public static boolean chanceOneFifthAgain() {
		return MathEngine.rollChance(0.2f);
	}

	/**
	* Collect all the segment passed by the whole train and preserve them
	* in the specific collection
	*/
	public static void collectSegments(List<Signal> buffer, Consist lunhui, Signal headsig, float total) {
		// Subtracts each segment's length from total; the segment where total reaches 0 or less is
		// the last, and its leftover becomes the rear gap.
		while (true) {
			total -= headsig.getLength();
			
			if (total <= 0) {
				// Example: total 35 over segments of 20 and 20 gives 15 after the first and -5
				// after the second, so both are added and the rear gap is 5.
				buffer.add(headsig);
				// Remaining part inside the last segment
				lunhui.setRearGap(-total);
				break;
			} else {
				// Train visit a new segment
				buffer.add(headsig);
				Object link = TrackRouting.findNextTrack(headsig, headsig.getTrainDirection(), true);
				if (link instanceof Signal) {
					Signal s1 = (Signal) link;
					headsig = s1;
				} else {
					// If the next track is not a Signal the walk stops early and the rear gap is
					// not set by this call.
					break;
				}
			}			
		}
	}

	public static void setDirection(Signal tid, Direction direction) {
		tid.setTrainDirection(direction);
	}

	public static Direction getDirection(Signal tid) {
		return tid.getTrainDirection();
	}
	
	/**
	 * Returns true at the first locked segment; when none is locked the consist's locked flag is
	 * also cleared, but it is never set to true here.
	 */
	public static boolean hasAnyLocked(Consist lunhui) {
		for (Signal s : lunhui.getLinkedSegments()) {
			if (s.isLock()) {
				return true;
			}
		}
		lunhui.setLocked(false);
		// no lock was presence
		return false;
	}
	
	public static boolean hasAnyBlocked(Consist lunhui) {
		for (Signal s : lunhui.getLinkedSegments()) {
			if (s.isBroken()) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean hasAnyFlagL(Consist lunhui) {
		for (Signal s : lunhui.getLinkedSegments()) {
			if (s.isNeedSweepSnow()) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasAnyStopPoint(Consist lunhui) {
		for (Signal s : lunhui.getLinkedSegments()) {
			if (s.getHasPlatformMarker())
				return true;
		}
		return false;
	}

	/**
	 * Returns the yard of the first linked segment that has a crossing, or null when none has.
	 */
	public static Route getFirstPlatform(Consist lunhui) {
		for (Signal s : lunhui.getLinkedSegments()) {
			if (s.getHasCrossing())
				return s.getYard();
		}
		return null;
	}

	/**
	 * An empty carriage list gives true, as nothing fails the check.
	 */
	public static boolean consistsOnlyOfEngineering(Consist train) {
		for (Carriage c : train.getStops()) {
			if (!(c instanceof Engineering)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Also true for an empty carriage list.
	 */
	public static boolean consistsOnlyOfElectricCarriages(Consist train) {
		for (Carriage c : train.getStops()) {
			if (!(c instanceof ElectricCarriage)) {
				return false;
			}
		}
		return true;
	}
	
	public static int getPassengerWaitScore(Consist train, Time clock) {
		// The consist must have a driver, whose start time and category are used.
		Train contract = train.getDriver();
		Time orig = contract.getStartTime();
		
		// wait score decline as passed time been ascending
		int passenger = contract.getCategory().getValue();
		long gap = WorldTimeUtil.elapsedMillis(clock, orig);
		long diff = 0;
		// Category values 0..3 give windows of 5, 10, 15 and 20 minutes; any other value leaves
		// the window at 0.
		switch (passenger) {
		case 0: diff = 1000 * 60 * 5; break;
		case 1: diff = 1000 * 60 * 10; break;
		case 2: diff = 1000 * 60 * 15; break;
		case 3: diff = 1000 * 60 * 20; break;
		}
		// The score applies from 4 minutes before start until the window ends, and falls by
		// elapsed time: under 5 minutes 200, under 10 100, under 15 50, under 20 20; e.g. 7
		// minutes with category 2 gives 100.
		if (gap < diff && gap > -1000 * 60 * 4) {
			if (gap < 1000 * 60 * 5) {
				return 200;
			} else if (gap < 1000 * 60 * 10) {
				return 100;
			} else if (gap < 1000 * 60 * 15) {
				return 50;
			} else if (gap < 1000 * 60 * 20) {
				return 20;
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}
	
	/**
	* Return the segment which a carriage located
	*/
	public static Signal getCarriageSegment(Carriage target) {
		// The carriage's container must be a Consist.
		Consist train = (Consist) target.eContainer();
		int loc = 0;
		for (Carriage c : train.getStops()) {
			// offset value!
			if (!c.equals(target)) {
				float increment = c.getLength();
				// The offset is the running length of carriages before the target, truncated at
				// each step, e.g. 12.5 and 12.5 give 12 then 24; a missing target sums all
				// carriages.
				loc = (int) (loc + increment);
			} else {
				break;
			}
		}
		
		int recur = 0;
		// Segments are summed from the last linked one backward, and the first whose running total
		// reaches the offset is returned; e.g. lengths 10 then 20 with offset 24 return the
		// second-to-last segment, and null if the total never reaches it.
		for (int i = train.getLinkedSegments().size() - 1;i >= 0;i--) {
			Signal _tick = (Signal) train.getLinkedSegments().get(i);
			recur += _tick.getLength();
			if (recur >= loc) {
				return _tick;
			}
		}
		return null;
	}
	
	private static boolean isRegisteredTrain(Consist test) {
		// Checks membership in the owner's links list only, not its parts.
		for (Consist ligne : WorldScene.world.getOwner().getLinks()) {
			if (ligne.equals(test)) {
				return true;
			}
		}
		return false;
	}
	
	public static void realignSegment(Signal signal) {
		// Uses the segment's first occupant; when the segment is that consist's head, the segment
		// found backward from the second one gets its direction flipped.
		Consist train = (Consist) signal.getLeftConnections().get(0);
		int index = train.getLinkedSegments().indexOf(signal);
		
		if (index == 0) {
			if (train.getLinkedSegments().size() > 1) {
				Signal sig1 = (Signal) train.getLinkedSegments().get(1);
				Signal new1 = (Signal) TrackRouting.findNextTrack(sig1, TrackRouting.reverse(sig1.getTrainDirection()), true);
				new1.setTrainDirection(TrackRouting.reverse(new1.getTrainDirection()));
			}
		}
		else {
			// Any other index, including -1, walks forward from the second-to-last segment with
			// findNextTrack's last argument true, ignoring the result.
			if (train.getLinkedSegments().size() > 1) {
				Signal sig1 = (Signal) train.getLinkedSegments().get(train.getLinkedSegments().size() - 2);
				TrackRouting.findNextTrack(sig1, sig1.getTrainDirection(), true);
			}
		}
	}

	public static void playDepartureSound(Consist train) {
		Consist lunhui = train;
		Iterator iter = lunhui.getStops().iterator();
		Carriage c;
		int chooser = -1;
		// The first carriage that is Diesel, StationCarriage or Electrization decides the sound;
		// if none matches, nothing plays.
		while (iter.hasNext()) {
			c = (Carriage) iter.next();
			if (c instanceof Diesel) {
				chooser = 1;
				break;
			} else if (c instanceof StationCarriage) {
				chooser = 0;
				break;
			} else if (c instanceof Electrization) {
				chooser = 2;
				break;
			}
		}
		if (chooser == 1) {
			SoundEngine.playSound("START");
			SoundEngine.playSound("BELL");
		} else if (chooser == 0) {
			SoundEngine.playSound("STEAM_START");
		} else if (chooser == 2) {
			SoundEngine.playSound("ELECTRIC_START");
			SoundEngine.playSound("BELL");
		}
	}

	public static Time computeTravelClock(Shape path, Train servicing,
			Layout layout) {
			// The distance is the sum of the shape's id, y and width.
			int distance = path.getId() + path.getY() + path.getWidth();
			float routeSpeed = layout.getSpeedLimit();		
			Time start = servicing.getStartTime();
			float trainMaxSpd = servicing.getRoute().getMaxSpeedLimit();
			// The speed used is the lower of the layout limit and the service consist's max speed
			// limit.
			if (trainMaxSpd < routeSpeed) {
				routeSpeed = servicing.getRoute().getMaxSpeedLimit();
			}
		
			// Example: distance 6000 at speed 60 gives 6000 * 3600 / 60000 = 360, which is passed
			// to shiftTime with the start time; its result is read as day, hour, minute and
			// second.
			int[] result = WorldTimeUtil.shiftTime((int)(distance * 3600.f / 
							(routeSpeed * 1000.f))
						, start.getDay(), start.getHour(), start.getMinute(), start.getSecond());
			Time time = ModelFactory.INSTANCE.createTime();
			time.setDay(result[0]);
			time.setHour(result[1]);
			time.setMinute(result[2]);
			time.setSecond(result[3]);
			return time;
	}

	public static Time computeTimetableClock(String route, Train contract,
			Layout layout) {
		// An unknown route name gives null.
		Shape toPath = Finder.findSceneByName(route);
		if (toPath != null) {
			int distance = toPath.getY();
			float speed = layout.getSpeedLimit();
			// The dwell time is preferred as the start, with the start time as fallback.
			Time start = contract.getDwellTime();
			if (start == null) {
				start = contract.getStartTime();
			}
			float trainMaxSpd = 0;
			// The consist's limit only applies when the contract has a consist.
			if (contract.getRoute() != null) {
				trainMaxSpd = contract.getRoute().getMaxSpeedLimit();
				if (trainMaxSpd < speed) speed = trainMaxSpd;
			}
			
			// Like computeTravelClock but with the shape's y as distance and 240 added; e.g. 6000
			// at 60 gives 360 + 240 = 600.
			int[] result = WorldTimeUtil.shiftTime((int)(distance * 3600.f / 
					(speed * 1000.f)) + 4 * 60
			, start.getDay(), start.getHour(), start.getMinute(), start.getSecond());		
			Time newtime = ModelFactory.INSTANCE.createTime();	
			newtime.setDay(result[0]);
			newtime.setHour(result[1]);
			newtime.setMinute(result[2]);
			newtime.setSecond(result[3]);
			return newtime;
		} else {
			return null;
		}
	}

	public static void playGoodsSound() {
		// Each call picks one of the two sounds at even odds.
		if (MathEngine.rollChance(0.5f)) {
			SoundEngine.playSound("GOODS");
		} else {
			SoundEngine.playSound("GOODS2");
		}
	}

	public static String getPassengerType(Train service) {
		// Kind value 1 always reads "passenger"; every other kind returns its literal.
		switch (service.getKind().getValue()) {
		case 1:
			return "passenger";
		default:
			return service.getKind().getLiteral();
		}
	}
}
