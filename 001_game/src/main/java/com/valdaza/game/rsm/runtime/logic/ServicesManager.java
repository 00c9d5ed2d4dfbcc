package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.model.road.Flow;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.service.ModelFactory;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.util.Iterator;

/**
 * Every 8000 units of game time, starts the due hidden-free train services or pushes their planned
 * times back by 60.
 */
public final class ServicesManager extends AbstractSceneItem {

	// COMPONENT VARIABLES
	// ---------------------------------------------------------------------------------------

	
	private Station serviceList;
	private IntervalTimer throttle = new IntervalTimer();
	private final WorldScene context;
	
	


	private Metrics worldClock;
	
	// CONSTRUCTORS
	// ---------------------------------------------------------------------------------------

	public ServicesManager(Station serviceList, WorldScene context) {
		this.serviceList = serviceList;
		this.context = context;
		
		throttle.setInterval(8000);
		this.setAcceptMouseEvent(false);
	}

	// ---------------------------------------------------------------------------------------

	@Override
	public final void clear2() {
		super.clear2();

		// 1. Check the services once the interval has elapsed
		if (this.throttle.advance(this.getElapsedGameTime())) {
			// -> get the world clock and timed information
			if (worldClock == null) {
				// The world metrics are read once and kept for later checks.
				worldClock = WorldScene.world.getMetrics();
			}
			int count = worldClock.getCount();
			int limit = worldClock.getLimit();
			int speed = worldClock.getSpeed();
			int capacity = worldClock.getCapacity();

			// 2. loop over train services
			for (Iterator iter = serviceList.getServices().iterator() ; iter.hasNext() ; ) {
				Train serv = (Train)( iter.next() );

				// 2.1. skip hidden services and services without a train
				if (serv.isHidden() || serv.getRoute() == null) { continue; }

				// 2.2. get service planned time
				Time time = serv.getPlannedTime();
				if (time == null) { continue; }

				// 3. check whether it is due or not
				if (WorldTimeUtil.isNotAfter(time.getDay(), time.getHour(), time.getMinute(), time.getSecond(),
						capacity, count, limit, speed)) {
					
					// 3.1. if it could be started, then hide it
					if (shouldStartService(serv, Flow.INCOMING)) {
						serv.setHidden(true);
						notifyServiceStarted(serv);
					}
					else if (shouldStartService(serv, Flow.BOTH)) {
						serv.setHidden(true);
						notifyServiceStarted(serv);
					}
					else {
						// 3.2. it cannot start now, so delay the planned time
						Time plan = ModelFactory.INSTANCE.createTime();
						int[] planShift = WorldTimeUtil.shiftTime(60, time.getDay(), time.getHour(), time.getMinute(), time.getSecond());
						plan.setDay(planShift[0]);
						plan.setHour(planShift[1]);
						plan.setMinute(planShift[2]);
						plan.setSecond(planShift[3]);
						serv.setPlannedTime(plan);
						
						// 4. Adjust the turning time of this service correspondingly
						if (serv.getStopType().getValue() != 3) {
							Time turnTime = serv.getTurnTime();
							Time differ = ModelFactory.INSTANCE.createTime();
							int[] turnShift = WorldTimeUtil.shiftTime(60, turnTime.getDay(), turnTime.getHour(), turnTime.getMinute(), turnTime.getSecond());
							differ.setDay(turnShift[0]);
							differ.setHour(turnShift[1]);
							differ.setMinute(turnShift[2]);
							differ.setSecond(turnShift[3]);
							serv.setTurnTime(differ);
						}
						
						// 5. Update the dwell time of this service correspondingly
						Time dwell = serv.getDwellTime();
						// Without a dwell time, the shifted start time becomes the new dwell time.
						if (dwell == null) {dwell = serv.getStartTime();}
						Time newDwell = ModelFactory.INSTANCE.createTime();
						int[] dwellShift = WorldTimeUtil.shiftTime(60, dwell.getDay(), dwell.getHour(), dwell.getMinute(), dwell.getSecond());
						newDwell.setDay(dwellShift[0]);
						newDwell.setHour(dwellShift[1]);
						newDwell.setMinute(dwellShift[2]);
						newDwell.setSecond(dwellShift[3]);
						serv.setDwellTime(newDwell);

						if (GameMain.debugMode) {
							System.out.println("ServicesManagementLogic.update()");
							System.err.println("delayed to:" + plan);
						}
					}
				}
			}
			// Returning here skips nothing; the method ends after the loop either way.
			return;
		}

	}

	// ---------------------------------------------------------------------------------------

	/** Resets the active route controller if the signal of the service's train has pending messages. */
	private static void notifyServiceStarted(Train serv) { 
		Signal detectorOnTrain = serv.getRoute().getToStation().getSegment();
		if (GameMessages.pendingMessages != null  && GameMessages.pendingMessages.contains(detectorOnTrain)
				&& GameMessages.activeOverlay instanceof RouteController) {
			GameMessages.activeOverlay.cancelRoute();
			GameMessages.activeOverlay.reset();
		}
	}
	
	// ---------------------------------------------------------------------------------------
	
	/** Looks for a free junction of the given flow on the service's shape and
	 * starts the service there. A junction with a queue is used only when its last
	 * train has no next section and is more than 3000 behind the service's train. */
	private boolean shouldStartService(Train serv, Flow flow) { 
		// Only open shapes whose name equals the service description are searched, and the first
		// fitting junction is used.
		for (Iterator iter = WorldScene.world.getVehicle().getLinks().iterator() ; iter.hasNext() ; ) {
			Shape shape = (Shape) iter.next();

			if (!shape.isVisible() && serv.getDescription().equals(shape.getName())) {
				
				// -> this shape is the right one, then check the junction points
				int jnCount = shape.getPoints().size();

				for (int k = 0; k < jnCount; k++) {
					Junction junc = (Junction) shape.getPoints().get(k);
					// Junctions with any blocker are skipped.
					if (junc.getCommonUse().equals(flow) && junc.getIncomingLinks().size() <= 0) {

						// -> check wait list (whether any train is waiting or not)
						int trainCount = junc.getOutgoingLinks().size();
						if (trainCount <= 0) {
							// -> start the service right now
							startService(serv, junc);
							return true;
						}

						// -> read the last arriving train
						Consist arriveTrain = (Consist) junc.getOutgoingLinks().get(trainCount - 1);
						if (arriveTrain.getSignal() == null) {
							double location1 = arriveTrain.getDistanceLeft();
							double location2 = serv.getRoute().getDistanceLeft();
							// Example: last train at 1000 and service train at 4500 gives 3500 >
							// 3000, so the service starts.
							if (!(location2 - location1 <= 3000.0)) {
								startService(serv, junc);
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	// ---------------------------------------------------------------------------------------
	
	/** Start up a new service logic for the service's train at the given junction. */
	private void startService(Train serv, Junction pt) {
		Consist train = serv.getRoute();
		double pr = train.getAcceleration();
		// A train without power is reported and not started, but shouldStartService still returns
		// true, so the service is hidden anyway.
		if (pr == 0.0f) {
			System.err.println("ServicesManagementLogic.startServiceLogic()");
			System.err.println("service ID:" + serv.getCode() + " has no power!!");
			System.err.println("============================================");
			return;
		}
		
		// -> junctions in state 1 turn every carriage around
		if (pt.getState().getValue() == 1) {
			for (Iterator iter = train.getStops().iterator() ; iter.hasNext() ; ) {
				Carriage ca = (Carriage) iter.next();
				ca.setImageDir(!ca.isImageDir()); }
		}
		
		// -> start up a new service
		ServiceLogicEx newService = new ServiceLogicEx(this.context);
		newService.attachToTrain(pt, train);
		GameMessages.configureGrid(newService);
		// -> register service logic object to object registry
		ObjectRegistry.addObject(newService);
	}
	
}
