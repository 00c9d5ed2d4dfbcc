/*
 * Holds the attributes and references of a track segment node and exposes them to the EMF
 * reflective API under integer feature IDs 7 to 25; any other ID is passed on to the superclass.
 * Each setter stores the new value and then, if an adapter is listening, sends a SET notification
 * carrying the old and new values. Bidirectional references keep both ends consistent through
 * eInverseAdd and eInverseRemove. Those calls collect their notifications in one NotificationChain
 * and dispatch it only after both ends have changed. List features are created lazily on first
 * access, and single references that may be proxies are resolved when they are read.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Component;
import com.valdaza.game.railway.model.Elevation;
import com.valdaza.game.railway.model.Geometry;
import com.valdaza.game.railway.model.Link;
import com.valdaza.game.railway.model.Node2;
import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Site;
import com.valdaza.game.railway.model.Size;
import com.valdaza.game.railway.model.Terminal;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Base implementation of a track segment model object.
 * <p>
 * Feature IDs handled here: 7 highlight, 8 track ID, 9 length, 10 switch,
 * 11 switch visible, 12 train direction, 13 conflict ID, 14 incoming,
 * 15 outgoing, 16 entry node, 17 exit node, 18 route, 19 conflict zone,
 * 20 protection, 21 routes, 22 neighbours, 23 signal, 24 straight section,
 * 25 diverging section.
 * </p>
 */
public abstract class AbstractTrackSegment
     extends IdentifiedNodeImpl
     implements Node2 {
	/** The default value of the highlight attribute. */
	private static final boolean HIGHLIGHT_EDEFAULT = false;
	/** The cached value of the highlight attribute. */
	private boolean highlight = HIGHLIGHT_EDEFAULT;

	/** The default value of the track ID attribute. */
	private static final int TRACK_ID_EDEFAULT = 0;
	/** The cached value of the track ID attribute. */
	private int trackID = TRACK_ID_EDEFAULT;

	/** The default value of the length attribute. */
	private static final int LENGTH_EDEFAULT = 25;
	/** The cached value of the length attribute. */
	private int length = LENGTH_EDEFAULT;

	/** The default value of the switch attribute. */
	private static final boolean SWITCH_ENABLED_EDEFAULT = false;
	/** The cached value of the switch attribute. */
	private boolean switchEnabled = SWITCH_ENABLED_EDEFAULT;

	/** The default value of the switch visible attribute. */
	private static final boolean SWITCH_VISIBLE_EDEFAULT = true;
	/** The cached value of the switch visible attribute. */
	private boolean switchVisible = SWITCH_VISIBLE_EDEFAULT;

	/** The cached value of the train direction attribute. */
	private Elevation trainDirection = defaultDirection;

	/** The cached value of the conflict ID attribute. */
	private String conflictID = null;

	/** The cached value of the incoming reference list. */
	private EList incoming;

	/** The cached value of the outgoing reference list. */
	private EList outgoing;

	/** The cached value of the entry node reference. */
	private Link entryNode;

	/** The cached value of the exit node reference. */
	private Link exitNode;

	/** The cached value of the route reference. */
	private Terminal route;

	/** The cached value of the conflict zone containment reference. */
	private Site conflictZone;

	/** The cached value of the protection containment reference. */
	private Size protection;

	/** The cached value of the routes reference list. */
	private EList routes;

	/** The cached value of the neighbours reference list. */
	private EList neighbours;

	/** The cached value of the signal containment reference. */
	private Geometry signal;

	/** The cached value of the straight section reference. */
	private Component straightSection;

	/** The cached value of the diverging section reference. */
	private Component divergingSection;

	/**
	 * Every attribute starts from its field initializer, so a new segment has length 25, switch
	 * visible true, train direction defaultDirection and every reference null.
	 */
	protected AbstractTrackSegment() {
     super();
  }

	/**
	 * Identifies the metaclass the reflective framework uses to map feature IDs; a subclass with
	 * its own metaclass must override this again.
	 */
	@Override
	protected EClass eStaticClass() {
     return RailwayClasses.ABSTRACT_TRACK_SEGMENT;
  }

	private void setHighlight(boolean newHighlight) {
     // There is no public getter for highlight in this class, so feature 7 is read only through
     // eGet and written only through eSet and eUnset.
     boolean oldHighlight = highlight;
     highlight = newHighlight;
     // The old value is captured before assignment so listeners receive both; if no adapter is
     // listening, no notification object is built.
     if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 7, oldHighlight, highlight));
  }

	@Override
	public final int getTrackID() {
     return trackID;
  }

	/**
	 * The value is stored without any range check, so negative or duplicate track IDs are accepted
	 * as given.
	 */
	private void setTrackID(int newTrackID) {
     int oldTrackID = trackID;
     trackID = newTrackID;
     if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 8, oldTrackID, trackID));
  }

	@Override
	public final int getLength() {
     return length;
  }

	/**
	 * The value is stored without validation, so zero or negative lengths are kept; assigning 25
	 * makes eIsSet(9) report false because 25 is the default.
	 */
	private void setLength(int newLength) {
     int oldLength = length;
     length = newLength;
     if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLength, length));
  }

	/**
	 * The field is named switchEnabled, but it is reported as "switch" in toString and handled as
	 * feature 10.
	 */
	private void setSwitchEnabled(boolean newSwitchEnabled) {
     boolean oldSwitchEnabled = switchEnabled;
     switchEnabled = newSwitchEnabled;
     if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSwitchEnabled, switchEnabled));
  }

	private void setSwitchVisible(boolean newSwitchVisible) {
     boolean oldSwitchVisible = switchVisible;
     switchVisible = newSwitchVisible;
     if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSwitchVisible, switchVisible));
  }

	/**
	 * A null argument is replaced by defaultDirection, so the field is never null after a set. For
	 * example, eSet(12, null) stores defaultDirection, and eIsSet(12) then returns false.
	 */
	private void setTrainDirection(Elevation newTrainDirection) {
     Elevation oldTrainDirection = trainDirection;
     trainDirection = newTrainDirection == null ? defaultDirection : newTrainDirection;
     if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 12, oldTrainDirection, trainDirection));
  }

	@Override
	public final String getConflictID() {
     return conflictID;
  }

	/**
	 * Null is allowed and equals the default, so eIsSet(13) turns false once the ID is cleared.
	 */
	private void setConflictID(String newConflictID) {
     String oldConflictID = conflictID;
     conflictID = newConflictID;
     if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 13, oldConflictID, conflictID));
  }

	/**
	 * The list is built on first access with feature 14 and opposite 15. Adding segment B to A's
	 * incoming list therefore also adds A to B's outgoing list, and removing it undoes both sides.
	 */
	@Override
	public final EList getIncoming() {
     if (incoming == null) {
        incoming = new EObjectWithInverseResolvingEList.ManyInverse(Node2.class, this, 14, 15);
     }
     return incoming;
  }

	/**
	 * This mirrors getIncoming with the IDs swapped (15 with opposite 14), so the incoming and
	 * outgoing lists of connected segments always stay paired.
	 */
	@Override
	public final EList getOutgoing() {
     if (outgoing == null) {
        outgoing = new EObjectWithInverseResolvingEList.ManyInverse(Node2.class, this, 15, 14);
     }
     return outgoing;
  }

	/**
	 * If the stored Link is an unresolved proxy, it is resolved against the resource set and the
	 * cached field is replaced. A RESOLVE notification is sent only when resolution actually
	 * produced a different object.
	 */
	@Override
	public final Link getEntryNode() {
     if (entryNode != null && entryNode.eIsProxy()) {
        InternalEObject oldEntryNode = (InternalEObject)entryNode;
        entryNode = (Link)eResolveProxy(oldEntryNode);
        if (entryNode != oldEntryNode) {
           if (eNotificationRequired())
              eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldEntryNode, entryNode));
        }
     }
     return entryNode;
  }

	/**
	 * Changes only this end of the entry node reference and adds the SET notification to msgs, or
	 * starts a new chain when msgs is null. The caller must dispatch the returned chain.
	 */
	private NotificationChain basicSetEntryNode(Link newEntryNode, NotificationChain msgs) {
     Link oldEntryNode = entryNode;
     entryNode = newEntryNode;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldEntryNode, newEntryNode);
        // Chaining lets several related changes, such as detaching the old Link, attaching the new
        // one and setting this field, reach listeners together after all of them are done.
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	private void setEntryNode(Link newEntryNode) {
     // Assigning the same Link again skips the inverse bookkeeping but still sends a SET
     // notification whose old and new values are equal.
     if (newEntryNode != entryNode) {
        NotificationChain msgs = null;
        // The old Link is first detached from its feature 8, so it no longer points back at this
        // segment.
        if (entryNode != null)
           msgs = ((InternalEObject)entryNode).eInverseRemove(this, 8, Link.class, msgs);
        // The new Link is attached through its feature 8; that call updates only the Link's side
        // and does not call back into setEntryNode.
        if (newEntryNode != null)
           msgs = ((InternalEObject)newEntryNode).eInverseAdd(this, 8, Link.class, msgs);
        msgs = basicSetEntryNode(newEntryNode, msgs);
        // Dispatch happens only after both ends and this field have been updated, so listeners
        // never see a half-linked state.
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 16, newEntryNode, newEntryNode));
  }

	/**
	 * Works like getEntryNode, for feature 17, with its own RESOLVE notification.
	 */
	@Override
	public final Link getExitNode() {
     if (exitNode != null && exitNode.eIsProxy()) {
        InternalEObject oldExitNode = (InternalEObject)exitNode;
        exitNode = (Link)eResolveProxy(oldExitNode);
        if (exitNode != oldExitNode) {
           if (eNotificationRequired())
              eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17, oldExitNode, exitNode));
        }
     }
     return exitNode;
  }

	private NotificationChain basicSetExitNode(Link newExitNode, NotificationChain msgs) {
     Link oldExitNode = exitNode;
     exitNode = newExitNode;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldExitNode, newExitNode);
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	/**
	 * Uses the same remove, add, set and dispatch order as setEntryNode, but the opposite end is
	 * feature 9 of Link instead of 8.
	 */
	private void setExitNode(Link newExitNode) {
     if (newExitNode != exitNode) {
        NotificationChain msgs = null;
        if (exitNode != null)
           msgs = ((InternalEObject)exitNode).eInverseRemove(this, 9, Link.class, msgs);
        if (newExitNode != null)
           msgs = ((InternalEObject)newExitNode).eInverseAdd(this, 9, Link.class, msgs);
        msgs = basicSetExitNode(newExitNode, msgs);
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 17, newExitNode, newExitNode));
  }

	/**
	 * Resolves a proxied Terminal in the same way as the node getters, and reports it under
	 * feature 18.
	 */
	@Override
	public final Terminal getRoute() {
     if (route != null && route.eIsProxy()) {
        InternalEObject oldRoute = (InternalEObject)route;
        route = (Terminal)eResolveProxy(oldRoute);
        if (route != oldRoute) {
           if (eNotificationRequired())
              eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18, oldRoute, route));
        }
     }
     return route;
  }

	private NotificationChain basicSetRoute(Terminal newRoute, NotificationChain msgs) {
     Terminal oldRoute = route;
     route = newRoute;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldRoute, newRoute);
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	/**
	 * Keeps the Terminal's feature 8 in step with this reference, using the same remove, add, set
	 * and dispatch steps as the node setters.
	 */
	private void setRoute(Terminal newRoute) {
     if (newRoute != route) {
        NotificationChain msgs = null;
        if (route != null)
           msgs = ((InternalEObject)route).eInverseRemove(this, 8, Terminal.class, msgs);
        if (newRoute != null)
           msgs = ((InternalEObject)newRoute).eInverseAdd(this, 8, Terminal.class, msgs);
        msgs = basicSetRoute(newRoute, msgs);
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 18, newRoute, newRoute));
  }

	/**
	 * No proxy resolution happens here, because the zone is held as a containment and is owned by
	 * this segment.
	 */
	@Override
	public final Site getConflictZone() {
     return conflictZone;
  }

	/**
	 * Only replaces the field and records the notification; attaching or detaching the contained
	 * object is the caller's job.
	 */
	private NotificationChain basicSetConflictZone(Site newConflictZone, NotificationChain msgs) {
     Site oldConflictZone = conflictZone;
     conflictZone = newConflictZone;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 19, oldConflictZone, newConflictZone);
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	private void setConflictZone(Site newConflictZone) {
     // For a containment, the negative ID passed to the child follows the EMF convention of minus
     // one minus the feature ID, so 19 becomes -20. It tells the child which container feature
     // holds it, and no opposite class is needed.
     if (newConflictZone != conflictZone) {
        NotificationChain msgs = null;
        if (conflictZone != null)
           msgs = ((InternalEObject)conflictZone).eInverseRemove(this, -20, null, msgs);
        if (newConflictZone != null)
           msgs = ((InternalEObject)newConflictZone).eInverseAdd(this, -20, null, msgs);
        msgs = basicSetConflictZone(newConflictZone, msgs);
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 19, newConflictZone, newConflictZone));
  }

	/**
	 * Like the conflict zone, protection is a containment and is returned as stored.
	 */
	@Override
	public final Size getProtection() {
     return protection;
  }

	private NotificationChain basicSetProtection(Size newProtection, NotificationChain msgs) {
     Size oldProtection = protection;
     protection = newProtection;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldProtection, newProtection);
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	/**
	 * The containment ID is -21, which is minus one minus feature 20. Replacing the value first
	 * detaches the old child and then attaches the new one before this field changes.
	 */
	private void setProtection(Size newProtection) {
     if (newProtection != protection) {
        NotificationChain msgs = null;
        if (protection != null)
           msgs = ((InternalEObject)protection).eInverseRemove(this, -21, null, msgs);
        if (newProtection != null)
           msgs = ((InternalEObject)newProtection).eInverseAdd(this, -21, null, msgs);
        msgs = basicSetProtection(newProtection, msgs);
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 20, newProtection, newProtection));
  }

	/**
	 * Backs feature 21 with the routes field. It is a one-way resolving list with no inverse, so
	 * adding a node here changes nothing on that node.
	 */
	private EList getParentNode() {
     if (routes == null) {
        routes = new EObjectResolvingEList(Node2.class, this, 21);
     }
     return routes;
  }

	/**
	 * Feature 22 is a one-way list like feature 21; neighbour relations are not mirrored
	 * automatically, so each side must be updated separately.
	 */
	private EList getNeighbours() {
     if (neighbours == null) {
        neighbours = new EObjectResolvingEList(Node2.class, this, 22);
     }
     return neighbours;
  }

	/**
	 * Only swaps the contained signal and records the SET notification for feature 23.
	 */
	private NotificationChain basicSetSignal(Geometry newSignal, NotificationChain msgs) {
     Geometry oldSignal = signal;
     signal = newSignal;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldSignal, newSignal);
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	/**
	 * The containment ID here is -24, which is minus one minus feature 23; the rest follows the
	 * other containment setters.
	 */
	private void setSignal(Geometry newSignal) {
     if (newSignal != signal) {
        NotificationChain msgs = null;
        if (signal != null)
           msgs = ((InternalEObject)signal).eInverseRemove(this, -24, null, msgs);
        if (newSignal != null)
           msgs = ((InternalEObject)newSignal).eInverseAdd(this, -24, null, msgs);
        msgs = basicSetSignal(newSignal, msgs);
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 23, newSignal, newSignal));
  }

	/**
	 * Changes only this side of the straight section reference and records the change for feature
	 * 24.
	 */
	private NotificationChain basicSetStraightSection(Component newStraightSection, NotificationChain msgs) {
     Component oldStraightSection = straightSection;
     straightSection = newStraightSection;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24, oldStraightSection, newStraightSection);
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	/**
	 * The opposite end is feature 4 of Component, so the old section stops pointing here before
	 * the new one is linked.
	 */
	private void setStraightSection(Component newStraightSection) {
     if (newStraightSection != straightSection) {
        NotificationChain msgs = null;
        if (straightSection != null)
           msgs = ((InternalEObject)straightSection).eInverseRemove(this, 4, Component.class, msgs);
        if (newStraightSection != null)
           msgs = ((InternalEObject)newStraightSection).eInverseAdd(this, 4, Component.class, msgs);
        msgs = basicSetStraightSection(newStraightSection, msgs);
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 24, newStraightSection, newStraightSection));
  }

	/**
	 * Changes only this side of the diverging section reference and records the change for feature
	 * 25.
	 */
	private NotificationChain basicSetDivergingSection(Component newDivergingSection, NotificationChain msgs) {
     Component oldDivergingSection = divergingSection;
     divergingSection = newDivergingSection;
     if (eNotificationRequired()) {
        ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 25, oldDivergingSection, newDivergingSection);
        if (msgs == null) msgs = notification; else msgs.add(notification);
     }
     return msgs;
  }

	/**
	 * Same steps as setStraightSection, but against Component feature 5, so one Component is never
	 * bound as both the straight and the diverging section through these paths.
	 */
	private void setDivergingSection(Component newDivergingSection) {
     if (newDivergingSection != divergingSection) {
        NotificationChain msgs = null;
        if (divergingSection != null)
           msgs = ((InternalEObject)divergingSection).eInverseRemove(this, 5, Component.class, msgs);
        if (newDivergingSection != null)
           msgs = ((InternalEObject)newDivergingSection).eInverseAdd(this, 5, Component.class, msgs);
        msgs = basicSetDivergingSection(newDivergingSection, msgs);
        if (msgs != null) msgs.dispatch();
     }
     else if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 25, newDivergingSection, newDivergingSection));
  }

	/**
	 * Called by the other end when it links itself to this segment, so only this side is updated
	 * here. For single references, the current partner is detached first, which lets the other end
	 * take over a reference that is already occupied.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
     switch (featureID) {
        // For list features, basicAdd adds the element without triggering another inverse call,
        // which would otherwise loop back to the caller.
        case 14:
           return ((InternalEList)getIncoming()).basicAdd(otherEnd, msgs);
        case 15:
           return ((InternalEList)getOutgoing()).basicAdd(otherEnd, msgs);
        // If an entry Link is already set, it is told to drop this segment from its feature 8
        // before the new Link replaces it, keeping the old Link from pointing at a segment that no
        // longer points back.
        case 16:
           if (entryNode != null)
              msgs = ((InternalEObject)entryNode).eInverseRemove(this, 8, Link.class, msgs);
           return basicSetEntryNode((Link)otherEnd, msgs);
        case 17:
           if (exitNode != null)
              msgs = ((InternalEObject)exitNode).eInverseRemove(this, 9, Link.class, msgs);
           return basicSetExitNode((Link)otherEnd, msgs);
        case 18:
           if (route != null)
              msgs = ((InternalEObject)route).eInverseRemove(this, 8, Terminal.class, msgs);
           return basicSetRoute((Terminal)otherEnd, msgs);
        case 24:
           if (straightSection != null)
              msgs = ((InternalEObject)straightSection).eInverseRemove(this, 4, Component.class, msgs);
           return basicSetStraightSection((Component)otherEnd, msgs);
        case 25:
           if (divergingSection != null)
              msgs = ((InternalEObject)divergingSection).eInverseRemove(this, 5, Component.class, msgs);
           return basicSetDivergingSection((Component)otherEnd, msgs);
     }
     // Containment features 19, 20 and 23 and all attribute IDs are not handled here and fall
     // through to the superclass.
     return super.eInverseAdd(otherEnd, featureID, msgs);
  }

	/**
	 * Called when the other end drops this segment. Each case only clears or removes on this side
	 * and returns the chain so the caller can dispatch it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
     switch (featureID) {
        case 14:
           return ((InternalEList)getIncoming()).basicRemove(otherEnd, msgs);
        case 15:
           return ((InternalEList)getOutgoing()).basicRemove(otherEnd, msgs);
        // The field is cleared without checking that otherEnd is the current value; the caller is
        // relied on to pass the matching partner.
        case 16:
           return basicSetEntryNode(null, msgs);
        case 17:
           return basicSetExitNode(null, msgs);
        case 18:
           return basicSetRoute(null, msgs);
        // Containment cases appear here, though not in eInverseAdd, because the superclass
        // eBasicRemoveFromContainer path removes a child through this method.
        case 19:
           return basicSetConflictZone(null, msgs);
        case 20:
           return basicSetProtection(null, msgs);
        case 23:
           return basicSetSignal(null, msgs);
        case 24:
           return basicSetStraightSection(null, msgs);
        case 25:
           return basicSetDivergingSection(null, msgs);
     }
     // IDs outside 14 to 25 belong to features handled by the superclass.
     return super.eInverseRemove(otherEnd, featureID, msgs);
  }

	/**
	 * Attribute values are returned boxed; for example, case 9 yields an Integer of 25 on a new
	 * segment. List features return the live list, so changes made to it affect this object
	 * directly.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
     switch (featureID) {
        case 7:
           return highlight;
        case 8:
           return trackID;
        case 9:
           return length;
        case 10:
           return switchEnabled;
        case 11:
           return switchVisible;
        case 12:
           return trainDirection;
        case 13:
           return getConflictID();
        case 14:
           return getIncoming();
        case 15:
           return getOutgoing();
        case 16:
           // With resolve false, the raw field is returned, which may be an unresolved proxy;
           // serializers rely on this to avoid loading other resources.
           if (resolve) return getEntryNode();
           return entryNode;
        case 17:
           if (resolve) return getExitNode();
           return exitNode;
        case 18:
           if (resolve) return getRoute();
           return route;
        case 19:
           return getConflictZone();
        case 20:
           return getProtection();
        // Feature 21 is served by getParentNode, which returns the routes list.
        case 21:
           return getParentNode();
        case 22:
           return getNeighbours();
        // The signal is returned as stored, whatever the resolve flag says.
        case 23:
           return signal;
        case 24:
           // The straight section has no public getter here, so proxy resolution is done inline in
           // the same way as getEntryNode, including the RESOLVE notification for feature 24.
           if (resolve) {
              if (straightSection != null && straightSection.eIsProxy()) {
                 InternalEObject oldStraightSection = (InternalEObject)straightSection;
                 straightSection = (Component)eResolveProxy(oldStraightSection);
                 if (straightSection != oldStraightSection) {
                    if (eNotificationRequired())
                       eNotify(new ENotificationImpl(this, Notification.RESOLVE, 24, oldStraightSection, straightSection));
                 }
              }
              return straightSection;
           }
           return straightSection;
        case 25:
           if (resolve) {
              if (divergingSection != null && divergingSection.eIsProxy()) {
                 InternalEObject oldDivergingSection = (InternalEObject)divergingSection;
                 divergingSection = (Component)eResolveProxy(oldDivergingSection);
                 if (divergingSection != oldDivergingSection) {
                    if (eNotificationRequired())
                       eNotify(new ENotificationImpl(this, Notification.RESOLVE, 25, oldDivergingSection, divergingSection));
                 }
              }
              return divergingSection;
           }
           return divergingSection;
     }
     // Features declared by the superclass are read there.
     return super.eGet(featureID, resolve, coreType);
  }

	/**
	 * Values are cast to the feature's type and attributes are unboxed, so newValue must match: a
	 * null or non-Boolean for case 7 raises an exception instead of being ignored.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
     switch (featureID) {
        // Attribute cases go through the private setters, so listeners receive the same SET
        // notifications as they would from a direct set.
        case 7:
           setHighlight(((Boolean)newValue).booleanValue());
           return;
        case 8:
           setTrackID(((Integer)newValue).intValue());
           return;
        case 9:
           setLength(((Integer)newValue).intValue());
           return;
        case 10:
           setSwitchEnabled(((Boolean)newValue).booleanValue());
           return;
        case 11:
           setSwitchVisible(((Boolean)newValue).booleanValue());
           return;
        case 12:
           setTrainDirection((Elevation)newValue);
           return;
        case 13:
           setConflictID((String)newValue);
           return;
        // List features are replaced by clearing the list and then adding everything from the
        // collection. For feature 14, clearing detaches every old incoming segment from its
        // outgoing list before the new ones are linked.
        case 14:
           getIncoming().clear();
           getIncoming().addAll((Collection)newValue);
           return;
        case 15:
           getOutgoing().clear();
           getOutgoing().addAll((Collection)newValue);
           return;
        case 16:
           setEntryNode((Link)newValue);
           return;
        case 17:
           setExitNode((Link)newValue);
           return;
        case 18:
           setRoute((Terminal)newValue);
           return;
        case 19:
           setConflictZone((Site)newValue);
           return;
        case 20:
           setProtection((Size)newValue);
           return;
        case 21:
           // Features 21 and 22 have no inverse, so clearing and refilling affects only this
           // segment's list.
           getParentNode().clear();
           getParentNode().addAll((Collection)newValue);
           return;
        case 22:
           getNeighbours().clear();
           getNeighbours().addAll((Collection)newValue);
           return;
        case 23:
           setSignal((Geometry)newValue);
           return;
        case 24:
           setStraightSection((Component)newValue);
           return;
        case 25:
           setDivergingSection((Component)newValue);
           return;
     }
     // IDs not matched above are written by the superclass.
     super.eSet(featureID, newValue);
  }

	/**
	 * Each case restores the field initializer's value through the normal setter, so listeners are
	 * notified and inverse ends are detached as usual.
	 */
	@Override
	public void eUnset(int featureID) {
     switch (featureID) {
        case 7:
           setHighlight(HIGHLIGHT_EDEFAULT);
           return;
        case 8:
           setTrackID(TRACK_ID_EDEFAULT);
           return;
        case 9:
           setLength(LENGTH_EDEFAULT);
           return;
        case 10:
           setSwitchEnabled(SWITCH_ENABLED_EDEFAULT);
           return;
        case 11:
           setSwitchVisible(SWITCH_VISIBLE_EDEFAULT);
           return;
        // Resets to defaultDirection; passing null would give the same result, because
        // setTrainDirection replaces null with that default.
        case 12:
           setTrainDirection(defaultDirection);
           return;
        case 13:
           setConflictID((String)null);
           return;
        // Unsetting a list only clears it; the list object stays allocated, and eIsSet then
        // reports false because it is empty.
        case 14:
           getIncoming().clear();
           return;
        case 15:
           getOutgoing().clear();
           return;
        case 16:
           setEntryNode((Link)null);
           return;
        case 17:
           setExitNode((Link)null);
           return;
        case 18:
           setRoute((Terminal)null);
           return;
        case 19:
           setConflictZone((Site)null);
           return;
        case 20:
           setProtection((Size)null);
           return;
        case 21:
           getParentNode().clear();
           return;
        case 22:
           getNeighbours().clear();
           return;
        case 23:
           setSignal((Geometry)null);
           return;
        case 24:
           setStraightSection((Component)null);
           return;
        case 25:
           setDivergingSection((Component)null);
           return;
     }
     // Superclass features are reset by the superclass.
     super.eUnset(featureID);
  }

	/**
	 * Reports whether a feature differs from its default. The result depends only on the current
	 * value, not on whether a set ever happened.
	 */
	@Override
	public boolean eIsSet(int featureID) {
     switch (featureID) {
        case 7:
           // Primitive attributes compare against their constants, so explicitly setting highlight
           // to false is indistinguishable from never setting it.
           return highlight != HIGHLIGHT_EDEFAULT;
        case 8:
           return trackID != TRACK_ID_EDEFAULT;
        case 9:
           // The default length is 25. For example, setLength(30) makes this true, and
           // setLength(25) makes it false again.
           return length != LENGTH_EDEFAULT;
        case 10:
           return switchEnabled != SWITCH_ENABLED_EDEFAULT;
        case 11:
           return switchVisible != SWITCH_VISIBLE_EDEFAULT;
        case 12:
           // This is an identity comparison with the shared static default; it works because
           // setTrainDirection stores that same instance for null.
           return trainDirection != defaultDirection;
        case 13:
           return conflictID != null;
        case 14:
           // A list that was never created and one that is empty both count as unset, so merely
           // calling getIncoming does not mark the feature as set.
           return incoming != null && !incoming.isEmpty();
        case 15:
           return outgoing != null && !outgoing.isEmpty();
        case 16:
           return entryNode != null;
        case 17:
           return exitNode != null;
        case 18:
           return route != null;
        case 19:
           return conflictZone != null;
        case 20:
           return protection != null;
        case 21:
           return routes != null && !routes.isEmpty();
        case 22:
           return neighbours != null && !neighbours.isEmpty();
        case 23:
           return signal != null;
        case 24:
           return straightSection != null;
        case 25:
           return divergingSection != null;
     }
     // Features not listed here are checked by the superclass.
     return super.eIsSet(featureID);
  }

	/**
	 * Appends only the attribute values to the superclass text; references and lists are left out.
	 * A new segment prints highlight false, trackID 0 and length 25 among its values.
	 */
	@Override
	public String toString() {
     // A proxy has no loaded state, so only the superclass text, which typically includes the
     // proxy URI, is shown instead of default values.
     if (eIsProxy()) return super.toString();

     // StringBuffer is synchronized, but the buffer is local to this call and is never shared
     // between threads.
     StringBuffer result = new StringBuffer(super.toString());
     result.append(" (highlight: ");
     result.append(highlight);
     result.append(", trackID: ");
     result.append(trackID);
     result.append(", length: ");
     result.append(length);
     result.append(", switch: ");
     result.append(switchEnabled);
     result.append(", switchvisible: ");
     result.append(switchVisible);
     result.append(", trainDirection: ");
     result.append(trainDirection);
     result.append(", conflictID: ");
     result.append(conflictID);
     result.append(')');
     return result.toString();
  }


    /** Default value of the train direction attribute. */
    private static Elevation defaultDirection = Elevation.UP;
    
    /** Default value of the conflict ID attribute. */
    private static String defaultConflictID = null;
}
