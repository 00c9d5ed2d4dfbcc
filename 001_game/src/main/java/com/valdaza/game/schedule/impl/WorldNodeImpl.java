/*
 * Session node that holds as contained children a metrics object, a layout, an activity, a
 * station, a car system and a route, one of each, plus contained lists of annotations and
 * procedures, and a consist as a plain reference. The typed accessors and EMF's reflective
 * eGet/eSet/eUnset/eIsSet share the same fields through feature IDs 0 to 8. Setting a contained
 * child updates the child's container link and collects the resulting notifications into one chain
 * before dispatching it. When a child is detached from its own side, eInverseRemove clears the
 * matching field here.
 */
package com.valdaza.game.schedule.impl;

import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model.train.CarSystem;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.track.model.Annotation;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.ModelLiterals;
import com.valdaza.game.track.model.Procedure;
import com.valdaza.game.track.model.Route;
import com.valdaza.game.track.model.Session;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Session</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link #getMetrics <em>Metrics</em>}</li>
 * <li>{@link #getVehicle <em>Vehicle</em>}</li>
 * <li>{@link #getLocation <em>Location</em>}</li>
 * <li>{@link #getCargo <em>Cargo</em>}</li>
 * <li>{@link #getOwner <em>Owner</em>}</li>
 * <li>{@link #getContract <em>Contract</em>}</li>
 * <li>{@link #getRoute <em>Route</em>}</li>
 * <li>{@link #getChildren <em>Children</em>}</li>
 * <li>{@link #getEvents <em>Events</em>}</li>
 * </ul>
 */
public final class WorldNodeImpl
    extends MinimalEObjectImpl.Container
    implements Session {
    /**
     * The cached value of the '{@link #getMetrics() <em>Metrics</em>}'
     * containment reference.
     * 
     * @see #getMetrics()
     */
    private Metrics primary;
    /**
     * The cached value of the '{@link #getVehicle() <em>Vehicle</em>}'
     * containment reference.
     * 
     * @see #getVehicle()
     */
    private Layout secondary;
    /**
     * The cached value of the '{@link #getLocation() <em>Location</em>}'
     * containment reference.
     * 
     * @see #getLocation()
     */
    private Activity config;
    /**
     * The cached value of the '{@link #getCargo() <em>Cargo</em>}'
     * containment reference.
     * 
     * @see #getCargo()
     */
    private Station state;
    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}'
     * containment reference.
     * 
     * @see #getOwner()
     */
    private CarSystem location;

    /**
     * The cached value of the '{@link #getContract() <em>Contract</em>}'
     * reference.
     * 
     * @see #getContract()
     */
    private Consist label;

    /**
     * The cached value of the '{@link #getRoute() <em>Route</em>}'
     * containment reference.
     * 
     * @see #getRoute()
     */
    private Route timer;

    /**
     * The cached value of the '{@link #getChildren() <em>Children</em>}'
     * containment reference list.
     * 
     * @see #getChildren()
     */
    private EList children;

    /**
     * The cached value of the '{@link #getEvents() <em>Events</em>}'
     * containment reference list.
     * 
     * @see #getEvents()
     */
    private EList links;

    /**
     * Protected, so sessions are made through the model factory's createSession.
     */
    protected WorldNodeImpl() {
        super();
    }

    @Override
    protected final EClass eStaticClass() {
        return ModelLiterals.sessionClass;
    }

    @Override
    public final Metrics getMetrics() {
        return primary;
    }

    /**
     * Swaps the Metrics field without touching the child's container link, and adds a SET
     * notification for feature 0 to the chain if anyone listens; callers must dispatch the chain.
     * The other basicSet methods follow this pattern for features 1, 2, 3, 4 and 6.
     */
    private NotificationChain basicSetPrimary(Metrics newPrimary, NotificationChain msgs) {
        NotificationChain notificationChain = msgs;
        Metrics oldPrimary = primary;
        primary = newPrimary;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                Notification.SET, 0, oldPrimary,
                newPrimary);
            if (notificationChain == null)
                notificationChain = notification;
            else
                notificationChain.add(notification);
        }
        return notificationChain;
    }

    @Override
    public final void setMetrics(Metrics newPrimary) {
        // Identity check: passing the current Metrics again only emits a SET notification with
        // equal old and new values.
        if (newPrimary != primary) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that this object
            // contains it through feature 0. The old child gives up this container first, then the
            // new child takes it, leaving any previous container, before the field changes.
            if (primary != null)
                msgs = ((InternalEObject) primary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 0, null, msgs);
            if (newPrimary != null)
                msgs = ((InternalEObject) newPrimary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - 0, null, msgs);
            // The container-change notifications and this object's SET are dispatched together,
            // once both sides agree.
            msgs = basicSetPrimary(newPrimary, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                0, newPrimary, newPrimary));
    }

    @Override
    public final Layout getVehicle() {
        return secondary;
    }

    /**
     * Same pattern as basicSetPrimary, for the Layout held in secondary under feature 1.
     */
    private NotificationChain basicSetSecondary(Layout newSecondary,
            NotificationChain msgs) {
        NotificationChain notificationChain = msgs;
        Layout oldVehicle = secondary;
        secondary = newSecondary;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                Notification.SET, 1, oldVehicle,
                newSecondary);
            if (notificationChain == null)
                notificationChain = notification;
            else
                notificationChain.add(notification);
        }
        return notificationChain;
    }

    @Override
    public final void setVehicle(Layout newSecondary) {
        // A null argument detaches the current Layout from this session and leaves the field null.
        if (newSecondary != secondary) {
            NotificationChain msgs = null;
            if (secondary != null)
                msgs = ((InternalEObject) secondary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 1, null, msgs);
            if (newSecondary != null)
                msgs = ((InternalEObject) newSecondary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - 1, null, msgs);
            msgs = basicSetSecondary(newSecondary, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                1, newSecondary, newSecondary));
    }

    @Override
    public final Activity getLocation() {
        return config;
    }

    /**
     * Same pattern, for the Activity held in config under feature 2.
     */
    private NotificationChain basicSetConfig(Activity newConfig, NotificationChain msgs) {
        NotificationChain notificationChain = msgs;
        Activity oldLocation = config;
        config = newConfig;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                Notification.SET, 2, oldLocation,
                newConfig);
            if (notificationChain == null)
                notificationChain = notification;
            else
                notificationChain.add(notification);
        }
        return notificationChain;
    }

    @Override
    public final void setLocation(Activity newConfig) {
        // Replacing the Activity detaches the old one, so it no longer reports this session as its
        // container.
        if (newConfig != config) {
            NotificationChain msgs = null;
            if (config != null)
                msgs = ((InternalEObject) config).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 2, null, msgs);
            if (newConfig != null)
                msgs = ((InternalEObject) newConfig).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - 2, null, msgs);
            msgs = basicSetConfig(newConfig, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                2, newConfig, newConfig));
    }

    @Override
    public final Station getCargo() {
        return state;
    }

    /**
     * Same pattern, for the Station held in state under feature 3.
     */
    private NotificationChain basicSetState(Station newState, NotificationChain msgs) {
        NotificationChain notificationChain = msgs;
        Station oldState = state;
        state = newState;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                Notification.SET, 3, oldState,
                newState);
            if (notificationChain == null)
                notificationChain = notification;
            else
                notificationChain.add(notification);
        }
        return notificationChain;
    }

    @Override
    public final void setCargo(Station newState) {
        // As with the other contained children, the old Station is released before the new one is
        // adopted under container feature 3.
        if (newState != state) {
            NotificationChain msgs = null;
            if (state != null)
                msgs = ((InternalEObject) state).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 3, null, msgs);
            if (newState != null)
                msgs = ((InternalEObject) newState).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - 3, null, msgs);
            msgs = basicSetState(newState, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                3, newState, newState));
    }

    @Override
    public final CarSystem getOwner() {
        return location;
    }

    /**
     * Same pattern, for the CarSystem held in location under feature 4.
     */
    private NotificationChain basicSetOwner(CarSystem newOwner,
            NotificationChain msgs) {
        NotificationChain notificationChain = msgs;
        CarSystem oldOwner = location;
        location = newOwner;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                Notification.SET, 4, oldOwner,
                newOwner);
            if (notificationChain == null)
                notificationChain = notification;
            else
                notificationChain.add(notification);
        }
        return notificationChain;
    }

    @Override
    public final void setOwner(CarSystem newOwner) {
        // The CarSystem uses container feature 4; a null argument only releases the current one.
        if (newOwner != location) {
            NotificationChain msgs = null;
            if (location != null)
                msgs = ((InternalEObject) location).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 4, null, msgs);
            if (newOwner != null)
                msgs = ((InternalEObject) newOwner).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - 4, null, msgs);
            msgs = basicSetOwner(newOwner, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                4, newOwner, newOwner));
    }

    @Override
    public final Consist getContract() {
        // The consist is the only single reference that is not contained, so it may be a proxy. It
        // is resolved on first read, the resolved object replaces the field, and RESOLVE is sent
        // only if the object changed.
        if (label != null && label.eIsProxy()) {
            InternalEObject oldContract = (InternalEObject) label;
            label = (Consist) eResolveProxy(oldContract);
            if (label != oldContract)
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        5, oldContract, label));
        }
        return label;
    }

    @Override
    public final void setContract(Consist newContract) {
        // Unlike the containment setters, this neither compares values nor calls the consist back,
        // so the consist's container is left as it was. It notifies listeners even when the same
        // consist is set again.
        Consist oldContract = label;
        label = newContract;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                5, oldContract, label));
    }

    @Override
    public final Route getRoute() {
        return timer;
    }

    /**
     * Same pattern, for the Route held in timer under feature 6.
     */
    private NotificationChain basicSetTimer(Route newTimer, NotificationChain msgs) {
        NotificationChain notificationChain = msgs;
        Route oldTimer = timer;
        timer = newTimer;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                Notification.SET, 6, oldTimer,
                newTimer);
            if (notificationChain == null)
                notificationChain = notification;
            else
                notificationChain.add(notification);
        }
        return notificationChain;
    }

    @Override
    public final void setRoute(Route newTimer) {
        // The Route uses container feature 6, so a Route adopted here is taken from any container
        // it had before.
        if (newTimer != timer) {
            NotificationChain msgs = null;
            if (timer != null)
                msgs = ((InternalEObject) timer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - 6, null, msgs);
            if (newTimer != null)
                msgs = ((InternalEObject) newTimer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - 6, null, msgs);
            msgs = basicSetTimer(newTimer, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                6, newTimer, newTimer));
    }

    /**
     * Created on first access and kept afterwards. It holds Annotation objects owned as feature 7,
     * so adding an element makes this session its container. Though private, it stays reachable
     * through eGet, eSet and eUnset with feature 7.
     */
    private EList getChildren() {
        if (children == null) {
            children = new EObjectContainmentEList(Annotation.class, this,
                7);
        }
        return children;
    }

    @Override
    public final EList getEvents() {
        // Created on first access like getChildren, holding Procedure objects as feature 8; later
        // calls return the same list instance.
        if (links == null) {
            links = new EObjectContainmentEList(Procedure.class, this,
                8);
        }
        return links;
    }

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        // Called when a contained child leaves this session from its own side, for example when it
        // is moved to another container. Single references are cleared without calling the child
        // back, and list members are removed without inverse calls. Feature 5 has no case because
        // the consist is not contained.
        switch (featureID) {
        case 0:
            return basicSetPrimary(null, msgs);
        case 1:
            return basicSetSecondary(null, msgs);
        case 2:
            return basicSetConfig(null, msgs);
        case 3:
            return basicSetState(null, msgs);
        case 4:
            return basicSetOwner(null, msgs);
        case 6:
            return basicSetTimer(null, msgs);
        case 7:
            return ((InternalEList) getChildren()).basicRemove(otherEnd, msgs);
        case 8:
            return ((InternalEList) getEvents()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getMetrics();
        case 1:
            return getVehicle();
        case 2:
            return getLocation();
        case 3:
            return getCargo();
        case 4:
            return getOwner();
        case 5:
            // With resolve false the stored consist is returned even if it is still a proxy.
            if (resolve)
                return getContract();
            return label;
        case 6:
            return getRoute();
        case 7:
            // Reading a list feature creates the empty list if it does not exist yet.
            return getChildren();
        case 8:
            return getEvents();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setMetrics((Metrics) newValue);
            return;
        case 1:
            setVehicle((Layout) newValue);
            return;
        case 2:
            setLocation((Activity) newValue);
            return;
        case 3:
            setCargo((Station) newValue);
            return;
        case 4:
            setOwner((CarSystem) newValue);
            return;
        case 5:
            setContract((Consist) newValue);
            return;
        case 6:
            setRoute((Route) newValue);
            return;
        case 7:
            // The list is replaced in two steps: objects removed by clear lose this container, and
            // the elements of the new collection are then moved in as contained children.
            getChildren().clear();
            getChildren().addAll((Collection) newValue);
            return;
        case 8:
            getEvents().clear();
            getEvents().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            // Unsetting a contained child goes through its setter, so the removed child is also
            // detached from this session.
            setMetrics((Metrics) null);
            return;
        case 1:
            setVehicle((Layout) null);
            return;
        case 2:
            setLocation((Activity) null);
            return;
        case 3:
            setCargo((Station) null);
            return;
        case 4:
            setOwner((CarSystem) null);
            return;
        case 5:
            setContract((Consist) null);
            return;
        case 6:
            setRoute((Route) null);
            return;
        case 7:
            // Unsetting a list clears it but keeps the list object, and eIsSet then reports it as
            // unset because it is empty.
            getChildren().clear();
            return;
        case 8:
            getEvents().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            // Single references count as set whenever they are non-null.
            return primary != null;
        case 1:
            return secondary != null;
        case 2:
            return config != null;
        case 3:
            return state != null;
        case 4:
            return location != null;
        case 5:
            return label != null;
        case 6:
            return timer != null;
        case 7:
            // The null check avoids creating a list just to test it. An existing but empty list
            // counts as unset, as it does after eUnset(7).
            return children != null && !children.isEmpty();
        case 8:
            return links != null && !links.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //WorldNodeImpl
