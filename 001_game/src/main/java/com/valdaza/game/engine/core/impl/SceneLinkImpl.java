/*
 * Connects a containing Binding (feature 0) with a Container group (feature 1) and drives that
 * group's per-update work. refresh syncs the group's children with ObjectRegistry's lists and
 * re-sorts them when the registry is dirty. It then runs clear2 on each child whose scene ids
 * match the bound canvases, making each item the Keyboard and Mouse owner before its update.
 * setOptions releases the elements queued in ElementFactory's display list from a canvas's stroke
 * and that stroke's parent, then paints those strokes.
 */
package com.valdaza.game.engine.core.impl;

import com.valdaza.game.engine.core.Container;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.core.ModelClasses;
import com.valdaza.game.engine.core.Node2;
import com.valdaza.game.engine.diagram.Binding;
import com.valdaza.game.engine.diagram.Canvas;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.base.Marker;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Model object linking a scene binding to a group of items, which it updates
 * and draws.
 */
public final class SceneLinkImpl extends EObjectImpl implements Node2 {

	/**
	 * Two-way non-containment link; it is set through setParent so the Container's side stays in
	 * step.
	 */
	private Container group;

	protected SceneLinkImpl() {
		super();
	}

	protected final EClass eStaticClass() {
		return ModelClasses.rootClass;
	}

	/**
	 * Returns the containing Binding only when this link is held through feature 0; otherwise
	 * returns null.
	 */
	@Override
	public final Binding getPosition() {
		if (eContainerFeatureID() != 0)
			return null;
		return (Binding) eContainer();
	}

	private NotificationChain basicSetScene(Binding newScene, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newScene, 0, msgs);
	}

	/**
	 * Follows the same sequence as a scene item's parent move: a recursion check, detaching,
	 * inverse-adding at the Binding's feature 0, storing the pointer, and one dispatch.
	 */
	private void setScene(Binding newScene) {
		if (newScene != eInternalContainer()
				|| (eContainerFeatureID() != 0 && newScene != null)) {
			if (EcoreUtil.isAncestor(this, newScene))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newScene != null)
				msgs = ((InternalEObject) newScene).eInverseAdd(this, 0, Binding.class,
						msgs);
			msgs = basicSetScene(newScene, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newScene, newScene));
	}

	@Override
	public final Container getParent() {
		return group;
	}

	/**
	 * Only swaps the pointer and queues a SET notification; callers take care of the other end.
	 */
	private NotificationChain basicSetGroup(Container newGroup, NotificationChain msgs) {
		Container oldGroup = group;
		group = newGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1,
					oldGroup, newGroup);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Removes this link from the old group and adds it to the new one, both at the Container's
	 * feature 0, before storing the pointer, so every notification is dispatched together.
	 */
	@Override
	public final void setParent(Container newGroup) {
		if (newGroup != group) {
			NotificationChain msgs = null;
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, 0,
						Container.class, msgs);
			if (newGroup != null)
				msgs = ((InternalEObject) newGroup).eInverseAdd(this, 0,
						Container.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newGroup, newGroup));
	}

	@Override
	public final void refresh() {
		// While the registry is flushing, newly registered objects are neither added to the group
		// nor cleared here.
		if (!ObjectRegistry.flushing) {
			if (ObjectRegistry.getObjects().size() > 0) {
				this.group.getChildren().addAll(ObjectRegistry.getObjects());
			}

			ObjectRegistry.getObjects().clear();
		}

		// Removals run after additions, so an object that is both newly registered and pending or
		// stale ends up outside the group.
		if (ObjectRegistry.getPendingObjects().size() > 0) {
			this.group.getChildren().removeAll(ObjectRegistry.getPendingObjects());
		}

		if (ObjectRegistry.getStaleObjects().size() > 0) {
			this.group.getChildren().removeAll(ObjectRegistry.getStaleObjects());
		}

		ObjectRegistry.clearAll();

		// Sorting runs only when the registry is flagged; afterwards the children are ordered with
		// the highest z-index first.
		if (ObjectRegistry.dirty) {
			ECollections.sort(this.group.getChildren(), new ZIndexComparator(this));
			ObjectRegistry.dirty = false;
		}

		// Only items bound to no scene or to one of the bound scenes are updated
		EList layers = null;
		Canvas style = null;
		// The size is read once, so the loop covers the children present when it starts.
		int size = group.getChildren().size();
		for (int i = 0; i < size; i++) {

			Grid childGroup = (Grid) group.getChildren().get(i);
			// The scene's bindings are read for every child; the first entry is cast to Canvas,
			// and its stroke thickness is compared with the child's ids.
			layers = getPosition().getBindings();
			style = (Canvas) layers.get(0);
			// When the root's target is visible, only Marker children are updated; otherwise every
			// child that passes the scene test is updated.
			if (group.getRoot().getPosition().getTarget().isVisible()) {

				// A child passes when both ids are -1, or when either id equals the first canvas's
				// stroke thickness. With two or more bindings, it also passes when the second
				// canvas has no stroke or either id equals that stroke's thickness. Example: ids 3
				// and -1 pass if the first thickness is 3, and ids 5 and 6 pass whenever the
				// second canvas has no stroke.
				if (childGroup instanceof Marker
						&& ((childGroup.getHeight2() == -1 && childGroup.getDepth() == -1)
								|| (layers.size() == 1
										? (childGroup.getHeight2() == style.getStroke().getThickness())
												|| (childGroup.getDepth() == style.getStroke().getThickness())
										: (childGroup.getHeight2() == style.getStroke().getThickness())
												|| (childGroup.getDepth() == style.getStroke().getThickness())
												|| (((Canvas) layers.get(1)).getStroke() == null)
												|| (childGroup.getHeight2() == ((Canvas) layers.get(1)).getStroke().getThickness())
												|| (childGroup.getDepth() == ((Canvas) layers.get(1)).getStroke().getThickness())))) {
					// Items inside the child run before the child itself; each becomes the
					// Keyboard and Mouse owner just before its clear2 runs.
					for (Iterator children = childGroup.getItems().iterator(); children.hasNext();) {
						Grid element = (Grid) children.next();
						Keyboard.setOwner(element);
						Mouse.setOwner(element);
						element.clear2();
					}
					Keyboard.setOwner(childGroup);
					Mouse.setOwner(childGroup);
					childGroup.clear2();

				}
			} else {
				// Same scene test as the visible branch, but without the Marker requirement.
				if ((childGroup.getHeight2() == -1 && childGroup.getDepth() == -1)
						|| (layers.size() == 1
								? (childGroup.getHeight2() == style.getStroke().getThickness())
										|| (childGroup.getDepth() == style.getStroke().getThickness())
								: (childGroup.getHeight2() == style.getStroke().getThickness())
										|| (childGroup.getDepth() == style.getStroke().getThickness())
										|| (((Canvas) layers.get(1)).getStroke() == null)
										|| (childGroup.getHeight2() == ((Canvas) layers.get(1)).getStroke().getThickness())
										|| (childGroup.getDepth() == ((Canvas) layers.get(1)).getStroke().getThickness()))) {
					for (Iterator children = childGroup.getItems().iterator(); children.hasNext();) {
						Grid element = (Grid) children.next();
						Keyboard.setOwner(element);
						Mouse.setOwner(element);
						element.clear2();
					}
					Keyboard.setOwner(childGroup);
					Mouse.setOwner(childGroup);
					childGroup.clear2();

				}

			}
		}

		// These input calls run once, after the loop, so every child has had its update before
		// they run.
		Mouse.popEvent(false);
		Keyboard.discardKey();
	}

	/**
	 * Elements are released while ElementFactory.deferred is true, and the flag is reset
	 * afterwards; painting comes after, so released elements are already gone from the stroke when
	 * it draws.
	 */
	@Override
	public final void setOptions(final Canvas options) {
		final Stroke style = options.getStroke();
		final List items = ElementFactory.getDisplayList();
		// The parent stroke may be null; then elements are released only from the canvas's own
		// stroke, and only that stroke is painted.
		Stroke double1 = style.getParentStroke();

		if (items.size() > 0) {

			ElementFactory.deferred = true;
			for (Iterator finalizableGroups = items.iterator(); finalizableGroups.hasNext();) {
				Object item = finalizableGroups.next();
				releaseObject(style, item);
				if (null != double1) {
					releaseObject(double1, item);
				}

			}
			ElementFactory.getDisplayList().clear();
			ElementFactory.deferred = false;
		}

		style.getDrawable().paint(options.getGraphics());

		// The parent stroke is painted afterwards on the same graphics, and only when it is
		// dashed.
		if (double1 != null && double1.isDashed()) {
			double1.getDrawable().paint(options.getGraphics());
		}

	}

	/**
	 * A Group item leaves the stroke's children, is reset, and has its children and ports emptied.
	 * A diagram Container item is detached from its parent group and reset. Other objects are left
	 * alone. Because this runs once per stroke, a Group is reset twice when a parent stroke
	 * exists.
	 */
	private static final void releaseObject(Stroke style, Object item) {
		if (item instanceof Group) {
			style.getChildren().remove(item);
			((Group) item).reset();
			((Group) item).getChildren().clear();
			((Group) item).getPorts().clear();
		} else if (item instanceof com.valdaza.game.engine.diagram.Container) {
			((com.valdaza.game.engine.diagram.Container) item).setParentGroup((Group) null);
			((com.valdaza.game.engine.diagram.Container) item).reset();
		}
	}

	/**
	 * For feature 1, the link first leaves its current group, so it belongs to only one group at a
	 * time.
	 */
	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetScene((Binding) otherEnd, msgs);
		case 1:
			if (group != null)
				msgs = ((InternalEObject) group).eInverseRemove(this, -2, null, msgs);
			return basicSetGroup((Container) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Both cases only clear the local pointer, because the other end has already started the
	 * removal.
	 */
	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetScene(null, msgs);
		case 1:
			return basicSetGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 0:
			return eInternalContainer().eInverseRemove(this, 0, Binding.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPosition();
		case 1:
			return group;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Both features go through setScene or setParent, so the opposite end is updated too.
	 */
	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setScene((Binding) newValue);
			return;
		case 1:
			setParent((Container) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setScene((Binding) null);
			return;
		case 1:
			setParent((Container) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return getPosition() != null;
		case 1:
			return group != null;
		}
		return super.eIsSet(featureID);
	}

}
