/*
 * Drives a consist along the diagram: driveStep weighs its speed against the lowest of four
 * limits; advance moves its front by a distance, adds the segments it enters from cars to
 * occupiedCars and applies their signal, marker and station limits; and releaseBehind frees the
 * segments its rear has left. updateSignalColors sets the signals and junctions in trackItems from
 * the far end back, and releaseItem turns a passed signal red. Subclass hooks decide blocking,
 * stopping and braking. The class also listens to the consist as an EMF adapter to keep a segment
 * history, and clear2 refreshes limits and the task blink.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.base.PhysicalEngine;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.model.road.Detection;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Group;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Sized;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.TrafficLight;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;

/**
 * Moves a train along its reserved segments and sets the signals it passes.
 */
public abstract class ServiceLogic extends AbstractSceneItem implements Adapter
{

    /**
     * The four limits mirror the vehicle's green, yellow, flashing and red values and are reloaded
     * in every clear2; updateSignalColors hands them to signals by aspect, and releaseItem gives a
     * passed signal signalDelay.
     */
    protected float                   maxSpeed         = WorldScene.world.getVehicle().getGreenLimit();
    private float                   slowRate         = WorldScene.world.getVehicle().getYellowLimit();
    private float                   stopRate         = WorldScene.world.getVehicle().getFlashingLimit();
    private int                     signalDelay      = WorldScene.world.getVehicle().getRedLimit();
    protected Consist              train;
    /**
     * cars is the ordered list of reserved segments; occupiedCars is the prefix of it the train
     * has entered, and releaseBehind trims both lists from their start as the rear clears
     * segments.
     */
    protected EList                cars;
    protected EList                occupiedCars;
    /**
     * Signals (RoadNode) and junctions along the route; updateSignalColors treats the last entry
     * as the far end, and releaseItem removes a signal once it is passed.
     */
    protected EList                trackItems;
    /**
     * Copied from GameMain.debugMode when the class initializes; later changes to that flag aren't
     * seen here.
     */
    protected static boolean             debug            = GameMain.debugMode;

    /**
     * Stops clear2 from creating a second task blink.
     */
    private boolean                 blinkStarted;
    private ImageShape            blinkShape;
    /**
     * Package-private so BlinkStopListener can restart the fade when it stops.
     */
    FadeAnimation              blinkAnimation;


    public ServiceLogic()
    {
        blinkStarted = false;
    }


    /**
     * Registers this object as an EMF adapter on the consist so notifyChanged sees its changes;
     * the contains check keeps a repeated call from adding it twice.
     */
    public void attachToTrain(Junction junction2, Consist train)
    {
        if(!train.eAdapters().contains(this))
        {
            train.eAdapters().add(this);
        }
    }




    /**
     * Same guarded adapter registration as attachToTrain.
     */
    public void attachSignal(Junction junction, Consist train)
    {

        if(!train.eAdapters().contains(this))
        {
            train.eAdapters().add(this);
        }
    }





    /**
     * When true, driveStep leaves the speed alone even if the train is below its limit.
     */
    protected abstract boolean isBlocked();

    protected abstract boolean getParentGroup();

    /**
     * Called when a computed speed falls to zero or below, and by clampSpeed when a forced stop is
     * approved at speed 0.1 or less.
     */
    protected abstract void onStop();

    /**
     * Called by advance after the front crosses into new segments, with the distance past the old
     * front gap, the index in cars of the first new segment and the summed length of the segments
     * walked.
     */
    protected abstract void applyBrake(float distanceTobe, int initialCarToRelease, float detaTToRelease);

    /**
     * Below the lowest limit the train may speed up unless isBlocked holds, above it onSpeedLimit
     * decides, and exactly at it onStopped runs.
     */
    protected final void driveStep()
    {
        final float minOfAllowedSpeed = minOfLimits(train);
        final float curentSpeed = train.getSpeed();

        if(curentSpeed < minOfAllowedSpeed)
        {
            final float speed = curentSpeed;

            if(!isBlocked())
            {
                // A forced stop takes priority: realtime acc is marked -1 and speed falls at eight
                // times the train's acceleration.
                if(train.isApproveToForceStop())
                {
                    train.setRealtimeAcc(-1.0F);
                    train.setSpeed(PhysicalEngine.finalSpeedKmh(-train.getAcceleration() * 8.0F, getElapsedGameTime()
                            / 1000.0F, speed));
                }
                else if(cars.size() == occupiedCars.size() && !train.isWaitForStarting()
                        && (occupiedCars.size() == 0 || !((Signal) occupiedCars.get(occupiedCars
                                .size() - 1)).getHasCloserStation()
                                || !((Signal) occupiedCars.get(occupiedCars.size() - 1)).getMarker()
                                .equals(train.getToStation())))
                {
                    // Reached when every reserved segment is entered, the train isn't waiting to
                    // start, and the last entered segment isn't the closer-station segment of its
                    // destination; then it accelerates only while distance remains, so with 0 left
                    // it holds its speed.
                    if(cars.size() == occupiedCars.size() && train.getDistanceLeft() > 0.0F)
                        accelerate(speed);
                }
                else
                {
                    // Otherwise, with reserved segments still ahead, the train waiting to start,
                    // or the front on the destination's closer-station segment, it accelerates
                    // unconditionally.
                    accelerate(speed);
                }
                // clampSpeed only runs onStop when the speed read at entry is 0.1 or less and a
                // forced stop is approved.
                clampSpeed(speed);
            }
        }
        else if(curentSpeed > minOfAllowedSpeed)
        {
            onSpeedLimit(minOfAllowedSpeed, curentSpeed);
        }
        else if(curentSpeed == minOfAllowedSpeed)
        {
            onStopped(minOfAllowedSpeed, curentSpeed);
        }

    }

    /**
     * Sets realtime acc to 1 and adds the train's acceleration over the elapsed game time divided
     * by 1000 through PhysicalEngine; a result at or below zero is stored as 0 after onStop runs.
     */
    private void accelerate(float speed)
    {
        train.setRealtimeAcc(1.0F);
        float finalSpeed = PhysicalEngine.finalSpeedKmh(train.getAcceleration(), getElapsedGameTime() / 1000.0F, speed);
        if(finalSpeed <= 0.0f)
        {
            finalSpeed = 0f;
            onStop();
        }
        train.setSpeed(finalSpeed);
    }

    /**
     * Empty hook that driveStep calls when speed equals the lowest limit.
     */
    protected void onStopped(float minOfAllowedSpeed, float curentSpeed)
    {

    }

    /**
     * Empty hook that driveStep calls when speed exceeds the lowest limit, passing both values.
     */
    protected void onSpeedLimit(float minOfAllowedSpeed, float curentSpeed)
    {
    }

    /**
     * Returns the smallest of the current, maximum, next and forced limits through nested
     * comparisons. Example: current 80, max 120, next 60, forced 100 gives min(80,120)=80, then
     * min(80,60)=60, then min(60,100)=60.
     */
    protected final static float minOfLimits(Consist train)
    {
        final float speedLimit = train.getCurrentSpeedLimit();
        final float topSpeed = train.getMaxSpeedLimit();
        final float signalLimit = train.getNextSpeedLimit();
        final float zoneLimit = train.getForceSpeedLimit();
        final float min = (float) ((((speedLimit < topSpeed) ? speedLimit : topSpeed) < signalLimit) ? (speedLimit < topSpeed) ? speedLimit : topSpeed : signalLimit) < zoneLimit ? ((((speedLimit < topSpeed) ? speedLimit : topSpeed) < signalLimit) ? (speedLimit < topSpeed) ? speedLimit : topSpeed : signalLimit) : zoneLimit;

        return min;
    }

    /**
     * Sets distanceLeft to the route distance from the newest occupied segment to the given
     * signal, minus the part of that segment already behind the front. Example: route 500, segment
     * length 100, front gap 30 gives 500 - 70 = 430. Skipped when nothing is occupied, or when the
     * signal is the newest occupied segment and the train isn't connecting.
     */
    protected final void claimSegment(Signal signal)
    {

        int size = occupiedCars.size();
        if(size > 0
                && ((train.isConnecting() && ((Signal) occupiedCars.get(size - 1)).equals(signal)) || !((Signal) occupiedCars
                        .get(size - 1)).equals(signal)))
        {
            float dist = TrackRouting.routeDistance(null, (Signal) occupiedCars.get(size - 1), signal,
                    TrainUtil.getDirection((Signal) occupiedCars.get(size - 1)))
                    - (((Signal) occupiedCars.get(size - 1)).getLength() - train.getFrontGap());
            train.setDistanceLeft(dist);
        }

    }

    /**
     * A signal is set RED and given signalDelay as its limit; any item is then removed from
     * trackItems. advance reads the signal's limit before calling this, since this overwrites it.
     */
    protected final void releaseItem(Sized sized)
    {
        if(sized instanceof RoadNode)
        {
            RoadNode signal1 = (RoadNode) sized;
            signal1.setState(TrafficLight.RED);
            sized.setSpeedLimit(signalDelay);
        }
        trackItems.remove(sized);
    }

    protected final void updateSignalColors()
    {

        // set once the farthest junction is not the train's own; signals before it then show green
        boolean flag = false;
        int size = trackItems.size();
        // Example with items S1, S2, J: if J is the destination it gets stopRate, S2 turns yellow
        // at slowRate and S1 green at maxSpeed; if J isn't, J gets maxSpeed and both signals turn
        // green.
        for(int i = size - 1; i >= 0; i--)
        {
            Sized sized = (Sized) trackItems.get(i);
            if(sized instanceof RoadNode)
            {
                RoadNode signal1 = (RoadNode) sized;
                if(flag)
                {
                    signal1.setState(TrafficLight.GREEN);
                    signal1.setSpeedLimit(maxSpeed);
                    continue;
                }
                // The farthest signal shows flashing yellow at stopRate and the next one yellow at
                // slowRate; each write is skipped when the state value already equals 1 or 2
                // respectively, which also leaves the limit untouched.
                if(i == size - 1)
                {
                    if(signal1.getState().getValue() == 1)
                        continue;
                    signal1.setState(TrafficLight.FLASHYELLOW);
                    sized.setSpeedLimit(stopRate);
                    continue;
                }
                if(i == size - 2)
                {
                    if(signal1.getState().getValue() == 2)
                        continue;
                    signal1.setState(TrafficLight.YELLOW);
                    sized.setSpeedLimit(slowRate);
                    continue;
                }
                // Nearer signals turn green unless their state value is 3, in which case state and
                // limit stay.
                if(signal1.getState().getValue() != 3)
                {
                    signal1.setState(TrafficLight.GREEN);
                    sized.setSpeedLimit(maxSpeed);
                }
            }
            else if(sized instanceof Junction)
            {
                if(i == size - 1)
                {
                    if(((Object) sized).equals(train.getToStation()))
                    {
                        sized.setSpeedLimit(stopRate);
                        continue;
                    }
                    else
                    {
                        sized.setSpeedLimit(maxSpeed);
                        flag = true;
                        continue;
                    }
                }
                if(i == size - 2)
                {
                    // A junction that isn't last is only updated when it is the train's
                    // destination.
                    if(!((Object) sized).equals(train.getToStation()))
                        continue;
                    if(flag)
                    {
                        sized.setSpeedLimit(maxSpeed);
                        continue;
                    }
                    else
                    {
                        sized.setSpeedLimit(slowRate);
                        continue;
                    }
                }
                if(!((Object) sized).equals(train.getToStation()))
                    continue;
                sized.setSpeedLimit(maxSpeed);
            }

        }

    }

    /**
     * deltaT is the distance the front moves this step. If it fits within frontGap, the distance
     * left in the front segment, only the gaps shrink; otherwise the surplus z is carried through
     * the following reserved segments until one holds it. Each of those segments is marked USING,
     * added to occupiedCars and checked for limits. Example: frontGap 5 and deltaT 12 give z 7; a
     * next segment of 4 leaves l2 at 4, below 7, and one of 10 brings l2 to 14, so frontGap
     * becomes 14 - 7 = 7.
     */
    protected final void advance(float deltaT)
    {
        if(train.isInFromCloserStation())
            train.setFromStationDistanceLeft(train.getFromStationDistanceLeft() - deltaT);

        Signal segment;
        // With nothing occupied yet, the first reserved segment becomes the starting one.
        if(occupiedCars.size() == 0)
        {
            segment = (Signal) cars.get(0);
            occupiedCars.add(segment);
        }
        else
        {
            segment = TrainUtil.getTailSegment(train);
        }
        if(!segment.getState().equals(SignalState.USING))
            segment.setState(SignalState.USING);

        if(train.getFrontGap() >= deltaT)
        {
            train.setFrontGap(train.getFrontGap() - deltaT);
            // distanceLeft only counts down once every reserved segment is entered and the train
            // isn't waiting to start.
            if(!train.isWaitForStarting() && cars.size() == occupiedCars.size())
                train.setDistanceLeft(train.getDistanceLeft() - deltaT);
        }
        else
        {
            float z = deltaT - train.getFrontGap();
            int begin = cars.indexOf(segment) + 1;
            float l2 = 0.0F;
            int j = cars.size();

            // Only the first matching feature of a segment applies: a segment with a signal for
            // the travel direction ignores its snow, speed marker, platform and station settings.
            for(int index = begin; index < j; index++)
            {
                segment = (Signal) cars.get(index);
                l2 += segment.getLength();
                segment.setState(SignalState.USING);
                occupiedCars.add(segment);

                int dir = TrainUtil.getDirection(segment).getValue();
                if(segment.getHasUpSignal() && dir == 0)
                {
                    // A signal facing the travel direction passes its limit to the train as the
                    // next limit and is then released to red.
                    RoadNode signal = segment.getUpSignal();
                    train.setNextSpeedLimit(signal.getSpeedLimit());
                    releaseItem(signal);
                }
                else if(segment.getHasDownSignal() && dir == 1)
                {
                    RoadNode signal = segment.getDownSignal();
                    train.setNextSpeedLimit(signal.getSpeedLimit());
                    releaseItem(signal);
                }
                else if(segment.isNeedSweepSnow())
                {
                    // Snow to sweep caps the current limit at 15 at once, rather than setting the
                    // next limit.
                    train.setCurrentSpeedLimit(15F);
                }
                else if(segment.getHasSpeedlimitMarker())
                {
                    // A marker value of 0 in the travel direction is ignored.
                    if(dir == 0 && segment.getUpSpeedLimit() != 0)
                    {
                        train.setNextSpeedLimit(segment.getUpSpeedLimit());
                    }
                    else if(dir == 1 && segment.getDownSpeedLimit() != 0)
                    {
                        train.setNextSpeedLimit(segment.getDownSpeedLimit());
                    }
                }
                else if(segment.getHasPlatformMarker() || segment.getHasYardMarker())
                {
                    Group group = segment.getUpTrack();
                    Signal entrance = group.getSignal();
                    Signal exit = group.getOppositeSignal();
                    Direction entranceDir = group.getDirection();
                    Direction exitDir = group.getOppositeDirection();
                    // Reaching the group's entrance or exit segment in that side's direction sets
                    // the vehicle speed limit as the next limit.
                    if(((Object) segment).equals(entrance) && dir == entranceDir.getValue())
                    {
                        train.setNextSpeedLimit(WorldScene.world.getVehicle().getSpeedLimit());
                    }
                    else if(((Object) segment).equals(exit) && dir == exitDir.getValue())
                    {
                        train.setNextSpeedLimit(WorldScene.world.getVehicle().getSpeedLimit());
                    }
                    if(debug)
                    {
                        System.out.println("ServiceLogicEx.updateCurrentSpeedlimitANDResetSignal()");
                        System.err.println(train);
                        System.err.println(group);
                    }
                }
                else if(!segment.getHasCloserStation() || ((Object) segment.getMarker()).equals(train.getToStation()))
                {
                    // Only the destination's closer-station segment acts: with entry approved and
                    // the station segment's state value at 0, the station limit becomes the next
                    // limit; in every other case the current limit is set to 0.
                    if(segment.getHasCloserStation() && ((Object) segment.getMarker()).equals(train.getToStation()))
                        if(train.isApprovedToEnterStation())
                        {
                            if(train.getToStation().getSegment().getState().getValue() == 0)
                            {
                                train.setNextSpeedLimit(train.getToStation().getSpeedLimit());
                            }
                            else
                            {
                                train.setCurrentSpeedLimit(0.0f);
                            }
                        }
                        else
                        {
                            train.setCurrentSpeedLimit(0.0f);
                        }
                }
                // If z reaches past this segment's end the walk continues; otherwise the front
                // stops inside it and frontGap is what remains of it. If the reserved segments run
                // out first, frontGap keeps its previous value.
                if(z > l2)
                    continue;
                train.setFrontGap(l2 - z);
                break;
            }
            applyBrake(z, begin, l2);
        }
        // Train length plus frontGap is the distance from the front segment's far end back to the
        // rear, which releaseBehind measures against the occupied segments.
        releaseBehind(train.getLength() + train.getFrontGap());
    }

    /**
     * Walks occupied segments from newest to oldest, subtracting lengths from z until it reaches 0
     * or less; that segment holds the rear, rearGap is the overshoot, and all older ones are
     * released. Example: z 60 with lengths 30, 40, 25 from oldest gives 60-25=35, then 35-40=-5,
     * so rearGap is 5 and only the 30 segment is freed. Nothing is freed when the rear lies in the
     * oldest segment or z outlasts them all.
     */
    protected final void releaseBehind(float z)
    {

        int begin = -1;
        int size = occupiedCars.size();
        for(int i = size - 1; i >= 0; i--)
        {
            z -= ((Signal) occupiedCars.get(i)).getLength();
            if(z > 0.0F)
                continue;
            begin = i;
            train.setRearGap(-z);
            break;
        }

        if(begin != -1 && begin != 0)
        {
            List sub = new ArrayList(occupiedCars.subList(0, begin));
            for(Iterator iterator = sub.iterator(); iterator.hasNext();)
            {
                Object obj = iterator.next();
                Signal company = (Signal) obj;
                // Only segments with a single left connection are closed; others keep their state.
                if(company.getLeftConnections().size() == 1)
                    company.setState(SignalState.CLOSED);

                // Leaving the destination's closer-station segment ends the station approach: the
                // train's station links are cleared, it is taken off the station's neighbors, and
                // the station is set to NOCAR if it has no outgoing links left.
                if(company.getHasCloserStation() && ((Object) company.getMarker()).equals(train.getToStation()))
                {
                    train.setInFromCloserStation(false);
                    train.setSignal((Shape) null);
                    train.setToStation((Junction) null);
                    company.getMarker().getNeighbors().remove(train);
                    if(company.getMarker().getOutgoingLinks().size() == 0)
                        company.getMarker().setState(Detection.NOCAR);
                }
            }

            // The prefix is copied first because removing through a live subList view of
            // occupiedCars while shrinking that same list would fail.
            occupiedCars.removeAll(sub);
            cars.removeAll(sub);
            sub.clear();
        }

    }

    /**
     * Withdraws start approval, zeroes distanceLeft and passes the reserved segments not yet
     * entered to TrackRouting.closeUnusedTracks; working on copies leaves cars and occupiedCars as
     * they were. A connecting pair is unlinked on both sides.
     */
    protected void resetTrain()
    {
        train.setConsistApproveToStart(false);
        train.setDistanceLeft(0f);
        ArrayList restOfCars = new ArrayList(cars);
        List occupiedCelles = new ArrayList(occupiedCars);
        restOfCars.removeAll(occupiedCelles);

        TrackRouting.closeUnusedTracks(restOfCars);
        if(train.isConnecting())
        {
            train.getLinkedTrain().setConnecting(false);
            train.setLinkedTrain((Consist) null);
            train.setConnecting(false);
        }
        restOfCars.clear();
        occupiedCelles.clear();
    }

    /**
     * Returns 0 and calls onStop when speed is at most 0.1 and a forced stop is approved;
     * otherwise returns speed unchanged.
     */
    protected final float clampSpeed(float speed)
    {
        if(speed <= 0.1 && train.isApproveToForceStop())
        {
            speed = 0f;
            onStop();
        }
        return speed;
    }

    /**
     * Asks PhysicalEngine for the acceleration that fits distanceLeft, finalSpeed and
     * distanceTobe; if -acceleration is less than that value, -acceleration times 1.5 is used
     * instead. The new speed is then computed from finalSpeed over the elapsed time.
     */
    protected final void brake(float distanceTobe, float finalSpeed)
    {

        float breakPower = PhysicalEngine.accelerationDistance(train.getDistanceLeft(), finalSpeed, distanceTobe);
        if(-train.getAcceleration() < breakPower)
            breakPower = -train.getAcceleration() * 1.5f;

        float currentSpeed = PhysicalEngine.finalSpeedKmh(breakPower, getElapsedGameTime() / 1000.0F, finalSpeed);
        train.setSpeed(currentSpeed);
    }

    /**
     * From a standstill, full acceleration is used when at least 0.6 remains and the target is
     * under 5, or when more than 25 remains and the target is below the vehicle speed limit.
     * Otherwise the speed change picks a distance band, and a computed power is applied only when
     * distanceLeft is under that band's threshold; beyond it power stays 0 and speed is kept.
     * Example: 20 to 70 is a change of 50, band 700. Any decrease is negative and falls in the
     * first band, 250.
     */
    protected final void adjustSpeed(float curentSpeed, float finalSpeed)
    {
        final float deltaSpeed = finalSpeed - curentSpeed;

        boolean flag = true;
        float speedPower = 0;
        final float CTS = train.getDistanceLeft();

        if(CTS >= 0.6 && finalSpeed < 5 && curentSpeed == 0)
        {
            speedPower = train.getAcceleration();
        }
        else
        if(finalSpeed < WorldScene.world.getVehicle().getSpeedLimit() &&  curentSpeed == 0  && CTS>25)
            speedPower = train.getAcceleration();
        else
        {
            // the larger the speed change, the more distance is required
            if(deltaSpeed < 20)
                flag = CTS < 250;
            else if(deltaSpeed < 40)
                flag = CTS < 500;
            else if(deltaSpeed < 60)
                flag = CTS < 700;
            else if(deltaSpeed < 80)
                flag = CTS < 1000;
            else if(deltaSpeed < 100)
                flag = CTS < 1300;
            else if(deltaSpeed < 120)
                flag = CTS < 1600;
            else if(deltaSpeed < 140)
                flag = CTS < 1900;
            else if(deltaSpeed < 160)
                flag = CTS < 2200;
            else
                flag = true;

            if(flag)
                speedPower = PhysicalEngine.accelerationDistance(CTS, finalSpeed, curentSpeed);
        }

        // Realtime acc records the applied power even when it is 0.
        train.setRealtimeAcc(speedPower);
        if(speedPower != 0.0F)
        {
            float currentSpeed = PhysicalEngine.finalSpeedKmh(speedPower, getElapsedGameTime() / 1000.0F, finalSpeed);
            if(currentSpeed <= 0.0f)
            {
                currentSpeed = 0f;
                onStop();
            }
            train.setSpeed(currentSpeed);
        }

    }

    public final Consist getTrain()
    {
        return train;
    }

    /**
     * Runs the checks in order: locked tracks, blocked tracks, flag-L tracks, then the first
     * crossing ahead. Locked tracks are cleared for engineering-only trains; other trains play the
     * notify effect and are marked locked, so the check is skipped while that mark stays.
     */
    protected final void checkSignals()
    {
        if(TrainUtil.hasAnyLocked(train) && !train.isLocked())
        {

            if(TrainUtil.consistsOnlyOfEngineering(train))
            {
                TrackRouting.resetLocks(train.getSegments());
                EffectHelper.playEffect(11, train);
            }
            else
            {
                notifyEvent();
                train.setLocked(true);
            }

        }

        if(TrainUtil.consistsOnlyOfEngineering(train) && TrainUtil.hasAnyBlocked(train))
        {
            TrackRouting.resetLockedTracks(train.getSegments());
            EffectHelper.playEffect(11, train);

        }

        if(TrainUtil.consistsOnlyOfElectricCarriages(train) && TrainUtil.hasAnyFlagL(train))
        {
            TrackRouting.resetOccupied(train.getSegments());
            EffectHelper.playEffect(12, train);
        }

        // passingCrossing makes the crossing logic run once per approach: it is set when an open
        // crossing is first met and cleared when getFirstPlatform returns null.
        Route line = TrainUtil.getFirstPlatform(train);
        if(line != null)
        {
            if(!line.isClosed() && !train.isPassingCrossing())
            {
                notifyEvent();
                train.setPassingCrossing(true);
                if(!line.isClosing())
                {

                    // The LevelCrossing is found from its model route and closed only if it isn't
                    // already closing.
                    LevelCrossing crossing = Finder.findEntityBySource(line);
                    crossing.closeCrossing();
                }
            }
        }
        else
        {
            train.setPassingCrossing(false);
        }
    }

    private void notifyEvent()
    {
        EffectHelper.playEffect(0, train);
    }

    /**
     * Detaches the adapter first, then clears the segment history and brokenCalculated, drops the
     * list references, and hands the blink animation and shape to ObjectRegistry and
     * ElementFactory.
     */
    @Override
    public void reset()
    {
        if(train != null)
        {
            train.eAdapters().remove(this);
            train.getSegments().clear();
            train.setBrokenCalculated(false);
        }
        if(train != null)
            train = null;
        if(cars != null)
            cars = null;
        if(occupiedCars != null)
            occupiedCars = null;
        if(trackItems != null)
            trackItems = null;
        if(blinkAnimation != null)
            ObjectRegistry.addStaleObject(blinkAnimation);
        if(blinkShape != null)
            ElementFactory.release(blinkShape);
    }

    /**
     * The adapter keeps no target and matches no type, so EMF adapter lookups by type pass it
     * over.
     */
    public Notifier getTarget()
    {
        return null;
    }

    public void setTarget(Notifier newTarget)
    {

    }

    public boolean isAdapterForType(Object type)
    {
        return false;
    }

    // Keeps the last ten segments added to the train in its history.
    public void notifyChanged(Notification msg)
    {

        // Only Consist feature ID 77 with event types 3 and 5, EMF's ADD and ADD_MANY, is handled;
        // all other notifications are ignored.
        Object object = msg.getFeature();
        if(object == null)
            return;
        int i = msg.getEventType();
        int featureID = msg.getFeatureID(Consist.class);
        if(featureID == 77 && (i == 3 || i == 5))
            switch(i)
            {

                case Notification.ADD:
                case Notification.ADD_MANY:
                    Object value = msg.getNewValue();
                    if(value instanceof Signal)
                    {
                        train.getSegments().add((Signal) value);
                        // A single segment is appended and, at 11 entries, the oldest is dropped
                        // to keep 10.
                        if(train.getSegments().size() == 11)
                            train.getSegments().remove(0);

                    }
                    else if(value instanceof List)
                    {
                        train.getSegments().addAll((List) value);
                        // A list is appended whole, then the oldest entries are removed one by one
                        // down to 10: adding 4 to 8 gives 12 and removes 2.
                        if(train.getSegments().size() > 10)
                        {
                            int excess = train.getSegments().size() - 10;
                            for(int k = 0; k < excess; k++)
                                train.getSegments().remove(0);
                        }

                    }
                    break;

            }
    }

    /**
     * Rebuilds the reservation from the occupied segments only when cars is empty and occupiedCars
     * isn't. The segments are copied into cars and the train's adjacent segments, and each is
     * marked USING in the loop's update clause, which runs after each element is read. Afterwards
     * both lists match, so driveStep treats every reserved segment as entered.
     */
    protected void claimSegments()
    {
        if(cars.size() != 0 || occupiedCars.size() == 0)
            return;
        cars.addAll(occupiedCars);
        train.getAdjacentSegments().addAll(cars);

        Signal signal;
        for(Iterator iterator = cars.iterator(); iterator.hasNext(); signal.setState(SignalState.USING))
        {
            Object obj1 = iterator.next();
            signal = (Signal) obj1;
        }

    }

    /**
     * Reloads the four limits from the vehicle, then manages the task blink: it is created once
     * when the train has a task and a segment history, placed on the newest history segment on
     * each call, and released when the train has no task.
     */
    @Override
    public void clear2()
    {
        super.clear2();

        maxSpeed = WorldScene.world.getVehicle().getGreenLimit();
        slowRate = WorldScene.world.getVehicle().getYellowLimit();
        stopRate = WorldScene.world.getVehicle().getFlashingLimit();
        signalDelay = WorldScene.world.getVehicle().getRedLimit();

        if(train.getSegments().size() == 0 || !train.isHasTask() || blinkStarted)
            ;
        else
        {
            blinkShape = ElementFactory.createImageAt(0, 0, GameMain.config.getImage("SMALL_TASK"), false);
            WorldScene.trackLayer.getChildren().add(blinkShape);
            // Fades from 255 to 0 over 1000; the BlinkStopListener added below restarts it on each
            // stop, so it loops.
            blinkAnimation = new FadeAnimation(blinkShape, 255, 0, 1000);
            blinkAnimation.start();
            blinkStarted = true;
            blinkAnimation.addListener( new BlinkStopListener(this) );
        }
        if(!train.isHasTask() || train.getSegments().size() == 0)
            ;
        else
        {
            Signal s = (Signal) train.getSegments().get(train.getSegments().size() - 1);
            Container shape = s .getTarget();
			blinkShape.setPosition(shape.getBounds().x, shape.getBounds().y);
        }
        if(!blinkStarted || train.isHasTask())
            ;
        else
        {
            ObjectRegistry.addStaleObject(blinkAnimation);
            ElementFactory.release(blinkShape);
        }
    }


}
