/*
 * EMF model object that stores four attributes (id, distance, direction, checked), three
 * single-valued references with opposite ends (start and end to a Node2, owner to a Feature) and a
 * containment list of Element items, numbered as features 0 to 7. All accessors are private, so
 * other code reads and changes them through the reflective eGet, eSet, eUnset and eIsSet switches.
 * A reference setter first detaches this object from the old target's opposite feature, then
 * attaches it to the new target, then stores the field. All notifications from these steps travel
 * in one chain that is dispatched once at the end. The eInverseAdd and eInverseRemove methods let
 * the opposite ends update this side through the basicSet methods.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Component;
import com.valdaza.game.railway.model.Element;
import com.valdaza.game.railway.model.Elevation;
import com.valdaza.game.railway.model.Feature;
import com.valdaza.game.railway.model.Node2;
import com.valdaza.game.railway.model.RailwayClasses;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class Detector extends EObjectImpl implements Component {
    /** Default value of the id attribute. */
    private static String DEFAULT_ID = null;

    /** Id attribute (feature 0). */
    private String id = DEFAULT_ID;

    /** Distance attribute (feature 1). */
    private int distance = 0;

    /** Default value of the direction attribute. */
    private static Elevation DEFAULT_DIRECTION = Elevation.UP;

    /** Direction attribute (feature 2). */
    private Elevation direction = DEFAULT_DIRECTION;

    /** Checked attribute (feature 3). */
    private boolean checked = false;

    /** Start node reference (feature 4), opposite feature 24 of the node. */
    private Node2 start;

    /** End node reference (feature 5), opposite feature 25 of the node. */
    private Node2 end;

    /** Owner reference (feature 6), opposite feature 2 of the owner. */
    private Feature owner;

    /** Contained items (feature 7). */
    private EList items;

    /**
     * Every field starts at its declared default; no reference is set and the items list does not
     * exist yet.
     */
    protected Detector() {
		super();
	}

    /**
     * The superclass's reflective fallbacks look features up on the EClass returned here.
     */
    protected final EClass eStaticClass() {
        return RailwayClasses.icon;
    }

    private String getId() {
        return id;
    }

    /**
     * The SET notification is built only when eNotificationRequired reports listeners, and it is
     * sent even when the old and new id are equal.
     */
    private void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
		}
    }

    private int getDistance() {
        return distance;
    }

    /**
     * Old and new ints are boxed into the notification; for example, changing 0 to 12 sends SET on
     * feature 1 with old 0 and new 12.
     */
    private void setDistance(int newDistance) {
        int oldDistance = distance;
        distance = newDistance;
        if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDistance, distance));
		}
    }

    private Elevation getDirection() {
        return direction;
    }

    private void setDirection(Elevation newDirection) {
        Elevation oldDirection = direction;
        // A null argument falls back to DEFAULT_DIRECTION (UP), so the field holds a non-null
        // value after this call, and the notification reports the stored value rather than the
        // null that was passed.
        direction = newDirection == null ? DEFAULT_DIRECTION : newDirection;
        if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDirection, direction));
		}
    }

    private boolean isChecked() {
        return checked;
    }

    private void setChecked(boolean newChecked) {
        boolean oldChecked = checked;
        checked = newChecked;
        if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldChecked, checked));
		}
    }

    /** Returns the start node, resolving it first if it is a proxy. */
    private Node2 getStart() {
        // Only proxies are resolved. The resolved object replaces the field, so later calls skip
        // resolution, and a RESOLVE notification goes out only if resolution produced a different
        // object.
        if (start != null && start.eIsProxy()) {
			InternalEObject oldStart = (InternalEObject)start;
			start = (Node2)eResolveProxy(oldStart);
			if (start != oldStart && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldStart, start));
			}
		}
        return start;
    }

    private void setStart(Node2 newStart) {
        // Passing the current start leaves both nodes untouched but still emits a SET with
        // identical old and new values. Otherwise the old node drops this object from its feature
        // 24, the new node adds it, and only then is the field changed. For example, moving start
        // from node A to node B gathers whatever A and B return plus this object's SET into msgs,
        // which is dispatched once.
        if (newStart != start) {
			NotificationChain msgs = null;
			if (start != null) {
				msgs = ((InternalEObject)start).eInverseRemove(this, 24, Node2.class, msgs);
			}
			if (newStart != null) {
				msgs = ((InternalEObject)newStart).eInverseAdd(this, 24, Node2.class, msgs);
			}
			msgs = basicSetStart(newStart, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newStart, newStart));
    }

    /**
     * Changes only this side, without touching any node. The SET is appended to msgs, or becomes
     * the chain when msgs is null, and is returned undispatched for the caller to send.
     */
    private NotificationChain basicSetStart(Node2 newStart, NotificationChain msgs) {
		Node2 oldStart = start;
		start = newStart;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldStart, newStart);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

    /** Returns the end node, resolving it first if it is a proxy. */
    private Node2 getEnd() {
        // Same proxy handling as getStart, with the RESOLVE notification on feature 5.
        if (end != null && end.eIsProxy()) {
			InternalEObject oldEnd = (InternalEObject)end;
			end = (Node2)eResolveProxy(oldEnd);
			if (end != oldEnd && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldEnd, end));
			}
		}
        return end;
    }

    /**
     * Mirrors setStart, using opposite feature 25 on the nodes and feature 5 locally.
     */
    private void setEnd(Node2 newEnd) {
        if (newEnd != end) {
			NotificationChain msgs = null;
			if (end != null) {
				msgs = ((InternalEObject)end).eInverseRemove(this, 25, Node2.class, msgs);
			}
			if (newEnd != null) {
				msgs = ((InternalEObject)newEnd).eInverseAdd(this, 25, Node2.class, msgs);
			}
			msgs = basicSetEnd(newEnd, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newEnd, newEnd));
    }

    private NotificationChain basicSetEnd(Node2 newEnd, NotificationChain msgs) {
		Node2 oldEnd = end;
		end = newEnd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldEnd, newEnd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

    /** Returns the owner, resolving it first if it is a proxy. */
    private Feature getOwner() {
        // Same proxy handling as getStart, with the RESOLVE notification on feature 6.
        if (owner != null && owner.eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (Feature)eResolveProxy(oldOwner);
			if (owner != oldOwner && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldOwner, owner));
			}
		}
        return owner;
    }

    /**
     * Mirrors setStart, but the opposite side is feature 2 of a Feature instead of a Node2.
     */
    private void setOwner(Feature newOwner) {
        if (newOwner != owner) {
			NotificationChain msgs = null;
			if (owner != null) {
				msgs = ((InternalEObject)owner).eInverseRemove(this, 2, Feature.class, msgs);
			}
			if (newOwner != null) {
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, 2, Feature.class, msgs);
			}
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newOwner, newOwner));
    }

    private NotificationChain basicSetOwner(Feature newOwner, NotificationChain msgs) {
		Feature oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldOwner, newOwner);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

    /** Returns the contained items, creating the list on first use. */
    private EList getItems() {
        // Creating the list lazily means an object without items holds no list. The containment
        // list tags its notifications with feature 7 and makes this object the container of each
        // Element added.
        if (items == null) {
			items = new EObjectContainmentEList(Element.class, this, 7);
		}
		return items;
    }

    @Override
    public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by an opposite end that is linking itself to this object. Each of these
		// references holds one target, so the previous target is first told to drop this object.
		// For example, if node A is the start and node B calls with feature 4, A gets
		// eInverseRemove(this, 24) and start becomes B.
		switch (featureID) {
			case 4: // start
				if (start != null)
					msgs = ((InternalEObject)start).eInverseRemove(this, 24, Node2.class, msgs);
				return basicSetStart((Node2)otherEnd, msgs);
			case 5: // end
				if (end != null)
					msgs = ((InternalEObject)end).eInverseRemove(this, 25, Node2.class, msgs);
				return basicSetEnd((Node2)otherEnd, msgs);
			case 6: // owner
				if (owner != null)
					msgs = ((InternalEObject)owner).eInverseRemove(this, 2, Feature.class, msgs);
				return basicSetOwner((Feature)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The calling end has already removed its own side, so only the local state is cleared,
		// without calling back to it. The items list uses basicRemove for the same reason.
		switch (featureID) {
			case 4: // start
				return basicSetStart(null, msgs);
			case 5: // end
				return basicSetEnd(null, msgs);
			case 6: // owner
				return basicSetOwner(null, msgs);
			case 7: // items
				return ((InternalEList)getItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag chooses between the getters, which resolve proxies, and the raw fields,
		// which may still be proxies. Distance is autoboxed to Integer, and checked is returned as
		// a shared Boolean constant.
		switch (featureID) {
			case 0: // id
				return getId();
			case 1: // distance
				return getDistance();
			case 2: // direction
				return getDirection();
			case 3: // checked
				return isChecked() ? Boolean.TRUE : Boolean.FALSE;
			case 4: // start
				if (resolve) return getStart();
				return start;
			case 5: // end
				if (resolve) return getEnd();
				return end;
			case 6: // owner
				if (resolve) return getOwner();
				return owner;
			case 7: // items
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @Override
    public final void eSet(int featureID, Object newValue) {
		// newValue must match the feature's type. Unboxing a null for distance or checked throws
		// NullPointerException, and a wrong type throws ClassCastException.
		switch (featureID) {
			case 0: // id
				setId((String)newValue);
				return;
			case 1: // distance
				setDistance(((Integer)newValue).intValue());
				return;
			case 2: // direction
				setDirection((Elevation)newValue);
				return;
			case 3: // checked
				setChecked(((Boolean)newValue).booleanValue());
				return;
			case 4: // start
				setStart((Node2)newValue);
				return;
			case 5: // end
				setEnd((Node2)newValue);
				return;
			case 6: // owner
				setOwner((Feature)newValue);
				return;
			case 7: // items
				// The items are replaced, not merged: the list is emptied first, then the
				// Collection's elements are added in its iteration order.
				getItems().clear();
				getItems().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
    public final void eUnset(int featureID) {
		// Each feature returns to its declared default through its normal setter. Unsetting still
		// notifies, and for references it detaches this object from the old target's opposite
		// feature.
		switch (featureID) {
			case 0: // id
				setId(DEFAULT_ID);
				return;
			case 1: // distance
				setDistance(0);
				return;
			case 2: // direction
				setDirection(DEFAULT_DIRECTION);
				return;
			case 3: // checked
				setChecked(false);
				return;
			case 4: // start
				setStart((Node2)null);
				return;
			case 5: // end
				setEnd((Node2)null);
				return;
			case 6: // owner
				setOwner((Feature)null);
				return;
			case 7: // items
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

    @Override
    public final boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default, so a value explicitly set
		// back to its default reads as unset.
		switch (featureID) {
			case 0: // id
				return id != null;
			case 1: // distance
				return distance != 0;
			case 2: // direction
				return direction != DEFAULT_DIRECTION;
			case 3: // checked
				return checked == true;
			case 4: // start
				return start != null;
			case 5: // end
				return end != null;
			case 6: // owner
				return owner != null;
			case 7: // items
				// A list that was never created, or is empty, counts as unset, and this check does
				// not create the list.
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

    @Override
    public final String toString() {
		// A proxy prints only the superclass text. Otherwise the four attributes follow; a fresh
		// object ends with "(id: null, distance: 0, direction: " plus the enum text, then ",
		// checked: false)". References and items are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", distance: ");
		result.append(distance);
		result.append(", direction: ");
		result.append(direction);
		result.append(", checked: ");
		result.append(checked);
		result.append(')');
		return result.toString();
	}
    }
