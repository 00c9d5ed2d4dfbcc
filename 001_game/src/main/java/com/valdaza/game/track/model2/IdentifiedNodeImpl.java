/*
 * EMF-style model node that adds three features to AbstractDisplayItem: a string gid, its
 * containment in a Sequence, and a two-way reference to a Feature. Reflective eGet, eSet, eUnset
 * and eIsSet switch on the feature IDs and fall back to the superclass for any other ID. Changing
 * the container or group also updates the opposite end through eInverseAdd and eInverseRemove. The
 * resulting notifications are gathered in one NotificationChain that is dispatched once, after
 * both ends agree.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Feature;
import com.valdaza.game.railway.model.Labeled;
import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Sequence;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature IDs: 4 = gid, 5 = parent node, 6 = group.
 */
public abstract class IdentifiedNodeImpl extends AbstractDisplayItem implements Labeled {

	private static String defaultName = null;

	private String gid = null;

	private Feature group;

	protected IdentifiedNodeImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return RailwayClasses.marker;
	}

	@Override
	public final String getGid() {
		return gid;
	}

	/**
	 * Setter for the gid feature (ID 4); eSet and eUnset route through it, and
	 * listeners get the old and new value.
	 */
	private void setGid(String gid) {
		String oldGid = this.gid;
		this.gid = gid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldGid, this.gid));
	}

	private Sequence getParentNode() {
		// The container counts as the parent node only when it holds this object through feature
		// 5; under any other containing feature this returns null.
		if (eContainerFeatureID() != 5)
			return null;
		return (Sequence) eContainer();
	}

	private NotificationChain basicSetParentNode(Sequence newParentNode, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParentNode, 5, msgs);
		return msgs;
	}

	private void setParentNode(Sequence newParentNode) {
		// Relinks when the parent really changes, or when the same container holds this object
		// through a different feature. Otherwise only a SET notification with equal old and new
		// values is sent.
		if (newParentNode != eInternalContainer() || (eContainerFeatureID() != 5 && newParentNode != null)) {
			// Refuses a parent that lies inside this node's own subtree, which would make a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newParentNode))
				throw new IllegalArgumentException(new StringBuilder("Recursive containment not allowed for ").append(toString()).toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The Sequence adds this node on its side under its feature 7, the inverse of feature
			// 5.
			if (newParentNode != null)
				msgs = ((InternalEObject) newParentNode).eInverseAdd(this, 7, Sequence.class, msgs);
			msgs = basicSetParentNode(newParentNode, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newParentNode, newParentNode));
	}

	private NotificationChain basicSetGroup(Feature newGroup, NotificationChain msgs) {
		Feature oldGroup = group;
		group = newGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldGroup, newGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	private void setGroup(Feature newGroup) {
		// The group reference is bidirectional with feature 1 of Feature: the old group drops this
		// node and the new one adds it before the local field changes.
		if (newGroup != group) {
			NotificationChain msgs = null;
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 1, Feature.class, msgs);
			if (newGroup != null)
				msgs = ((InternalEObject) newGroup).eInverseAdd(this, 1, Feature.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newGroup, newGroup));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Called from the Sequence's side, so only this end is set here; any earlier
				// container is detached first so the node has one container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentNode((Sequence) otherEnd, msgs);
			case 6:
				if (group != null)
					msgs = ((InternalEObject) group).eInverseRemove(this, 1, Feature.class, msgs);
				return basicSetGroup((Feature) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// The opposite end has already removed this node, so only the local link is
				// cleared, with no call back.
				return basicSetParentNode(null, msgs);
			case 6:
				return basicSetGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 5:
				// Asks the Sequence to remove this node from its feature 7 when the node leaves
				// its container.
				return eInternalContainer().eInverseRemove(this, 7, Sequence.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getGid();
			case 5:
				return getParentNode();
			case 6:
				// A proxy group is resolved lazily on the first resolving read. The field is
				// replaced with the loaded object, and listeners get a RESOLVE notification if it
				// changed.
				if (resolve) {
					if (group != null && group.eIsProxy()) {
						InternalEObject oldGroup = (InternalEObject) group;
						group = (Feature) eResolveProxy(oldGroup);
						if (group != oldGroup) {
							if (eNotificationRequired())
								eNotify(new ENotificationImpl(this, Notification.RESOLVE,
									6, oldGroup,
									group));
						}
					}
					return group;
				}
				return group;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setGid((String) newValue);
				return;
			case 5:
				setParentNode((Sequence) newValue);
				return;
			case 6:
				setGroup((Feature) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setGid((String) null);
				return;
			case 5:
				setParentNode((Sequence) null);
				return;
			case 6:
				setGroup((Feature) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return gid != null;
			case 5:
				return getParentNode() != null;
			case 6:
				return group != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (gid: ");
		result.append(gid);
		result.append(')');
		return result.toString();
	}

}
