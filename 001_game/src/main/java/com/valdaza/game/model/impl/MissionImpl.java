/*
 * Implements a mission activity as an EMF model object that stores twenty-seven structural
 * features, addressed by feature ids 0 through 26. These are scalar attributes, four single-valued
 * references kept in sync with their opposite ends, a unique list of strings and a containment
 * list of Sequence objects. Each typed setter stores the value and, when listeners are attached,
 * sends a SET notification that carries the same feature id the reflective methods use. eGet,
 * eSet, eUnset and eIsSet route generic access by feature id to those typed accessors or fields.
 * getTaskCount is computed on each call from the route's tasks and has no feature id.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.ActivityAge;
import com.valdaza.game.sm.model2.Difficulty;
import com.valdaza.game.sm.model2.ElementContainerAccessor;
import com.valdaza.game.sm.model2.EventGroup;
import com.valdaza.game.sm.model2.Events;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.Route;
import com.valdaza.game.sm.model2.Sequence;
import com.valdaza.game.sm.model2.State;
import com.valdaza.game.sm.model2.Weather;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extending MinimalEObjectImpl.Container gives each instance a slot for its own container, so it
 * can itself sit inside another object's containment list.
 */
public final class MissionImpl extends MinimalEObjectImpl.Container implements Activity {

    /**
     * Protected on a final class, so only code in the same package can create instances.
     */
    protected MissionImpl() {
    }

    /**
     * EMF uses this metaclass for reflection, so the feature ids used below must match the feature
     * order declared for ACTIVITY.
     */
    protected final EClass eStaticClass() {
       return ModelPackage.ACTIVITY;
    }

    /**
     * The default lives in a static field because eUnset passes it back to the setter and eIsSet
     * compares against it by identity, so all three places must agree on one value.
     */
    private static String serviceNameDefault = null;
    private String serviceName = serviceNameDefault;

    @Override
    public final String getServiceName() {
        return serviceName;
    }

    /**
     * Private, so outside code can change this value only through eSet or eUnset with feature id
     * 0; the pattern here is repeated by every scalar setter below.
     */
    private void setServiceName(String newServiceName) {
        String oldServiceName = serviceName;
        serviceName = newServiceName;

        // Listeners receive the old and new value only when some are attached; when none are, the
        // assignment above is the whole effect.
        if (eNotificationRequired()) {
            // The feature id 0 in the notification must equal the case number in eGet, eSet,
            // eUnset and eIsSet, or listeners would see the change reported against another
            // feature.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldServiceName, serviceName));
        }
    }

    private static String placementNameDefault = null;
    private String placementName = placementNameDefault;

    @Override
    public final String getPlacementName() {
        return placementName;
    }

    private void setPlacementName(String newPlacementName) {
        String oldPlacementName = placementName;
        placementName = newPlacementName;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPlacementName, placementName));
        }
    }

    private static String timeDefault = null;
    private String time = timeDefault;

    @Override
    public final String getTime() {
        return time;
    }

    private void setTime(String newTime) {
        String oldTime = time;
        time = newTime;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTime, time));
        }
    }

    private static String nameDefault = null;
    private String name = nameDefault;

    @Override
    public final String getName() {
        return name;
    }

    private void setName(String newName) {
        String oldName = name;
        name = newName;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
        }
    }

    private static String descriptionDefault = null;
    private String description = descriptionDefault;

    @Override
    public final String getDescription() {
        return description;
    }

    private void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
        }
    }

    /**
     * Weather is the only attribute so far whose default is not null, so a fresh mission reports
     * CLEAR until something else is set.
     */
    private static Weather weatherDefault = Weather.CLEAR;
    private Weather weather = weatherDefault;

    @Override
    public final Weather getWeather() {
        return weather;
    }

    private void setWeather(Weather newWeather) {
        Weather oldWeather = weather;
	// Null is mapped back to the default, so weather is never null and a listener sees CLEAR as
	// the new value, not null. For example, eSet(5, null) stores CLEAR.
	weather = newWeather == null ? weatherDefault : newWeather;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldWeather, weather));
        }
    }

    /**
     * The literal 1000 is repeated in eUnset case 6 and eIsSet case 6; a new default must be
     * changed in all three places or an unset value would report as set.
     */
    private int waterInit = 1000;

    @Override
    public final int getWaterInit() {
        return waterInit;
    }

    @Override
    public final void setWaterInit(int newWaterInit) {
        // Unlike the enum setters, any int is accepted here, including zero and negative values.
        int oldWaterInit = waterInit;
        waterInit = newWaterInit;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldWaterInit, waterInit));
        }
    }

    private int fuelInit = 1000;

    @Override
    public final int getFuelInit() {
        return fuelInit;
    }

    @Override
    public final void setFuelInit(int newFuelInit) {
        int oldFuelInit = fuelInit;
        fuelInit = newFuelInit;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFuelInit, fuelInit));
        }
    }

    private int partsInit = 1000;

    @Override
    public final int getPartsInit() {
        return partsInit;
    }

    @Override
    public final void setPartsInit(int newPartsInit) {
        int oldPartsInit = partsInit;
        partsInit = newPartsInit;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPartsInit, partsInit));
        }
    }

    private static Difficulty levelDefault = Difficulty.EASY;
    private Difficulty level = levelDefault;

    @Override
    public final Difficulty getLevel() {
        return level;
    }

    /**
     * Private, so the level changes only through eSet or eUnset with feature id 9.
     */
    private void setLevel(Difficulty newLevel) {
        Difficulty oldLevel = level;
	// As with weather, null becomes EASY, so level is never null.
	level = newLevel == null ? levelDefault : newLevel;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLevel, level));
        }
    }

    /**
     * Zero is both the initial value and the value eUnset restores, and eIsSet reports the feature
     * as unset while it holds zero.
     */
    private int gainedExp = 0;

    @Override
    public final int getGainedExp() {
        return gainedExp;
    }

    @Override
    public final void setGainedExp(int newGainedExp) {
        int oldGainedExp = gainedExp;
        gainedExp = newGainedExp;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldGainedExp, gainedExp));
        }
    }

    private int taskNum = 0;

    @Override
    public final int getTaskNum() {
        return taskNum;
    }

    @Override
    public final void setTaskNum(int newTaskNum) {
        int oldTaskNum = taskNum;
        taskNum = newTaskNum;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTaskNum, taskNum));
        }
    }

    /**
     * The tasks that the task list shows and that are still open: the Tasks button's badge.
     */
    @Override
    public final int getTaskCount() {
        // The count is rebuilt on each call from the route's task list and is not cached or
        // notified, so route must be set before this method is called.
        int count = 0;
        for (ModelObject task : getRoute().getTasks()) {
            // Templates are skipped and only ACTIVATED tasks count. For example, with a template
            // that is ACTIVATED, a non-template that is ACTIVATED and a non-template in another
            // state, the result is 1.
            if (!task.isTemplate() && task.getState() == State.ACTIVATED) {
                count++;
            }
        }
        return count;
    }

    private static String countryDefault = null;
    private String country = countryDefault;

    @Override
    public final String getCountry() {
        return country;
    }

    @Override
    public final void setCountry(String newCountry) {
        String oldCountry = country;
        country = newCountry;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCountry, country));
        }
    }

    private int expGoal = 0;

    @Override
    public final int getExpGoal() {
        return expGoal;
    }

    /**
     * Private, so the goal changes only through eSet or eUnset with feature id 13; it has no
     * public setter.
     */
    private void setExpGoal(int newExpGoal) {
        int oldExpGoal = expGoal;
        expGoal = newExpGoal;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldExpGoal, expGoal));
        }
    }

    private static String endTimeDefault = null;
    private String endTime = endTimeDefault;

    @Override
    public final String getEndTime() {
        return endTime;
    }

    private void setEndTime(String newEndTime) {
        String oldEndTime = endTime;
        endTime = newEndTime;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldEndTime, endTime));
        }
    }

    /**
     * eGet case 15 reads this field directly and wraps it as a Boolean.
     */
    private boolean hasNewTask = false;

    @Override
    public final void setHasNewTask(boolean newHasNewTask) {
        boolean oldHasNewTask = hasNewTask;
        hasNewTask = newHasNewTask;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldHasNewTask, hasNewTask));
        }
    }

    private static String stationDefault = null;
    private String station = stationDefault;

    @Override
    public final String getStation() {
        return station;
    }

    private void setStation(String newStation) {
        String oldStation = station;
        station = newStation;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldStation, station));
        }
    }

    /**
     * eGet case 17 returns this field boxed as an Integer, and eSet or eUnset with feature id 17
     * are the only ways this code changes it.
     */
    private int order = 0;

    private void setOrder(int newOrder) {
        int oldOrder = order;
        order = newOrder;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldOrder, order));
        }
    }

    private static ActivityAge ageDefault = ActivityAge.MODERN;
    private ActivityAge age = ageDefault;

    @Override
    public final ActivityAge getAge() {
        return age;
    }

    private void setAge(ActivityAge newAge) {
        ActivityAge oldAge = age;
	// Null maps to MODERN, so age is never null.
	age = newAge == null ? ageDefault : newAge;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldAge, age));
        }
    }

    private boolean evaluateTaskInRealTime = false;

    @Override
    public final boolean isEvaluateTaskInRealTime() {
        return evaluateTaskInRealTime;
    }

    /**
     * Private, so this flag changes only through eSet or eUnset with feature id 19.
     */
    private void setEvaluateTaskInRealTime(boolean newValue) {
        boolean oldValue = evaluateTaskInRealTime;
        evaluateTaskInRealTime = newValue;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldValue, evaluateTaskInRealTime));
        }
    }

    private boolean disableServiceTransformationNotice = false;

    @Override
    public final boolean isDisableServiceTransformationNotice() {
        return disableServiceTransformationNotice;
    }

    /**
     * Private, so this flag changes only through eSet or eUnset with feature id 20.
     */
    private void setDisableServiceTransformationNotice(boolean newValue) {
        boolean oldValue = disableServiceTransformationNotice;
        disableServiceTransformationNotice = newValue;

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldValue, disableServiceTransformationNotice));
        }
    }

    /**
     * A reference with an opposite end in Events: whenever it changes, the Events object on each
     * side must be told so that both sides stay consistent.
     */
    private Events timetable;

    @Override
    public final Events getTimetable() {
        return timetable;
    }

    /**
     * Stores the value and queues its notification without touching the opposite end; callers must
     * update the opposite end themselves and dispatch the returned chain.
     */
    private NotificationChain basicSetTimetable(Events newTimetable, NotificationChain msgs) {
        Events oldTimetable = timetable;
        timetable = newTimetable;

        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21, oldTimetable, newTimetable);

            // The first notification becomes the head of the chain, and any later ones are
            // appended to it so that they can all be sent together.
            if (msgs == null) msgs = notification;
	    else msgs.add(notification);
	}
        return msgs;
    }

    /**
     * Feature 21 is the only reference with a public setter; the others are reached through eSet,
     * eUnset or eInverseAdd.
     */
    @Override
    public final void setTimetable(Events newTimetable) {
        // The comparison is by identity. Setting the same object again skips all inverse work and
        // sends one SET notification whose old and new values are equal.
        if (newTimetable != timetable) {
            NotificationChain msgs = null;

            // The old timetable drops its link to this mission before the new one adds it, both
            // using feature id 0 of Events; their notifications pile up in the same chain.
            if (timetable != null) msgs = ((InternalEObject)timetable).eInverseRemove(this, 0, Events.class, msgs);
            if (newTimetable != null) msgs = ((InternalEObject)newTimetable).eInverseAdd(this, 0, Events.class, msgs);
            // This local update runs after both opposite ends have been told, so its notification
            // comes last in the chain.
            msgs = basicSetTimetable(newTimetable, msgs);

            // Dispatching once at the end means listeners run only after both ends and this field
            // agree.
            if (msgs != null) msgs.dispatch();

        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, newTimetable, newTimetable));
    }

    /**
     * A bidirectional reference to a Route, maintained the same way as timetable but under feature
     * id 22.
     */
    private Route route;

    @Override
    public final Route getRoute() {
        return route;
    }

    private NotificationChain basicSetRoute(Route newRoute, NotificationChain msgs) {
        Route oldRoute = route;
        route = newRoute;

        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldRoute, newRoute);

            if (msgs == null) msgs = notification;
	    else msgs.add(notification);
	}
        return msgs;
    }

    /**
     * Private, so the route changes only through eSet, eUnset or an inverse call from the Route
     * side.
     */
    private void setRoute(Route newRoute) {
        if (newRoute != route) {
            NotificationChain msgs = null;

            // The Route side is addressed by its own feature id 0.
            if (route != null) msgs = ((InternalEObject)route).eInverseRemove(this, 0, Route.class, msgs);
            if (newRoute != null) msgs = ((InternalEObject)newRoute).eInverseAdd(this, 0, Route.class, msgs);
            msgs = basicSetRoute(newRoute, msgs);

            if (msgs != null) msgs.dispatch();

        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, newRoute, newRoute));
    }

    /**
     * A bidirectional reference with feature id 23; the opposite end is feature 0 of
     * ElementContainerAccessor.
     */
    private ElementContainerAccessor resource;

    @Override
    public final ElementContainerAccessor getResource() {
        return resource;
    }

    private NotificationChain basicSetResource(ElementContainerAccessor newResource, NotificationChain msgs) {
        ElementContainerAccessor oldResource = resource;
        resource = newResource;

        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldResource, newResource);

            if (msgs == null) msgs = notification;
	    else msgs.add(notification);
	}
        return msgs;
    }

    private void setResource(ElementContainerAccessor newResource) {
        if (newResource != resource) {
            NotificationChain msgs = null;

            if (resource != null) msgs = ((InternalEObject)resource).eInverseRemove(this, 0, ElementContainerAccessor.class, msgs);
            if (newResource != null) msgs = ((InternalEObject)newResource).eInverseAdd(this, 0, ElementContainerAccessor.class, msgs);
            msgs = basicSetResource(newResource, msgs);

            if (msgs != null) msgs.dispatch();

        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23, newResource, newResource));
    }

    /**
     * The list is created lazily, so it stays null until first read; eIsSet and toString read the
     * field directly and may see null.
     */
    private EList excludeServiceIDs;

    @Override
    public final EList getExcludeServiceIDs() {
        if (excludeServiceIDs == null) {
            // The owner and feature id 24 let list changes notify as this mission's feature 24,
            // and the unique list holds each string at most once.
            excludeServiceIDs = new EDataTypeUniqueEList(String.class, this, 24);}
        return excludeServiceIDs;
    }

    /**
     * A bidirectional reference with feature id 25, maintained like timetable.
     */
    private EventGroup region;

    @Override
    public final EventGroup getRegion() {
        return region;
    }

    private NotificationChain basicSetRegion(EventGroup newRegion, NotificationChain msgs) {
        EventGroup oldRegion = region;
        region = newRegion;

        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 25, oldRegion, newRegion);

            if (msgs == null) msgs = notification;
	    else msgs.add(notification);
	}
        return msgs;
    }

    private void setRegion(EventGroup newRegion) {
        if (newRegion != region) {
            NotificationChain msgs = null;

            // Unlike the other three references, the EventGroup side is addressed by its feature
            // id 1, not 0.
            if (region != null) msgs = ((InternalEObject)region).eInverseRemove(this, 1, EventGroup.class, msgs);
            if (newRegion != null) msgs = ((InternalEObject)newRegion).eInverseAdd(this, 1, EventGroup.class, msgs);
            msgs = basicSetRegion(newRegion, msgs);

            if (msgs != null) msgs.dispatch();

        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25, newRegion, newRegion));
    }

    /**
     * A containment list: a Sequence added here gets this mission as its container, and it is
     * taken out of any container it had before.
     */
    private EList tasks;

    @Override
    public final EList getTasks() {
        if (tasks == null) {
            // Created on first access under feature id 26, so list changes notify as that feature.
            tasks = new EObjectContainmentEList(Sequence.class, this, 26);}
        return tasks;
    }

    /**
     * Called by the opposite end when it points itself at this mission; this side only needs to
     * update its own field and detach any previous value.
     */
    @Override
    public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // A negative feature id (-1 - featureID) detaches the old value from this object's own feature.
        switch (featureID) {
            case 21:
                // For feature 21 the detach id is -1 - 21 = -22, which tells the old timetable to
                // clear its side of this link instead of calling back here.
                if (timetable != null) msgs = ((InternalEObject)timetable).eInverseRemove(this, -22, null, msgs);
                // The cast assumes the calling object matches the feature's type, so a mismatched
                // caller fails with a ClassCastException.
                return basicSetTimetable((Events)otherEnd, msgs);
            case 22:
                if (route != null) msgs = ((InternalEObject)route).eInverseRemove(this, -23, null, msgs);
                return basicSetRoute((Route)otherEnd, msgs);
            case 23:
                if (resource != null) msgs = ((InternalEObject)resource).eInverseRemove(this, -24, null, msgs);
                return basicSetResource((ElementContainerAccessor)otherEnd, msgs);
            case 25:
                if (region != null) msgs = ((InternalEObject)region).eInverseRemove(this, -26, null, msgs);
                return basicSetRegion((EventGroup)otherEnd, msgs);
        }
        // Ids with no case here, including the containment list 26, are handled by the superclass.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Called by the opposite end when it lets go of this mission, so each single reference is
     * cleared without calling back to that end.
     */
    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 21:
                return basicSetTimetable(null, msgs);
            case 22:
                return basicSetRoute(null, msgs);
            case 23:
                return basicSetResource(null, msgs);
            case 25:
                return basicSetRegion(null, msgs);
            case 26:
                // basicRemove takes the object out of the list without another inverse call back
                // to it.
                return ((InternalEList)getTasks()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The resolve and coreType flags are not consulted for any feature handled here, and unknown
     * ids go to the superclass.
     */
    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getServiceName();
            case 1:
                return getPlacementName();
            case 2:
                return getTime();
            case 3:
                return getName();
            case 4:
                return getDescription();
            case 5:
                return getWeather();
            case 6:
                return getWaterInit();
            case 7:
                return getFuelInit();
            case 8:
                return getPartsInit();
            case 9:
                return getLevel();
            case 10:
                return getGainedExp();
            case 11:
                return getTaskNum();
            case 12:
                return getCountry();
            case 13:
                return getExpGoal();
            case 14:
                return getEndTime();
            case 15:
                // Booleans are returned as shared Boolean constants instead of new objects.
                return hasNewTask ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                return getStation();
            case 17:
                // The field is read directly and auto-boxed to an Integer.
                return order;
            case 18:
                return getAge();
            case 19:
                return isEvaluateTaskInRealTime() ? Boolean.TRUE : Boolean.FALSE;
            case 20:
                return isDisableServiceTransformationNotice() ? Boolean.TRUE : Boolean.FALSE;
            case 21:
                return getTimetable();
            case 22:
                return getRoute();
            case 23:
                return getResource();
            case 24:
                return getExcludeServiceIDs();
            case 25:
                return getRegion();
            case 26:
                return getTasks();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each case casts newValue to the feature's type, so a value of the wrong type fails with a
     * ClassCastException.
     */
    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setServiceName((String)newValue);
                return;
            case 1:
                setPlacementName((String)newValue);
                return;
            case 2:
                setTime((String)newValue);
                return;
            case 3:
                setName((String)newValue);
                return;
            case 4:
                setDescription((String)newValue);
                return;
            case 5:
                setWeather((Weather)newValue);
                return;
            case 6:
                // Unboxing means that int and boolean features need a non-null value; a null
                // newValue throws a NullPointerException.
                setWaterInit(((Integer)newValue).intValue());
                return;
            case 7:
                setFuelInit(((Integer)newValue).intValue());
                return;
            case 8:
                setPartsInit(((Integer)newValue).intValue());
                return;
            case 9:
                setLevel((Difficulty)newValue);
                return;
            case 10:
                setGainedExp(((Integer)newValue).intValue());
                return;
            case 11:
                setTaskNum(((Integer)newValue).intValue());
                return;
            case 12:
                setCountry((String)newValue);
                return;
            case 13:
                setExpGoal(((Integer)newValue).intValue());
                return;
            case 14:
                setEndTime((String)newValue);
                return;
            case 15:
                setHasNewTask(((Boolean)newValue).booleanValue());
                return;
            case 16:
                setStation((String)newValue);
                return;
            case 17:
                setOrder(((Integer)newValue).intValue());
                return;
            case 18:
                setAge((ActivityAge)newValue);
                return;
            case 19:
                setEvaluateTaskInRealTime(((Boolean)newValue).booleanValue());
                return;
            case 20:
                setDisableServiceTransformationNotice(((Boolean)newValue).booleanValue());
                return;
            case 21:
                // The reference cases go through the full setters, so opposite ends are updated
                // and notified as well.
                setTimetable((Events)newValue);
                return;
            case 22:
                setRoute((Route)newValue);
                return;
            case 23:
                setResource((ElementContainerAccessor)newValue);
                return;
            case 24:
                // Clearing first makes the list hold exactly the given elements; because the list
                // is unique, a repeated string in newValue is kept only once.
                getExcludeServiceIDs().clear();
                getExcludeServiceIDs().addAll((Collection)newValue);
                return;
            case 25:
                setRegion((EventGroup)newValue);
                return;
            case 26:
                // Adding the given Sequences moves each one into this mission, so they leave
                // whatever container held them before.
                getTasks().clear();
                getTasks().addAll((Collection)newValue);
                return;
        }
        // Unknown ids fall through to the superclass.
        super.eSet(featureID, newValue);
    }

    /**
     * Each case restores the value that eIsSet treats as unset, so eIsSet returns false
     * afterwards.
     */
    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setServiceName(serviceNameDefault);
                return;
            case 1:
                setPlacementName(placementNameDefault);
                return;
            case 2:
                setTime(timeDefault);
                return;
            case 3:
                setName(nameDefault);
                return;
            case 4:
                setDescription(descriptionDefault);
                return;
            case 5:
                // Passing the default directly avoids the null mapping, and the result is CLEAR
                // either way.
                setWeather(weatherDefault);
                return;
            case 6:
                // The same 1000 as the field initializer and eIsSet case 6.
                setWaterInit(1000);
                return;
            case 7:
                setFuelInit(1000);
                return;
            case 8:
                setPartsInit(1000);
                return;
            case 9:
                setLevel(levelDefault);
                return;
            case 10:
                setGainedExp(0);
                return;
            case 11:
                setTaskNum(0);
                return;
            case 12:
                setCountry(countryDefault);
                return;
            case 13:
                setExpGoal(0);
                return;
            case 14:
                setEndTime(endTimeDefault);
                return;
            case 15:
                setHasNewTask(false);
                return;
            case 16:
                setStation(stationDefault);
                return;
            case 17:
                setOrder(0);
                return;
            case 18:
                setAge(ageDefault);
                return;
            case 19:
                setEvaluateTaskInRealTime(false);
                return;
            case 20:
                setDisableServiceTransformationNotice(false);
                return;
            case 21:
                // Unsetting a reference goes through its setter with null, so the old opposite end
                // is detached and notified.
                setTimetable((Events)null);
                return;
            case 22:
                setRoute((Route)null);
                return;
            case 23:
                setResource((ElementContainerAccessor)null);
                return;
            case 24:
                getExcludeServiceIDs().clear();
                return;
            case 25:
                setRegion((EventGroup)null);
                return;
            case 26:
                // Clearing the containment list detaches every contained Sequence from this
                // mission.
                getTasks().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports a feature as set when it differs from its default, so a feature explicitly set back
     * to its default reads as unset.
     */
    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Strings are compared by identity with a null default, so any non-null value
                // counts as set whatever its contents.
                return serviceName != serviceNameDefault;
            case 1:
                return placementName != placementNameDefault;
            case 2:
                return time != timeDefault;
            case 3:
                return name != nameDefault;
            case 4:
                return description != descriptionDefault;
            case 5:
                // Because the setter never stores null, only a weather other than CLEAR counts as
                // set.
                return weather != weatherDefault;
            case 6:
                return waterInit != 1000;
            case 7:
                return fuelInit != 1000;
            case 8:
                return partsInit != 1000;
            case 9:
                return level != levelDefault;
            case 10:
                return gainedExp != 0;
            case 11:
                return taskNum != 0;
            case 12:
                return country != countryDefault;
            case 13:
                return expGoal != 0;
            case 14:
                return endTime != endTimeDefault;
            case 15:
                // A boolean counts as set only while true, since false is its default.
                return hasNewTask == true;
            case 16:
                return station != stationDefault;
            case 17:
                return order != 0;
            case 18:
                return age != ageDefault;
            case 19:
                return evaluateTaskInRealTime == true;
            case 20:
                return disableServiceTransformationNotice == true;
            case 21:
                return timetable != null;
            case 22:
                return route != null;
            case 23:
                return resource != null;
            case 24:
                // A list that was never created and a list that was created and is now empty both
                // count as unset.
                return excludeServiceIDs != null && !excludeServiceIDs.isEmpty();
            case 25:
                return region != null;
            case 26:
                return tasks != null && !tasks.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * The output lists only attribute values and the exclude list; the four references and the
     * task list are left out.
     */
    @Override
    public final String toString() {
        // A proxy that has not been resolved prints only the superclass text, since its attribute
        // values have not been loaded.
        if (eIsProxy()) return super.toString();

        // The superclass text comes first and the attribute list follows inside parentheses.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (servicename: ");
        result.append(serviceName);
	result.append(", placementname: ");
	result.append(placementName);
	result.append(", time: ");
        result.append(time);
        result.append(", name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", weather: ");
        result.append(weather);
        result.append(", water_init: ");
        result.append(waterInit);
        result.append(", fuel_init: ");
        result.append(fuelInit);
        result.append(", parts_init: ");
        result.append(partsInit);
        result.append(", level: ");
        result.append(level);
        result.append(", gainedExp: ");
        result.append(gainedExp);
        result.append(", tasknum: ");
        result.append(taskNum);
        result.append(", country: ");
        result.append(country);
        result.append(", expGoal: ");
        result.append(expGoal);
        result.append(", endTime: ");
        result.append(endTime);
        result.append(", hasNewTask: ");
        result.append(hasNewTask);
        result.append(", station: ");
        result.append(station);
        result.append(", order: ");
        result.append(order);
	result.append(", age: ");
	result.append(age);
	result.append(", evaluateTaskInRealTime: ");
	result.append(evaluateTaskInRealTime);
	result.append(", disableServiceTransformationNotice: ");
	result.append(disableServiceTransformationNotice);
        // The list's own toString is appended, and it prints null if the list was never created.
        result.append(", excludeServiceID: ");
        result.append(excludeServiceIDs);
        result.append(')');
        return result.toString();
    }

}
