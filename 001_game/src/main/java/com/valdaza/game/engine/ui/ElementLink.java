/*
 * Models a link object in an EMF model with three features: a one-to-one reference to a Node2
 * (feature 0), a GameWindow container (feature 1) that is both the owner and what getTarget
 * returns, and a lazily created containment list of Canvas objects (feature 2). Public setters and
 * the reflective eGet, eSet, eUnset and eIsSet methods dispatch on these feature ids. The eInverse
 * methods are the hooks the other ends call, so both sides are changed before one notification
 * chain is dispatched.
 */
package com.valdaza.game.engine.ui;

public final class ElementLink extends org.eclipse.emf.ecore.impl.MinimalEObjectImpl.Container implements com.valdaza.game.engine.diagram.Binding {
	private com.valdaza.game.engine.core.Node2 source;
	private org.eclipse.emf.common.util.EList scenes;
	protected ElementLink() {
		super();
	}

	/**
	 * Returns the metaclass that EMF uses for reflective access to this object.
	 */
	protected final org.eclipse.emf.ecore.EClass eStaticClass() {
		return com.valdaza.game.engine.diagram.DiagramClasses.nodeMeta;
	}

	@Override
	public final com.valdaza.game.engine.core.Node2 getSource() {
		return source;
	}

	/**
	 * Assigns the field without touching the other end. When listeners are attached it appends a
	 * SET notification for feature 0 to the given chain, or starts a new chain if it is null, so
	 * the caller can dispatch it together with the inverse-side notifications.
	 */
	private org.eclipse.emf.common.notify.NotificationChain basicSetSource(com.valdaza.game.engine.core.Node2 newSource, org.eclipse.emf.common.notify.NotificationChain chain) {
		com.valdaza.game.engine.core.Node2 oldSource = source;
		source = newSource;
		if (eNotificationRequired()) {
			org.eclipse.emf.ecore.impl.ENotificationImpl notification = new org.eclipse.emf.ecore.impl.ENotificationImpl(this, org.eclipse.emf.common.notify.Notification.SET, 0, oldSource, newSource);
			if (chain == null) {
				chain = notification;
			} else {
				chain.add(notification);
			}
		}
		return chain;
	}

	@Override
	public final void setSource(com.valdaza.game.engine.core.Node2 newSource) {
		// Identity comparison: setting the same node again skips the inverse updates and only
		// sends a touch notification, with equal old and new values, in the else branch.
		if (newSource != source) {
			org.eclipse.emf.common.notify.NotificationChain chain = null;
			// The old node is detached first and the new one attached next, so both inverse sides
			// are updated before this object's own field. All notifications collect in one chain
			// and are dispatched once at the end.
			if (source != null)
				chain = ((org.eclipse.emf.ecore.InternalEObject)source).eInverseRemove(this, 0, com.valdaza.game.engine.core.Node2.class, null);
			if (newSource != null)
				chain = ((org.eclipse.emf.ecore.InternalEObject)newSource).eInverseAdd(this, 0, com.valdaza.game.engine.core.Node2.class, chain);
			chain = basicSetSource(newSource, chain);
			if (chain != null)
				chain.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this, org.eclipse.emf.common.notify.Notification.SET, 0, newSource, newSource));
	}

	@Override
	public final com.valdaza.game.engine.core.GameWindow getTarget() {
		// The owner is reported only when this object sits in its container through feature 1;
		// under any other containment feature null is returned.
		if (eContainerFeatureID() != 1) return null;
		return (com.valdaza.game.engine.core.GameWindow)eContainer();
	}

	private org.eclipse.emf.common.notify.NotificationChain basicSetOwner(com.valdaza.game.engine.core.GameWindow newOwner, org.eclipse.emf.common.notify.NotificationChain chain) {
		chain = eBasicSetContainer((org.eclipse.emf.ecore.InternalEObject)newOwner, 1, chain);
		return chain;
	}

	private void setOwner(com.valdaza.game.engine.core.GameWindow owner) {
		// Proceeds when the container differs, or when it is the same object but reached through a
		// feature other than 1. A null owner with no container falls to the else branch and only
		// notifies.
		if (owner != eInternalContainer() || (eContainerFeatureID() != 1 && owner != null)) {
			// Rejects making this object contained by one of its own descendants, which would form
			// a cycle.
			if (org.eclipse.emf.ecore.util.EcoreUtil.isAncestor(this, owner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			org.eclipse.emf.common.notify.NotificationChain chain = null;
			// Leaving the current container removes this object from the old owner first and adds
			// those notifications to the chain.
			if (eInternalContainer() != null)
				chain = eBasicRemoveFromContainer(null);
			if (owner != null)
				chain = ((org.eclipse.emf.ecore.InternalEObject)owner).eInverseAdd(this, 0, com.valdaza.game.engine.core.GameWindow.class, chain);
			chain = basicSetOwner(owner, chain);
			if (chain != null)
				chain.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this, org.eclipse.emf.common.notify.Notification.SET, 1, owner, owner));
	}

	@Override
	public final org.eclipse.emf.common.util.EList getBindings() {
		// Created on first access; Canvas elements added here are contained by this object under
		// feature 2.
		if (scenes == null) {
			scenes = new org.eclipse.emf.ecore.util.EObjectContainmentEList(com.valdaza.game.engine.diagram.Canvas.class, this, 2);
		}
		return scenes;
	}

	/**
	 * Called by the other end when it links to this object. This side only updates its own field,
	 * detaching any prior node or container first so the relation stays one-to-one.
	 */
	@Override
	public final org.eclipse.emf.common.notify.NotificationChain eInverseAdd(org.eclipse.emf.ecore.InternalEObject object, int featureId, org.eclipse.emf.common.notify.NotificationChain chain) {
		switch (featureId) {
			case 0:
				// -1 addresses this object's feature 0 on the other end (no declared opposite)
				if (source != null)
					chain = ((org.eclipse.emf.ecore.InternalEObject)source).eInverseRemove(this, -1, null, chain);
				return basicSetSource((com.valdaza.game.engine.core.Node2)object, chain);
			case 1:
				// Moving to a new owner drops the old containment first, so the object never has
				// two containers.
				if (eInternalContainer() != null)
					chain = eBasicRemoveFromContainer(chain);
				return basicSetOwner((com.valdaza.game.engine.core.GameWindow)object, chain);
		}
		return super.eInverseAdd(object, featureId, chain);
	}

	@Override
	public final org.eclipse.emf.common.notify.NotificationChain eInverseRemove(org.eclipse.emf.ecore.InternalEObject object, int featureId, org.eclipse.emf.common.notify.NotificationChain chain) {
		switch (featureId) {
			case 0:
				return basicSetSource(null, chain);
			case 1:
				return basicSetOwner(null, chain);
			case 2:
				// Removes the Canvas from the list without calling back into it, because the
				// caller already handles that side.
				return ((org.eclipse.emf.ecore.util.InternalEList)getBindings()).basicRemove(object, chain);
		}
		return super.eInverseRemove(object, featureId, chain);
	}

	@Override
	public final org.eclipse.emf.common.notify.NotificationChain eBasicRemoveFromContainerFeature(org.eclipse.emf.common.notify.NotificationChain chain) {
		switch (eContainerFeatureID()) {
			case 1:
				// Asks the GameWindow to drop this object from its feature 0.
				return eInternalContainer().eInverseRemove(this, 0, com.valdaza.game.engine.core.GameWindow.class, chain);
		}
		return super.eBasicRemoveFromContainerFeature(chain);
	}

	@Override
	public final Object eGet(int featureId, boolean resolve, boolean coreType) {
		switch (featureId) {
			case 0:
				return getSource();
			case 1:
				return getTarget();
			case 2:
				return getBindings();
		}
		return super.eGet(featureId, resolve, coreType);
	}

	@Override
	public final void eSet(int featureId, Object newValue) {
		switch (featureId) {
			case 0:
				setSource((com.valdaza.game.engine.core.Node2)newValue);
				return;
			case 1:
				setOwner((com.valdaza.game.engine.core.GameWindow)newValue);
				return;
			case 2:
				// Replacing the list clears it first and then adds every element of the given
				// collection.
				getBindings().clear();
				getBindings().addAll((java.util.Collection)newValue);
				return;
		}
		super.eSet(featureId, newValue);
	}

	@Override
	public final void eUnset(int featureId) {
		switch (featureId) {
			case 0:
				setSource((com.valdaza.game.engine.core.Node2)null);
				return;
			case 1:
				setOwner((com.valdaza.game.engine.core.GameWindow)null);
				return;
			case 2:
				getBindings().clear();
				return;
		}
		super.eUnset(featureId);
	}

	@Override
	public final boolean eIsSet(int featureId) {
		switch (featureId) {
			case 0:
				return source != null;
			case 1:
				return getTarget() != null;
			case 2:
				// Counts as set only when a non-empty list exists, so an empty list created by
				// getBindings reads the same as one never created.
				return scenes != null && !scenes.isEmpty();
		}
		return super.eIsSet(featureId);
	}

}
