/*
 * Holds the EMF feature state of a scene item: its containing Container, an owned list of child
 * Grid items, a lazily resolved linked Group, an elapsed time, a z-index, a mouse flag and two
 * scene ids. Each setter stores the value and, when listeners are attached, sends a SET
 * notification carrying the feature id that eGet, eSet, eUnset and eIsSet also switch on (0 for
 * the parent through 7 for the second scene id). clear2 is the per-update hook that derives the
 * elapsed time from GameTime ticks, and SceneLinkImpl calls it on the items it updates. The
 * inverse-add and inverse-remove methods keep the parent link consistent from both ends.
 */
package com.valdaza.game.engine.core.impl;

import java.util.Collection;

import com.valdaza.game.engine.core.Container;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.core.ModelClasses;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.game.GameTime;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Model object for a scene item with its parent group, child items, linked
 * element, elapsed game time, z-index, mouse event flag and scene ids.
 */
public abstract class AbstractSceneItem extends DisposableImpl implements Grid {

	/**
	 * Time since the previous clear2 call multiplied by GameTime.timeScale; it stays 0 until a
	 * later call sees the tick advance.
	 */
	private long elapsedGameTime = 0L;

	/**
	 * Sort key read through getWidth2 and used by ZIndexComparator; protected, so subclasses can
	 * read or write it without sending a notification.
	 */
	protected int zindex = 0;

	private boolean acceptMouseEvent = true;

	/**
	 * First scene id, read with getHeight2 and written with setWidth; -1 is both the default and
	 * the eUnset value, and together with a -1 second id it marks an item that SceneLinkImpl
	 * updates in any scene.
	 */
	private int sceneID1 = -1;

	/**
	 * Second scene id, read with getDepth and written with setDepth; -1 by default.
	 */
	private int sceneID2 = -1;

	/**
	 * Non-containment reference that may hold an unresolved proxy until getLinkedElement resolves
	 * it.
	 */
	private Group linkedElement;

	/**
	 * Created on the first getItems call, so eIsSet treats null as an empty list.
	 */
	private EList children;

	/**
	 * Tick value from the previous clear2 call; 0 means no call has happened yet.
	 */
	private long lastUpdateTime = 0;

	protected AbstractSceneItem() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelClasses.groupClass;
	}

	/**
	 * Returns the container only when this item is held through feature 0; an item held under any
	 * other feature reports no parent.
	 */
	private Container getParentGroup() {
		if (eContainerFeatureID() != 0)
			return null;
		return (Container) eContainer();
	}

	private NotificationChain basicSetParentGroup(Container newParentGroup, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newParentGroup, 0, msgs);
	}

	/**
	 * The full move runs only when the container changes, or when the same object holds this item
	 * under another feature; otherwise the method just sends a SET notification with equal old and
	 * new values. The move rejects a container that lies inside this item, detaches from the old
	 * container, inverse-adds at the new container's feature 1, stores the container, and then
	 * dispatches all queued notifications together.
	 */
	private void setParentGroup(Container newParentGroup) {
		if (newParentGroup != eInternalContainer()
				|| (eContainerFeatureID() != 0 && newParentGroup != null)) {
			if (EcoreUtil.isAncestor(this, newParentGroup))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentGroup != null)
				msgs = ((InternalEObject) newParentGroup).eInverseAdd(this, 1,
						Container.class, msgs);
			msgs = basicSetParentGroup(newParentGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newParentGroup,
					newParentGroup));
	}

	public final long getElapsedGameTime() {
		return elapsedGameTime;
	}

	public final void setElapsedGameTime(long newElapsedGameTime) {
		long oldElapsedGameTime = elapsedGameTime;
		elapsedGameTime = newElapsedGameTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldElapsedGameTime, elapsedGameTime));
	}

	/**
	 * Returns the z-index, which is the value ZIndexComparator sorts on.
	 */
	@Override
	public final int getWidth2() {
		return zindex;
	}

	private void setZindex(int newZindex) {
		int oldZindex = zindex;
		zindex = newZindex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldZindex, zindex));
	}

	public final void setAcceptMouseEvent(boolean newAcceptMouseEvent) {
		boolean oldAcceptMouseEvent = acceptMouseEvent;
		acceptMouseEvent = newAcceptMouseEvent;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldAcceptMouseEvent, acceptMouseEvent));
		}
	}

	@Override
	public final int getHeight2() {
		return sceneID1;
	}

	/**
	 * Writes the first scene id, not a width; the old and new values are sent under feature 6.
	 */
	@Override
	public final void setWidth(int newWidth) {
		int oldWidth = sceneID1;
		sceneID1 = newWidth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldWidth, sceneID1));
		}
	}

	@Override
	public final int getDepth() {
		return sceneID2;
	}

	@Override
	public final void setDepth(int newDepth) {
		int oldDepth = sceneID2;
		sceneID2 = newDepth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDepth, sceneID2));
		}
	}

	/**
	 * Containment list under feature 1: adding an item here makes this object its container and
	 * removes it from any earlier container.
	 */
	@Override
	public final EList getItems() {
		if (children == null) {
			children = new EObjectContainmentEList(Grid.class, this, 1);
		}
		return children;
	}

	/**
	 * A proxy is resolved on read and the result is kept; a RESOLVE notification goes out only
	 * when resolution yields a different object, and a proxy that cannot be resolved is returned
	 * as is.
	 */
	public final Group getLinkedElement() {
		if (linkedElement != null && linkedElement.eIsProxy()) {
			InternalEObject oldLinkedElement = (InternalEObject) linkedElement;
			linkedElement = (Group) eResolveProxy(oldLinkedElement);
			if (linkedElement != oldLinkedElement) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2,
							oldLinkedElement, linkedElement));
				}
			}
		}
		return linkedElement;
	}

	public final void setLinkedElement(Group newLinkedElement) {
		Group oldLinkedElement = linkedElement;
		linkedElement = newLinkedElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLinkedElement,
					linkedElement));
	}

	@Override
	public void reset() {
	}

	/**
	 * Sets the elapsed game time to the scaled ticks since the previous call.
	 */
	@Override
	public void clear2() {
		// Seeding on the first call makes the first elapsed value 0 instead of the whole tick
		// count.
		if (lastUpdateTime == 0) {
			lastUpdateTime = GameTime.lastTickMs;
		}

		// Example: with a previous tick of 1000, a current tick of 1016 and timeScale 2, the
		// elapsed time becomes 16 * 2 = 32.
		setElapsedGameTime((GameTime.lastTickMs - lastUpdateTime) * GameTime.timeScale);
		lastUpdateTime = GameTime.lastTickMs;
	}

	/**
	 * The container side calls this when it adds this item under feature 0; the item leaves any
	 * former container first, so it is never held twice.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParentGroup((Container) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Feature 0 drops the container pointer. Feature 1 removes the child from the list without a
	 * further inverse call, because the other end is already detaching.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetParentGroup(null, msgs);
		case 1:
			return ((InternalEList) getItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * While this item is held under feature 0, asks the container to drop it from the container's
	 * feature 1 list.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 0:
			return eInternalContainer().eInverseRemove(this, 1, Container.class,
					msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * With resolve false, the linked element is returned as stored, which may be a proxy.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getParentGroup();
		case 1:
			return getItems();
		case 2:
			if (resolve)
				return getLinkedElement();
			return linkedElement;
		case 3:
			return elapsedGameTime;
		case 4:
			return zindex;
		case 5:
			return acceptMouseEvent ? Boolean.TRUE : Boolean.FALSE;
		case 6:
			return sceneID1;
		case 7:
			return sceneID2;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Feature 1 replaces the whole child list with the given collection.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setParentGroup((Container) newValue);
			return;
		case 1:
			getItems().clear();
			getItems().addAll((Collection) newValue);
			return;
		case 2:
			setLinkedElement((Group) newValue);
			return;
		case 3:
			setElapsedGameTime(((Long) newValue).longValue());
			return;
		case 4:
			setZindex(((Integer) newValue).intValue());
			return;
		case 5:
			setAcceptMouseEvent(((Boolean) newValue).booleanValue());
			return;
		case 6:
			setWidth(((Integer) newValue).intValue());
			return;
		case 7:
			setDepth(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to the default that eIsSet compares against, so an unset feature then
	 * reads as not set.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setParentGroup((Container) null);
			return;
		case 1:
			getItems().clear();
			return;
		case 2:
			setLinkedElement((Group) null);
			return;
		case 3:
			setElapsedGameTime(0L);
			return;
		case 4:
			setZindex(0);
			return;
		case 5:
			setAcceptMouseEvent(true);
			return;
		case 6:
			setWidth(-1);
			return;
		case 7:
			setDepth(-1);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Feature 5 counts as set only when mouse events are turned off, because true is the default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return getParentGroup() != null;
		case 1:
			return children != null && !children.isEmpty();
		case 2:
			return linkedElement != null;
		case 3:
			return elapsedGameTime != 0L;
		case 4:
			return zindex != 0;
		case 5:
			return !acceptMouseEvent;
		case 6:
			return sceneID1 != -1;
		case 7:
			return sceneID2 != -1;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base form; any other object also appends its five attribute values.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elapsedGameTime: ");
		result.append(elapsedGameTime);
		result.append(", zindex: ");
		result.append(zindex);
		result.append(", acceptMouseEvent: ");
		result.append(acceptMouseEvent);
		result.append(", sceneID1: ");
		result.append(sceneID1);
		result.append(", sceneID2: ");
		result.append(sceneID2);
		result.append(')');
		return result.toString();
	}

}
