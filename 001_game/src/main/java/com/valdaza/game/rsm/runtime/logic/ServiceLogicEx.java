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
import com.valdaza.game.model.data.schedule.ScheduleEntry;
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

public final class ServiceLogicEx extends ServiceLogic {
	private Activity activity;

	private Shape track;

	private Junction station;

	private IntervalTimer actionTimer = new IntervalTimer();

	private IntervalTimer tickTimer = new IntervalTimer();

	private IntervalTimer loadTimer = new IntervalTimer();

	private IntervalTimer fuelTimer = new IntervalTimer();

	private IntervalTimer waterTimer = new IntervalTimer();

	private IntervalTimer maintainTimer = new IntervalTimer();

	private EList messages;

	private EList messageLog;

	private int unloadFrame;

	private int fuelFrame;

	private int waterFrame;

	private int maintainFrame;

	private Group loadEffect;

	private Group fuelEffect;

	private Group waterEffect;

	private Group maintainEffect;

	private final WorldScene context;

	private boolean warned = false;

	public ServiceLogicEx(WorldScene context) {
		this.context = context;
		activity = WorldScene.world.getLocation();
		tickTimer.setInterval(1000);
		actionTimer.setInterval(4000);
		loadTimer.setInterval(500);
		fuelTimer.setInterval(2000);
		waterTimer.setInterval(2000);
		maintainTimer.setInterval(2000);
		setActive(false);
	}

	@Override
	public final void attachSignal(Junction station, Consist train) {
		bindStation(station, train);
		notifyEvent();
		if (this.station != null) {
			track = this.station.g();
		}
		super.attachSignal(station, train);
	}

	@Override
	public final void attachToTrain(Junction station, Consist train) {
		bindStation(station, train);
		if (this.station != null) {
			notifyEvent();
			track = this.station.g();
			train.a(true);
			train.b(false);
			train.c(false);
			train.n(track.g());
			train.k(this.station.d().e());
			TrainUtil.setDirection(this.station.d(), this.station.b());
			train.d(maxSpeed > train.p() ? train.p() : maxSpeed);
			train.f(train.p());
			train.e(maxSpeed);
			train.a(minOfLimits(train));
			train.b(this.station);
			train.l(train.an() != 0.0f ? train.an() : 0.0f);
			this.station.a(Detection.CARINRANGE);
			Job job = ModelFactory.INSTANCE.createJob();
			job.a(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().a())).append(", Serivce ")
					.append(train.h().c()).append("(")
					.append(train.h().i().getLiteral()).append("), ")
					.append(train.h().g()).append("-")
					.append(train.h().h()).append("\n")
					.append("is requesting entering the station territory. \n")
					.append("Stationary type: ")
					.append(train.h().f().getLiteral()).toString());
			job.a(IncidentState.RAISED);
			job.setStep(ServiceStep.ENTER);
			messages.add(job);
			messageLog.add(job);
		}
		super.attachToTrain(station, train);
	}

	private void bindStation(Junction station, Consist train) {
		this.station = station;
		this.train = train;
		cars = train.au();
		occupiedCars = train.at();
		trackItems = train.d();
		messages = train.h().a();
		messageLog = WorldScene.world.getRoute().getStops();
	}

	private void notifyEvent() {
		CarLabel label = new CarLabel(train, context);
		label.a(3);
		ObjectRegistry.addObject(label);
	}

	@Override
	public final void clear2() {
		super.clear2();
		if (train.h() == null) {
			ObjectRegistry.addPendingObject(this);
			return;
		}
		claimSegments();
		if (!train.r() && (train.s() || station.h().indexOf(train) == 0)) {
			extendRoute();
		}

		float passed = PhysicalEngine.distanceTraveled(getElapsedGameTime() / 1000.0f, train.j());

		train.a((double) passed);
		if (!train.s()) {
			if (train.c() == null) {
				float newPos = train.u() - passed;
				train.h(newPos);
				train.j(newPos);

				if (newPos <= 0.0f) {
					train.h(0.0f);
					// On reaching 0, any overshoot carries onto the station track. The exception
					// is when every item of the track is already counted, and then the train
					// simply stops.
					if (track.f() != track.l().size()) {
						train.n(train.ar() + newPos);
						train.j(train.ar());
						train.a(station.g());
					} else {
						train.a(0.0f);
					}
				} else {
					int idx;
					Consist prev;
					if ((idx = station.f().indexOf(train)) > 0
							&& (prev = (Consist) station.f().get(idx - 1)).c() == null) {
						// keep a gap to the train waiting ahead
						if (newPos - prev.u() <= 300.0f) {
							train.a(0.0f);
						} else {
							train.a(minOfLimits(train));
						}
					}
				}
			} else {
				float newDist = train.ar() - passed;
				train.j(newDist);
				train.n(newDist);
				// A threshold of 0.01 allows for float rounding before the train counts as
				// arrived.
				if (newDist <= 0.01) {
					train.n(0.0f);
					if (train.v() && train.b().d().a().getValue() == 0
							&& train.b().h().indexOf(train) == 0) {
						train.c(true);
						approach(train.b());
					}
				}
			}
		} else if (train.s() && !train.r()) {
			advance(passed);
		} else if (train.r()) {
			if (train.c() != null) {
				train.m(train.aq() + passed);
			}

			// When the travelled length reaches the track length, the train has fully left. It
			// frees its cars, leaves the world lists, moves its service to the finished list, and
			// queues this logic for removal.
			if (train.aq() >= train.a().g().g()) {
				// the train has left the station track
				train.a((Shape) null);
				if (train.a().e().size() == 1) {
					train.a().a(Detection.NOCAR);
				}

				train.a((Junction) null);
				train.d(true);
				for (Iterator it = occupiedCars.iterator(); it.hasNext();) {
					Signal car = (Signal) it.next();
					car.a(SignalState.CLOSED);
				}
				occupiedCars.clear();
				cars.clear();
				trackItems.clear();

				ObjectRegistry.addPendingObject(this);
				train.b((Junction) null);
				Drawable drawable;
				if ((drawable = WorldScene.world.getVehicle().k()) != null && drawable instanceof Crossing
						&& train.h().equals(((Crossing) drawable).u())) {
					RouteSelector.selectElement(null, null);
				}
				train.h().i(false);
				train.h().a(true);
				WorldScene.world.getCargo().a().remove(train.h());
				Finder.evictType(train.h().c());

				WorldScene.world.getOwner().a().remove(train);
				Finder.evictDefinition(train.ao());
				WorldScene.world.getCargo().b().add(train.h());

				SoundEngine.playSound("CLOSERSTATION_LEAVE");

			} else if (!train.t()) {
				float limit;
				// When the head position plus the train length reaches the segment length, the
				// tail has cleared and all occupied cars close. Otherwise only the part behind the
				// tail is released.
				if ((limit = train.aq() + train.ap()) - train.l() >= 0.0f) {
					//tail has left this segment
					train.d(true);
					for (Iterator it = occupiedCars.iterator(); it.hasNext();) {
						Signal car = (Signal) it.next();
						car.a(SignalState.CLOSED);
					}
					cars.clear();
					occupiedCars.clear();
				} else {
					releaseBehind(train.l() - limit);
				}
			}
		}

		if (train.j() > 0.0f && train.h().C() == null && train.h().B() != null
				&& train.h().f().getValue() != 3) {
			Time now;
			(now = com.valdaza.game.model.service.ModelFactory.INSTANCE.createTime()).d(WorldScene.world.getMetrics().getCapacity());
			now.a(WorldScene.world.getMetrics().getCount());
			now.b(WorldScene.world.getMetrics().getLimit());
			now.c(WorldScene.world.getMetrics().getSpeed());
			train.h().e(now);
			Time sch = train.h().y();
			long diff = Math.abs(WorldTimeUtil.elapsedMillis(now.d(), now.a(), now.b(), now.c(),
					sch.d(), sch.a(), sch.b(), sch.c()));
			// An arrival within 60 seconds of schedule plays effect 4, and any other arrival plays
			// effect 5.
			if (diff <= 60000L) {
				EffectHelper.playEffect(4, train);
			} else {
				EffectHelper.playEffect(5, train);
			}
			// Only the first unfired trigger whose name matches this service is set.
			for (Iterator it = activity.getResource().a().iterator(); it.hasNext();) {
				ElementAccessor accessor;
				ServiceLoadedAndStartTrigger condition;
				if ((accessor = (ElementAccessor) it.next()) instanceof ServiceLoadedAndStartTrigger
						&& !(condition = (ServiceLoadedAndStartTrigger) accessor).b()
						&& train.h() != null && condition.a().equals(train.h().c())) {
					condition.a(true);
					break;
				}
			}
		}
		if (!train.s()) {
			if (train.c() == null) {
				train.e(maxSpeed);
			} else {
				train.e(0.0f);
			}
		}
		// Scans reserved sections in order and stops at the first one that sets a speed. The last
		// section always forces a stop at its end.
		boolean signalFound = false;
		if (cars.size() != 0) {
			for (int i = 0; i < cars.size(); i++) {
				Signal currentSignal;
				if ((currentSignal = (Signal) cars.get(i)).a().getValue() == 0) {
					int direction = TrainUtil.getDirection(currentSignal).getValue();
					if (currentSignal.h() && direction == 0) {
						claimSegment(currentSignal);
						float speed = currentSignal.X().i();
						train.e(speed);
						signalFound = true;
					} else if (currentSignal.o() && direction == 1) {
						claimSegment(currentSignal);
						train.e(currentSignal.Y().i());
						int option;
						if ((option = currentSignal.Y().b().getValue()) == 1) {
							train.h().d(true);
						} else if (option == 0) {
							train.h().c(true);
						}
						signalFound = true;
					} else if (currentSignal.r()) {
						if (direction == 0 && currentSignal.c() != 0) {
							claimSegment(currentSignal);
							train.e((float) currentSignal.c());
							signalFound = true;
						} else if (direction == 1 && currentSignal.d() != 0) {
							claimSegment(currentSignal);
							train.e((float) currentSignal.d());
							signalFound = true;
						}
					} else if (currentSignal.L()) {
						claimSegment(currentSignal);
						train.e(15.0f);
						signalFound = true;
					} else if (currentSignal.s() && train.h().d().getValue() == 1
							&& train.h().f().getValue() != 1
							|| currentSignal.u() && train.h().d().getValue() == 0
									&& train.h().f().getValue() != 1) {
						com.valdaza.game.model.road.Group group = currentSignal.ac();
						Signal outSignal = group.b();
						Signal inSignal = group.c();
						Direction outDirection = group.d();
						Direction inDirection = group.e();
						if (currentSignal.equals(outSignal) && direction == outDirection.getValue()) {
							claimSegment(currentSignal);
							train.e(WorldScene.world.getVehicle().b());
							signalFound = true;
						} else if (currentSignal.equals(inSignal) && direction == inDirection.getValue()) {
							claimSegment(currentSignal);
							train.e(WorldScene.world.getVehicle().b());
							signalFound = true;
						}
					} else {
						// A junction section belonging to another station consumes the section and
						// continues at maximum speed.
						if (currentSignal.B() && !currentSignal.Z().equals(train.b())) {
							consumeSection(currentSignal);
							train.e(maxSpeed);
							break;
						}
						if (!train.s() && currentSignal.B() && currentSignal.Z().equals(train.b())) {
							claimSegment(currentSignal);
							if (train.v()) {
								if (train.b().d().a().getValue() == 0) {
									train.e(train.b().i());
									train.d(train.n());
								} else {
									train.e(0.0f);
								}
							} else {
								train.e(0.0f);
							}
							signalFound = true;
						}
					}
					if (i == cars.size() - 1) {
						//last section
						consumeSection(currentSignal);
						train.e(0.0f);
						signalFound = true;
					}
					if (signalFound) {
						break;
					}
				}
			}
		}
		if (train.r()) {
			train.e(maxSpeed);
		}
		driveStep();
		claimSignalledSection();
		updateSignals();

		// Runs once per 1000 ms tick, or on every frame while the train stands still. That matches
		// how getStepDistance measures time.
		if (tickTimer.advance(getElapsedGameTime()) || train.j() == 0.0f) {
			if (train.w()) {
				train.a(train.x() - getStepDistance());
				train.b((Junction) null);
				train.c(station);
				if (station.f().size() == 0 && station.e().size() == 0) {
					station.a(Detection.NOCAR);
				}

				if (train.x() <= 0 && station.e().size() == 0) {
					// The 60000 value re-arms the countdown to one minute before the step can be
					// requested again.
					train.a(60000);
					train.b(station);
					train.c(null);

					notifyEvent();
					station.a(Detection.CARINRANGE);
					train.f(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 1) {
							message.a(IncidentState.RAISED);
							break;
						}
					}
				}
			}

			int[] result;
			if (!train.h().l() && !train.h().n() && !train.h().m() && train.j() == 0.0f
					&& train.h().f().getValue() != 1
					&& (result = TrackRouting.getRouteInfo(train))[0] != 0) {
				// At most one LOAD job (step 6) is kept per train, so no new one is generated
				// while one is pending.
				boolean generate = true;
				for (Iterator it = messages.iterator(); it.hasNext();) {
					Job message;
					if ((message = (Job) it.next()).getStep().getValue() == 6) {
						generate = false;
						break;
					}
				}

				if (generate) {
					train.h(false);
					Job job;
					(job = ModelFactory.INSTANCE.createJob())
							.a(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().a())).append(", Serivce ")
									.append(train.h().c()).append(", ")
									.append(train.h().g()).append("-")
									.append(train.h().h()).append("\n")
									.append("is requesting unloading/loading on ")
									.append(train.h().d().getValue() == 1 ? "platform" : "yard").append(" ")
									.append(result[1]).append(".")
									.toString());
					job.a(IncidentState.RAISED);
					job.setStep(ServiceStep.LOAD);

					messages.add(job);
					messageLog = WorldScene.world.getRoute().getStops();
					messageLog.add(job);
					if (debug) {
						System.err.println("ServiceLogicEx.generateMessage()");
						System.err.println(job);
						System.err.println("load message generated");
					}
					Time now;
					(now = com.valdaza.game.model.service.ModelFactory.INSTANCE.createTime()).d(WorldScene.world.getMetrics().getCapacity());
					now.a(WorldScene.world.getMetrics().getCount());
					now.b(WorldScene.world.getMetrics().getLimit());
					now.c(WorldScene.world.getMetrics().getSpeed());
					train.h().d(now);

					if (train.h().d().getValue() == 1 && train.h().f().getValue() != 3) {
						GameMessages.announceTrain(1, new String[]{train.h().c(), String.valueOf(result[1])});
					}
					int score;
					if (train.h().f().getValue() != 2
							&& (score = TrainUtil.getPassengerWaitScore(train, now)) > 0) {
						EffectHelper.playEffect(3, train, score);
					}
				}
			}
			if (train.h().l()) {
				int interval = train.h().o() - getStepDistance();
				train.h().a(interval);
				if (train.h().o() <= 0) {
					// After the countdown reaches zero it is re-armed to 60000 ms and the first
					// job with step 6 is raised again, so an unanswered request repeats each
					// minute.
					train.h().a(60000);
					train.h().e(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 6) {
							message.a(IncidentState.RAISED);
							break;
						}
					}
				}
			}
			if (train.z()) {
				int current = train.B() - getStepDistance();
				train.b(current);
				if (train.B() <= 0) {
					train.b(60000);
					train.g(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 2) {
							message.a(IncidentState.RAISED);
							break;
						}
					}
				}
			}

			int[] fuelRoute;
			if (!train.J() && !train.L() && !train.K() && train.j() == 0.0f && train.h().f().getValue() != 1
					&& (fuelRoute = TrackRouting.getRouteInfo(train))[0] != 0) {
				// At most one FUEL job (step 4) is kept per train. A fuel request needs an
				// electric carriage and 50 to 100 units of stock. When either is missing, the
				// train is marked done so it does not retry every tick.
				boolean generate = true;
				for (Iterator it = messages.iterator(); it.hasNext();) {
					Job message;
					if ((message = (Job) it.next()).getStep().getValue() == 4) {
						generate = false;
						break;
					}
				}
				if (generate) {
					if (TrainUtil.hasElectricCarriage(train.h())) {
						int amount = MathEngine.randomInt(50, 100);
						if (activity.getFuelInit() >= amount) {
							train.f(amount);
							Job job;
							(job = ModelFactory.INSTANCE.createJob())
									.a(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().a()))
											.append(", Serivce ").append(train.h().c()).append(", ")
											.append(train.h().g()).append("-").append(train.h().h())
											.append("\n").append("is requesting fueling on ")
											.append(train.h().d().getValue() == 1 ? "platform" : "yard")
											.append(" ").append(fuelRoute[1])
											.append(", \n")
											.append("the required fuel is ")
											.append(train.N()).append(".")
											.append(" Estimating:")
											.append(WorldTimeUtil.formatShortDuration(train.N() * fuelTimer.getInterval()))
											.toString());
							job.a(IncidentState.RAISED);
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
							train.o(true);
						}
					} else {
						train.o(true);
					}
				}
			}

			int[] waterRoute;
			if (!train.P() && !train.R() && !train.Q() && train.j() == 0.0f && train.h().f().getValue() != 1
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
					// Water and maintenance are requested only on a random chance. A train that
					// loses the draw, or finds too little stock, is marked done.
					if (TrainUtil.chanceOneFifth()) {
						int random = MathEngine.randomInt(50, 100);
						if (activity.getWaterInit() >= random) {
							train.i(random);
							Job job;
							(job = ModelFactory.INSTANCE.createJob())
									.a(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().a()))
											.append(", Serivce ").append(train.h().c()).append(", ")
											.append(train.h().g()).append("-").append(train.h().h())
											.append("\n").append("is requesting watering on ")
											.append(train.h().d().getValue() == 1 ? "platform" : "yard")
											.append(" ").append(waterRoute[1]).append(", \n")
											.append("the required water is ").append(train.T())
											.append(".").append(" Estimating:")
											.append(WorldTimeUtil.formatShortDuration(train.T() * waterTimer.getInterval()))
											.toString());
							job.a(IncidentState.RAISED);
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
							train.r(true);
						}
					} else {
						train.r(true);
					}
				}
			}

			int[] maintainRoute;
			if (!train.V() && !train.X() && !train.W() && train.j() == 0.0f && train.h().f().getValue() != 1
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
							train.l(random);
							Job job;
							(job = ModelFactory.INSTANCE.createJob())
									.a(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().a()))
											.append(", Serivce ").append(train.h().c()).append(", ")
											.append(train.h().g()).append("-").append(train.h().h())
											.append("\n").append("is requesting maintenance on ")
											.append(train.h().d().getValue() == 1 ? "platform" : "yard")
											.append(" ").append(maintainRoute[1]).append(", \n")
											.append("the required part number is ").append(train.Z())
											.append(".").append(" Estimating:")
											.append(WorldTimeUtil.formatShortDuration(train.Z() * maintainTimer.getInterval()))
											.toString());
							job.a(IncidentState.RAISED);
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
							train.u(true);
						}
					} else {
						train.u(true);
					}
				}
			}

			if (train.J()) {
				int interval = train.O() - getStepDistance();
				train.g(interval);
				if (train.O() <= 0) {
					train.g(60000);
					train.m(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 4) {
							message.a(IncidentState.RAISED);
							break;
						}
					}
				}
			}
			if (train.P()) {
				int interval = train.U() - getStepDistance();
				train.j(interval);
				if (train.U() <= 0) {
					train.j(60000);
					train.p(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 3) {
							message.a(IncidentState.RAISED);
							break;
						}
					}
				}
			}
			if (train.V()) {
				int interval = train.aa() - getStepDistance();
				train.m(interval);
				if (train.aa() <= 0) {
					train.m(60000);
					train.s(false);
					for (Iterator it = messages.iterator(); it.hasNext();) {
						Job message;
						if ((message = (Job) it.next()).getStep().getValue() == 5) {
							message.a(IncidentState.RAISED);
							break;
						}
					}
				}
			}
		}
		handleResponses();

		if (train.h().m() && !train.h().n()) {
			if (loadEffect == null) {
				createLoadEffect();
			}
			// This assumes occupiedCars is not empty. Effects are drawn over the last occupied
			// car.
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			loadEffect.setPosition(car.n().getBounds().x, car.n().getBounds().y - 5.0f);
			int status = train.h().f().getValue();
			int type = train.h().d().getValue();

			if (status != 3 && type != 0) {
				if (status == 2 && type == 1) {
					train.h().b((int) (train.h().p() - getElapsedGameTime()));
					// The warning fires once per instance when less than 100000 ms remain, because
					// warned is never reset here.
					if (!warned && train.h().p() < 100000) {
						notifyLoading();
						warned = true;
					}
					if (train.h().p() <= 0) {
						train.h().f(false);
						train.h().g(true);
						train.h().e(0);
						unloadFrame = 38;
						playDoorClose();
					} else {
						//to show the process
						unloadFrame = (int) (38.0f * (1.0f - (float) train.h().p() / train.h().s()));
						((Label) loadEffect.getChildren().get(2))
								.setText(new StringBuilder("loading:").append(train.h().p() / 60000 + 1)
										.append("min").toString());
					}
				} else if (status == 0 && type == 1) {
					if (train.h().q() > 0) {
						if (loadTimer.advance(getElapsedGameTime())) {
							train.h().c(train.h().q() - 1);
							// The count drops by one every 500 ms. The frame then follows the
							// share already done, for example 38 * (1 - 10/40) = 28.
							unloadFrame = (int) (38.0f * (1.0f - (float) train.h().q() / train.h().r()));
							((Label) loadEffect.getChildren().get(2))
									.setText(new StringBuilder("loading/unloading:").append(train.h().q()).toString());
							if (!warned && train.h().q() < 200) {
								notifyLoading();
								warned = true;
							}
						}
					} else {
						train.h().g(true);
						train.h().f(false);
						unloadFrame = 38;
						playDoorClose();
					}
				}
			} else {
				train.h().b((int) (train.h().p() - getElapsedGameTime()));
				if (train.h().p() <= 0) {
					train.h().f(false);
					train.h().g(true);
					train.h().e(0);
					unloadFrame = 38;
					if (status == 3) {
						sendUnloadedMessage();
					}
					playDoorClose();
				} else {
					unloadFrame = (int) (38.0f * (1.0f - (float) train.h().p() / train.h().s()));
					((Label) loadEffect.getChildren().get(2))
							.setText(new StringBuilder("unloading:").append(train.h().p() / 60000 + 1)
									.append("min").toString());
				}
			}
			((Container) loadEffect.getChildren().get(1)).setWidth(unloadFrame);
			if (train.h().n()) {
				unloadFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), loadEffect);
				if (status == 2 || status == 0) {
					requestProceed(true);
				}
			}
		}
		updateFueling();
		updateWatering();
		updateMaintenance();
	}

	@Override
	protected final void claimSegments() {
		super.claimSegments();
		List closed = new ArrayList();
		if (cars.size() != 0) {
			Signal signal;
			// release closed sections from the tail of the reserved route
			for (int i = cars.size() - 1; i >= 0; i--) {
				if ((signal = (Signal) cars.get(i)).a().equals(SignalState.CLOSED)) {
					closed.add(signal);
					if (signal.h()) {
						trackItems.remove(signal.X());
						signal.X().a(TrafficLight.RED);
					}
					if (signal.o()) {
						trackItems.remove(signal.Y());
						signal.Y().a(TrafficLight.RED);
					}
					if (signal.B()) {
						trackItems.remove(signal.Z());
						if (signal.Z().equals(train.a())) {
							signal.Z().e().remove(train);
							if (signal.Z().e().size() == 0) {
								signal.Z().a(Detection.NOCAR);
							}
						}
					}
				} else {
					break;
				}
			}
			if (closed.size() != 0) {
				cars.removeAll(closed);
				closed.clear();
			}
		}
	}

	private void extendRoute() {
		// A route starts only from the station's exit signal, and only when that signal is OPEN
		// and holds no other reservations.
		if (cars.size() == 0) {
			if (train.b().d().a().equals(SignalState.OPEN) &&
					train.b().d().ak().size() == 0) {
				cars.add(train.b().d());
				if (!trackItems.contains(train.b())) {
					trackItems.add(train.b());
				}
				extendRouteFrom(train.b().d());
			}
		} else {
			extendRouteFrom((Signal) cars.get(cars.size() - 1));
		}
	}

	private void extendRouteFrom(Signal signal) {
		Object next = TrackRouting
				.findNextTrack(signal, TrainUtil.getDirection(signal), false);
		if (next instanceof Signal) {
			Signal nextSignal = (Signal) next;
			Direction ndir = TrainUtil.getDirection(nextSignal);
			Signal nextNext = (Signal) TrackRouting
					.findNextTrack(signal, TrainUtil.getDirection(signal), true);
			// A non-open next signal ends the extension and takes on the direction of the adjacent
			// track.
			if (!nextNext.a().equals(SignalState.OPEN)) {
				TrainUtil.setDirection(nextNext, ndir);
				return;
			}
			if (nextNext.ak().size() == 0) {
				cars.add(nextNext);
				if (nextNext.h() && TrainUtil.getDirection(nextNext)
						.equals(Direction.UP) && !trackItems.contains(nextNext.X())) {
					trackItems.add(nextNext.X());
				}
				if (nextNext.o() && TrainUtil.getDirection(nextNext)
						.equals(Direction.DOWN) && !trackItems.contains(nextNext.Y())) {
					trackItems.add(nextNext.Y());
				}
				extendRouteFrom(nextNext);
			}
		} else if (next instanceof Junction) {
			if (!trackItems.contains(next)) {
				trackItems.add((Sized) next);
			}
			Junction junction = (Junction) next;
			if (!junction.e().contains(train)) {
				junction.e().add(train);
			}
			if (junction.c().getValue() != 1) {
				junction.a(Detection.CARINRANGE);
			}
		}
	}

	@Override
	protected final void onSpeedLimit(float distance, float limited) {
		// A limit at or below 1 with less than 0.6 remaining is treated as a full stop.
		if (train.s() && limited <= 1.0 && train.ak() < 0.6) {
			limited = 0.0f;
			onStop();
		} else if (!train.s() && limited <= 1.0 && train.ar() < 0.6) {
			limited = 0.0f;
			onStop();
		}
		limited = clampSpeed(limited);

		if (train.ak() > 0.0f && !train.G() && (train.c() != null || train.s())) {
			adjustSpeed(distance, limited);
		} else if (train.ak() > 0.0f && train.G() && (train.c() != null || train.s())) {
			brake(distance, limited);
		}
	}

	@Override
	protected final boolean isBlocked() {
		// A zero or negative value of train.k() counts as blocked.
		if (train.k() <= 0.0f) {
			return true;
		}
		return getParentGroup();
	}

	@Override
	protected final boolean getParentGroup() {
		// Returns false only when no service step is pending or running and train.A() is set.
		if (!train.h().l() && !train.h().m() && !train.z() && train.A() && !train.C() && !train.J()
				&& !train.V() && !train.P() && !train.K() && !train.W() && !train.Q()) {
			return false;
		}
		return true;
	}

	@Override
	protected final void onStopped(float distance, float limited) {
		if (limited == 0.0f && getParentGroup()) {
			return;
		}
		// Any nonzero limit below 0.1 is raised to 0.1 so that the train keeps creeping.
		if (limited != 0.0f && limited < 0.1) {
			limited = 0.1f;
		}
		limited = clampSpeed(limited);

		if (train.ak() > 0.0f && !train.G() && (train.c() != null || train.s())) {
			adjustSpeed(distance, limited);
		} else if (train.ak() > 0.0f && train.G() && (train.c() != null || train.s())) {
			brake(distance, limited);
		}
	}

	private void consumeSection(Signal signal) {
		claimSegment(signal);
		float consumed = train.ak() + signal.e();
		train.j(consumed);
	}

	@Override
	protected final void applyBrake(float distance, int segmentIndex,
									float calculatedDistance) {
		if (distance > calculatedDistance) {

			if (debug) {
				System.err.println("ServiceLogicEx.calculateAffectedSections():");
				System.err.println(train);
				System.err.println(train.h());
				System.err.println(distance);
				System.err.println(calculatedDistance);
				System.err.println(segmentIndex);
				System.err.println(cars.size());
				System.err.println("====================");
			}

			// Overrunning the last section, when its junction faces against the travel direction,
			// hands the remaining distance over to that junction's track instead of stopping.
			if (segmentIndex == cars.size() &&
					((Signal) cars.get(cars.size() - 1)).Z() != null &&
					((Signal) cars.get(cars.size() - 1)).Z()
							.b().getValue() != TrainUtil
									.getDirection((Signal) cars.get(cars.size() - 1)).getValue()) {
				train.b(true);
				if (train.a().g().a().equals(train.h().v())) {
					train.h().h(true);
					Metrics current;
					if (WorldTimeUtil.isNotAfter((current = WorldScene.world.getMetrics()).getCapacity(),
							current.getCount(), current.getLimit(), current.getSpeed(),
							train.h().E())) {
						EffectHelper.playStationEffect(9, train.a());
					} else {
						GameMessages.showMessageNear(new StringBuilder(String.valueOf(train.h().c()))
								.append(" is late to leave the station.")
								.toString(), train.a().n());
					}
				} else {
					EffectHelper.playStationEffect(10, train.a());
				}
				train.k(0.0f);
				train.m(distance - calculatedDistance);
				train.j(0.0f);
				train.a(((Signal) cars.get(cars.size() - 1)).Z().g());
				train.d(maxSpeed);
				approach(train.a());
				return;
			}

			onStop();
		}
	}

	@Override
	protected final void onStop() {
		train.a(0.0f);
		train.j(0.0f);

		if (!train.s()) {
			train.n(0.0f);
		}
		if (debug) {
			System.err.println("stopped called");
			System.err.println("=============================");
		}
		if (train.G()) {
			resetTrain();
		}
	}

	@Override
	protected final void resetTrain() {
		super.resetTrain();
		train.h(false);
		int[] result;
		// When there is no route, or the status value is 1, a START request is made without a time
		// check.
		if ((result = TrackRouting.getRouteInfo(train))[0] == 0) {
			requestProceed(false);
			return;
		}
		if (train.h().f().getValue() == 1) {
			requestProceed(false);
			return;
		}
		if (train.h().n()) {
			requestProceed(true);
		}
	}

	/**
	 * While the train is stopped (speed 0), countdowns use the real frame time. Otherwise they use
	 * the 1000 ms tick interval, because the block that uses this value runs once per tick.
	 */
	private int getStepDistance() {
		if (train.j() == 0.0f) {
			return (int) getElapsedGameTime();
		}
		return tickTimer.getInterval();
	}

	/**
	 * Processes only jobs whose state value is 3 and dispatches on the step value and the response
	 * value. Removals and additions are collected first and applied after the loop, because
	 * changing the messages list while iterating it would break the iterator.
	 */
	private void handleResponses() {
		List removeMessages = new ArrayList();
		List addMessages = new ArrayList();
		for (Iterator it = messages.iterator(); it.hasNext();) {
			Job message;
			if ((message = (Job) it.next()).c().getValue() != 3) {
				continue;
			}
			int step = message.getStep().getValue();
			int value = message.j().getValue();
			if (step == 1) {
				if (value == 2) {
					train.e(true);
					train.f(false);
					removeMessages.add(message);
					station.h().add(train);
					if (train.h().d().getValue() == 1 && train.h().f().getValue() != 1) {
						GameMessages.announce(0, train.h().c());
					}
				} else if (value == 1) {
					train.f(true);
				}
			} else if (step == 6) {
				if (value == 2) {
					train.h().f(true);
					train.h().e(false);
					train.h(false);
					removeMessages.add(message);
					if (debug) {
						System.out.println("ServiceLogicEx.receiveMessageResponse()");
						System.out.println(message);
						System.out.println("load removed");
					}
					int status = train.h().f().getValue();
					int type = train.h().d().getValue();
					if (status != 3 && type != 0) {
						if (status == 2 && type == 1) {
							if (train.h().p() == 0) {
								// A zero loading time defaults to 900000 ms, which is 15 minutes.
								train.h().b(900000);
							}
							train.h().e(train.h().p());
						} else if (status == 0 && type == 1) {
							int max;
							// The load count is drawn from 1 to twice the seconds between the two
							// schedule times. When that span is 1 second or less, 50 is used
							// instead, so the draw becomes randInt(1, 100). A 30 second span gives
							// randInt(1, 60).
							if ((max = (int) (WorldTimeUtil.elapsedBetween(train.h().y(), train.h().x()) / 1000L)) <= 1) {
								max = 50;
							}
							train.h().c(MathEngine.randomInt(1, max << 1));
							train.h().d(train.h().q());
						}
					} else {
						if (train.h().p() == 0) {
							// The default unload time is 5 to 12 whole minutes in milliseconds,
							// for example 7 * 60 * 1000 = 420000.
							train.h().b(MathEngine.randomInt(5, 12) * 60 * 1000);
						}
						train.h().e(train.h().p());
					}
					if (train.h().d().getValue() == 1) {
						SoundEngine.playSound("PASSENGER");
						if (WorldScene.world.getLocation().q().getValue() == 0) {
							SoundEngine.playSound("DOOR_OPEN");
						} else if (WorldScene.world.getLocation().q().getValue() == 1) {
							SoundEngine.playSound("DOOR_OPEN2");
						}
					} else {
						TrainUtil.playGoodsSound();
					}
					createLoadEffect();
				} else if (value == 1) {
					train.h().e(true);
				} else if (value == 3) {
					train.h().e(false);
					train.h().f(false);
					train.h().g(true);
					playDoorClose();
					removeMessages.add(message);
					int status;
					if ((status = train.h().f().getValue()) != 2 && status != 0) {
						if (status == 3) {
							addMessages.add(sendUnloadedMessage());
						}
					} else {
						requestProceed(true);
					}
				}
			} else if (step == 2) {
				if (value == 2) {
					train.h(true);
					train.g(false);
					// Accepting the START step removes every pending job of this train, not only
					// the one being answered.
					removeMessages.addAll(messages);
					TrainUtil.playDepartureSound(train);
					if (debug) {
						System.out.println("ServiceLogicEx.receiveMessageResponse()");
						System.err.println(train);
						System.out.println("======================================================");
					}
				} else if (value == 1) {
					train.g(true);
				}
			} else if (step == 4) {
				if (value == 2) {
					train.n(true);
					train.m(false);
					removeMessages.add(message);
					train.e(train.N());
					SoundEngine.playSound("FUEL");
					createFuelEffect();
				} else if (value == 1) {
					train.m(true);
				} else if (value == 3) {
					train.m(false);
					train.n(false);
					train.o(true);
					removeMessages.add(message);
				}
			} else if (step == 3) {
				if (value == 2) {
					train.q(true);
					train.p(false);
					removeMessages.add(message);
					train.h(train.T());
					SoundEngine.playSound("WATER");
					createWaterEffect();
				} else if (value == 1) {
					train.p(true);
				} else if (value == 3) {
					train.p(false);
					train.q(false);
					train.r(true);
					removeMessages.add(message);
				}
			} else if (step == 5) {
				if (value == 2) {
					train.t(true);
					train.s(false);
					removeMessages.add(message);
					train.k(train.Z());
					SoundEngine.playSound("REPAIR");
					createMaintainEffect();
				} else if (value == 1) {
					train.s(true);
				} else if (value == 3) {
					train.s(false);
					train.t(false);
					train.u(true);
					removeMessages.add(message);
				}
			} else if (step == 8 && value == 0) {
				removeMessages.add(message);
			}
		}
		// Removed jobs leave both the train's messages and the world message log, and their target
		// is cleared. Jobs produced in this pass are added only after the removals, so a new END
		// job is not swept out by a removeAll in the same pass.
		if (removeMessages.size() != 0) {
			messages.removeAll(removeMessages);
			messageLog.removeAll(removeMessages);
			for (Iterator it = removeMessages.iterator(); it.hasNext();) {
				Job message = (Job) it.next();
				message.setTarget((ScheduleEntry) null);
			}
			removeMessages.clear();
		}
		if (addMessages.size() != 0) {
			messages.addAll(addMessages);
			addMessages.clear();
		}
	}

	private void updateMaintenance() {
		if (train.W() && !train.X()) {
			if (maintainEffect == null) {
				createMaintainEffect();
			}
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			maintainEffect.setPosition(car.n().getBounds().x, car.n().getBounds().y - 15.0f);

			if (train.Y() > 0) {
				if (maintainTimer.advance(getElapsedGameTime())) {
					if (activity.getPartsInit() != 0) {
						activity.setPartsInit(activity.getPartsInit() - 1);
						train.k(train.Y() - 1);
						maintainFrame = (int) (38.0f * (1.0f - (float) train.Y() / train.Z()));
						((Label) maintainEffect.getChildren().get(2))
								.setText(new StringBuilder("maintaining:").append(train.Y()).toString());
					} else {
						GameMessages.showMessageNear("Not enough parts!", car.n());
					}
				}
			} else {
				train.u(true);
				train.t(false);
				maintainFrame = 38;
			}
			((Container) maintainEffect.getChildren().get(1)).setWidth(maintainFrame);
			if (train.X()) {
				maintainFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), maintainEffect);
				EffectHelper.playEffect(8, train);
			}
		}
	}

	private void updateWatering() {
		if (train.Q() && !train.R()) {
			if (waterEffect == null) {
				createWaterEffect();
			}
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			waterEffect.setPosition(car.n().getBounds().x, car.n().getBounds().y + 10.0f);

			if (train.S() > 0) {
				if (waterTimer.advance(getElapsedGameTime())) {
					if (activity.getWaterInit() != 0) {
						activity.setWaterInit(activity.getWaterInit() - 1);
						train.h(train.S() - 1);
						waterFrame = (int) (38.0f * (1.0f - (float) train.S() / train.T()));
						((Label) waterEffect.getChildren().get(2))
								.setText(new StringBuilder("watering:").append(train.S()).toString());
					} else {
						GameMessages.showMessageNear("Not enough water!", car.n());
					}
				}
			} else {
				train.r(true);
				train.q(false);
				waterFrame = 38;
			}
			((Container) waterEffect.getChildren().get(1)).setWidth(waterFrame);
			if (train.R()) {
				waterFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), waterEffect);
				EffectHelper.playEffect(7, train);
			}
		}
	}

	private void updateFueling() {
		if (train.K() && !train.L()) {
			if (fuelEffect == null) {
				createFuelEffect();
			}
			Signal car = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			fuelEffect.setPosition(car.n().getBounds().x, car.n().getBounds().y + 3.0f);

			if (train.M() > 0) {
				if (fuelTimer.advance(getElapsedGameTime())) {
					if (activity.getFuelInit() != 0) {
						activity.setFuelInit(activity.getFuelInit() - 1);
						train.e(train.M() - 1);
						fuelFrame = (int) (38.0f * (1.0f - (float) train.M() / train.N()));
						((Label) fuelEffect.getChildren().get(2))
								.setText(new StringBuilder("fueling:").append(train.M()).toString());
					} else {
						GameMessages.showMessageNear("Not enough fuel!", car.n());
					}
				}
			} else {
				train.o(true);
				train.n(false);
				fuelFrame = 38;
			}
			((Container) fuelEffect.getChildren().get(1)).setWidth(fuelFrame);
			if (train.L()) {
				fuelFrame = 0;
				EffectHelper.removeSprite(context.getLayer(), fuelEffect);
				EffectHelper.playEffect(6, train);
			}
		}
	}

	private void playDoorClose() {
		if (train.h().d().getValue() == 1) {
			if (WorldScene.world.getLocation().q().getValue() == 0) {
				int value = MathEngine.randomInt(1, 4);
				SoundEngine.playOnce(new StringBuilder(String.valueOf(RuntimePaths.getSoundsDir()))
						.append("doorclose").append(value).append(".wav").toString());
				return;
			}
			if (WorldScene.world.getLocation().q().getValue() == 1) {
				SoundEngine.playOnce(new StringBuilder(String.valueOf(RuntimePaths.getSoundsDir()))
						.append("doorclosedold.wav").toString());
			}
		}
	}

	private void notifyLoading() {
		if (train.h().d().getValue() == 1) {
			int[] result = TrackRouting.getRouteInfo(train);
			GameMessages.announceTrain(2, new String[]{train.h().c(), String.valueOf(result[1])});
		}
	}

	/**
	 * With checkTime set, a passenger train (type 1) waits until one minute before its scheduled
	 * time. For example, 5 minutes to go gives a hold of 240000 ms. The job is then created
	 * already PROCESSED with WAIT approval.
	 */
	public final void requestProceed(boolean checkTime) {
		boolean waitTime = false;
		if (checkTime && !train.A() && train.h().d().getValue() == 1) {
			long remained;
			if ((remained = WorldTimeUtil.millisUntil(train.h().y(), WorldScene.world.getMetrics())) > 60000L) {
				train.g(true);
				train.b((int) (remained - 60000L));
			} else {
				train.g(true);
				train.b(0);
			}
			waitTime = true;
		}
		if (!train.A()) {
			Job job;
			(job = ModelFactory.INSTANCE.createJob())
					.a(new StringBuilder(String.valueOf(WorldScene.world.getVehicle().a()))
							.append(", Serivce ")
							.append(train.h().c()).append(", ")
							.append(train.h().g()).append("-")
							.append(train.h().h()).append("\n")
							.append("is requesting proceeding.")
							.toString());
			job.a(IncidentState.RAISED);
			job.setStep(ServiceStep.START);

			if (waitTime) {
				job.setApproval(ApprovalState.WAIT);
				job.a(IncidentState.PROCESSED);
			}
			messages.add(job);
			messageLog = WorldScene.world.getRoute().getStops();
			messageLog.add(job);
		}
	}

	/**
	 * The END job goes to the world log here. The caller must add it to the train's messages.
	 */
	private Job sendUnloadedMessage() {
		Job job;
		(job = ModelFactory.INSTANCE.createJob())
				.a(new StringBuilder("Serivce ").append(train.h().c())
						.append(" has unloaded. \n")
						.append("Please check if it has continued service. \n")
						.append("If not, you may transform it to consist and move it out of the \n")
						.append("platform/yard.").toString());
		job.a(IncidentState.RAISED);
		job.setStep(ServiceStep.END);
		messageLog = WorldScene.world.getRoute().getStops();
		messageLog.add(job);
		return job;
	}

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
		if (messageLog != null) {
			messageLog.removeAll(messages);
			messageLog = null;
		}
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
