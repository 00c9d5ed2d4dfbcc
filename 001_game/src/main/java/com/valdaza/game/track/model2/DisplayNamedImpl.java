/*
 * Holds a display name plus two references, an owner of type Labeled and an owner section of type
 * Component, and exposes them through EMF's reflective feature IDs 0, 1 and 2. Both references are
 * kept in step with feature 6 on the object at the other end. Changes made through eSet go through
 * setOwner or setOwnerSection, which detach from the old target, attach to the new one and then
 * store the value. eInverseAdd and eInverseRemove are the entry points the other end calls back
 * into. Changes are reported as EMF notifications, and eGet resolves proxy references lazily.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Component;
import com.valdaza.game.railway.model.Feature;
import com.valdaza.game.railway.model.Labeled;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Display Named</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li><em>Display Name</em> (feature 0)</li>
 *     <li><em>Owner</em> (feature 1)</li>
 *     <li><em>Owner Section</em> (feature 2)</li>
 *   </ul>
 * </p>
 */
public final class DisplayNamedImpl extends EObjectImpl implements Feature {
	/**
	 * The default value of the '<em>Display Name</em>' attribute.
	 */
	private static String defaultDisplayName = null;

	/**
	 * The cached value of the '<em>Display Name</em>' attribute.
	 */	
	private String displayName = defaultDisplayName;

	/**
	 * The cached value of the '<em>Owner</em>' reference.
	 */	
	private Labeled owner;

	/**
	 * The cached value of the '<em>Owner Section</em>' reference.
	 */	
	private Component ownerSection;

	/**
	 * Protected, so instances come from the model factory, which builds this class for classifier
	 * ID 14.
	 */
	protected DisplayNamedImpl() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		return RailwayClasses.event;
	}

	private void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		// A notification goes out even when the new name equals the old one; only whether
		// listeners are attached decides.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDisplayName, displayName));
	}	

	/**
	 * Sets the owner, keeping the opposite end of the bidirectional reference in sync.
	 */
	private void setOwner(Labeled newOwner) {
		// Comparison is by identity: setting the same owner again makes no inverse calls and only
		// sends a notification whose old and new values are identical.
		if (newOwner != owner) {
			NotificationChain msgs = null;
			// The previous owner drops its feature 6 link to this object first, so it no longer
			// points back here once the new owner is stored.
			if (owner != null)
				msgs = ((InternalEObject)owner).eInverseRemove(this, 6, Labeled.class, msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, 6, Labeled.class, msgs);
			// The field is written only after both ends have queued their notifications, and the
			// chain is dispatched once at the end, so listeners hear of the change only after both
			// sides are updated.
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOwner, newOwner));
	}

	/**
	 * Writes the field without touching the other end, because it is also reached from the inverse
	 * callbacks, where the other end is already handling its side. The new notification starts the
	 * chain when none was passed in, or is appended to the chain it was given.
	 */
	private NotificationChain basicSetOwner(Labeled newOwner, NotificationChain msgs) {
		Labeled oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOwner, newOwner);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the owner section, keeping the opposite end of the bidirectional reference in sync.
	 */
	private void setOwnerSection(Component newOwnerSection) {
		// Follows the same detach, attach, store and dispatch order as setOwner, using
		// notification feature 2.
		if (newOwnerSection != ownerSection) {
			NotificationChain msgs = null;
			if (ownerSection != null)
				msgs = ((InternalEObject)ownerSection).eInverseRemove(this, 6, Component.class, msgs);
			if (newOwnerSection != null)
				msgs = ((InternalEObject)newOwnerSection).eInverseAdd(this, 6, Component.class, msgs);
			msgs = basicSetOwnerSection(newOwnerSection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newOwnerSection, newOwnerSection));
	}

	private NotificationChain basicSetOwnerSection(Component newOwnerSection, NotificationChain msgs) {
		Component oldOwnerSection = ownerSection;
		ownerSection = newOwnerSection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldOwnerSection, newOwnerSection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}	

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when another object links itself to this one: the old owner is told to drop
			// its link, then the new one is stored without calling back, since the caller already
			// holds its side.
			case 1:
				if (owner != null)
					msgs = ((InternalEObject)owner).eInverseRemove(this, 6, Labeled.class, msgs);
				return basicSetOwner((Labeled)otherEnd, msgs);
			case 2:
				if (ownerSection != null)
					msgs = ((InternalEObject)ownerSection).eInverseRemove(this, 6, Component.class, msgs);
				return basicSetOwnerSection((Component)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// Only clears the field, with no call back, because the other end is the one
				// removing the link.
				return basicSetOwner(null, msgs);
			case 2:
				return basicSetOwnerSection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return displayName;
			case 1:
				// With resolve true, a proxy in the field is replaced by the resolved object, and
				// a RESOLVE notification is sent if that yields a different object. With resolve
				// false, the stored value is returned as is, even if it is still a proxy.
				if (resolve) {
					// Resolve a proxy owner before returning it
					if (owner != null && owner.eIsProxy()) {
						InternalEObject oldOwner = (InternalEObject)owner;
						owner = (Labeled)eResolveProxy(oldOwner);
						if (owner != oldOwner) {
							if (eNotificationRequired())
								eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldOwner, owner));
						}
					}
					return owner;
				}
				return owner;
			case 2:
				if (resolve) {
					// Resolve a proxy owner section before returning it
					if (ownerSection != null && ownerSection.eIsProxy()) {
						InternalEObject oldOwnerSection = (InternalEObject)ownerSection;
						ownerSection = (Component)eResolveProxy(oldOwnerSection);
						if (ownerSection != oldOwnerSection) {
							if (eNotificationRequired())
								eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldOwnerSection, ownerSection));
						}
					}
					return ownerSection;
				}
				return ownerSection;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDisplayName((String)newValue);
				return;
			case 1:
				setOwner((Labeled)newValue);
				return;
			case 2:
				setOwnerSection((Component)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDisplayName(defaultDisplayName);
				return;
			case 1:
				// Unsetting a reference runs the full setter with null, so the link on the other
				// end is removed as well.
				setOwner((Labeled)null);
				return;
			case 2:
				setOwnerSection((Component)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null and the comparison is by reference, so the name counts as
				// set whenever it is non-null.
				return displayName != defaultDisplayName;
			case 1:
				return owner != null;
			case 2:
				return ownerSection != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		// A proxy prints only the base form, without the display name.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displayName: ");
		result.append(displayName);
		result.append(')');
		return result.toString();
	}
}

// DisplayNamedImpl
