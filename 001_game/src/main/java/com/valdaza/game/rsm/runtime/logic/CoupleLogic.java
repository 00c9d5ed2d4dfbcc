package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.PhysicalEngine;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.sm.model.train.Consist;

/**
 * Drives a consist that runs without a service: the part an uncoupling splits off, and a train
 * whose service has been released. Started from the command bar, it runs along the route set for
 * it and stops at its end, or where the player stops it; joining a partner that stands apart, it
 * runs up to it and couples. Finder finds a consist's logic by its
 * train when the consist is coupled to another. Once a service takes the train over, the
 * service's own logic drives it and this one leaves the game loop.
 */
public final class CoupleLogic extends ServiceLogic
{
	private final WorldScene scene;

	public CoupleLogic(WorldScene scene)
	{
		this.scene = scene;
		// This logic takes no mouse events.
		setAcceptMouseEvent(false);
	}

	/** Takes up a consist that has no plate yet, such as the part an uncoupling splits off, and gives it its plate. */
	@Override
	public final void attachSignal(Junction station, Consist train)
	{
		attachToTrain(station, train);
		CarLabel label = new CarLabel(train, scene);
		label.setWidth(3);
		ObjectRegistry.addObject(label);
	}

	@Override
	public final void attachToTrain(Junction station, Consist train)
	{
		this.train = train;
		cars = train.getAdjacentSegments();
		occupiedCars = train.getLinkedSegments();
		trackItems = train.getWagons();
		super.attachToTrain(station, train);
	}

	@Override
	public final void clear2()
	{
		// While the train has a driver, this logic queues itself for release instead of driving,
		// and the driver's service moves the train.
		if (train.getDriver() != null)
		{
			ObjectRegistry.addPendingObject(this);
			return;
		}
		super.clear2();
		claimSegments();
		Consist partner = train.getLinkedTrain();
		if (train.isConnecting() && partner != null && !train.isStaticCoupling())
		{
			// joining by running it starts at once, and stops at the partner's near end (its rear
			// where this track is the partner's first, else its front) on the partner's track: its
			// own, or the next one, which joinTrains lists it on and which it takes into its route
			Signal track = (Signal) occupiedCars.get(occupiedCars.size() - 1);
			// The partner's track is added to the route only once, and the front gap grows by its
			// length: a gap of 12 and a track of 80 make 92.
			if (!cars.contains(track))
			{
				cars.add(track);
				train.setFrontGap(train.getFrontGap() + track.getLength());
			}
			train.setConsistApproveToStart(true);
			claimSegment(track);
			// The distance left grows by the gap at the partner's near end: its rear gap when this
			// track is the partner's first linked segment, else its front gap.
			train.setDistanceLeft(train.getDistanceLeft() + (track.equals(partner.getLinkedSegments().get(0)) ? partner.getRearGap() : partner.getFrontGap()));
			// touching it, the two couple as standing consists do
			if (train.getDistanceLeft() < 0.6f)
			{
				train.setSpeed(0.0f);
				train.setStaticCoupling(true);
				CouplingHandler handler = new CouplingHandler(train, null);
				ObjectRegistry.addObject(handler);
				GameMessages.configureGrid(handler);
				return;
			}
		}
		// the stop is the end of the route set ahead, and the consist brakes once it must to
		// stop there
		else if (cars.size() != occupiedCars.size())
		{
			// This runs only when the route ahead holds more tracks than the consist occupies; the
			// last track's length is added to the distance left.
			Signal last = (Signal) cars.get(cars.size() - 1);
			claimSegment(last);
			train.setDistanceLeft(train.getDistanceLeft() + last.getLength());
		}
		// When the value from accelerationDistance for stopping within the distance left is at or
		// below minus the acceleration, the target speed is 0; otherwise it is maxSpeed.
		boolean braking = PhysicalEngine.accelerationDistance(train.getDistanceLeft(), train.getSpeed(), 0.0f) <= -train.getAcceleration();
		train.setNextSpeedLimit(braking ? 0.0f : maxSpeed);
		driveStep();
		// Game time is in milliseconds, so it is divided by 1000 to get seconds.
		float passed = PhysicalEngine.distanceTraveled(getElapsedGameTime() / 1000.0f, train.getSpeed());
		// With no distance covered, the position and signal colours stay as they were.
		if (passed > 0.0f)
		{
			advance(passed);
			updateSignalColors();
		}
	}

	@Override
	protected final boolean isBlocked()
	{
		// The consist is blocked when its acceleration is not positive, or when it has not been
		// started or is locked.
		return train.getAcceleration() <= 0.0f || getParentGroup();
	}

	/** A consist runs only once started, and not while it is locked. */
	@Override
	protected final boolean getParentGroup()
	{
		return !train.isConsistApproveToStart() || train.isLocked();
	}

	@Override
	protected final void onSpeedLimit(float distance, float limited)
	{
		// Speed limits apply only while the consist may run and still has distance left.
		if (!isBlocked() && train.getDistanceLeft() > 0.0f)
			adjustSpeed(distance, limited);
	}

	@Override
	protected final void onStop()
	{
		train.setSpeed(0.0f);
		train.setConsistApproveToStart(false);
		// A forced stop also resets the train; otherwise it stands until it is started again.
		if (train.isApproveToForceStop())
			resetTrain();
	}

	@Override
	protected final void applyBrake(float distance, int segmentIndex, float calculatedDistance)
	{
		// it has run to the end of its route
		if (distance > calculatedDistance)
		{
			// Running past the computed distance means the route's end, so the distance left and
			// the front gap are zeroed before stopping.
			train.setDistanceLeft(0.0f);
			train.setFrontGap(0.0f);
			onStop();
		}
	}
}
