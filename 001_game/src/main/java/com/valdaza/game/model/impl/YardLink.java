package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.IndexedPair;
import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.YardCondition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Yard Link</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.YardLink#getYardID <em>Yard ID</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.YardLink#getTrack <em>Track</em>}</li>
 * </ul>
 * </p>
 */
public final class YardLink extends ModelBaseImpl implements YardCondition {
	/**
	 * The cached value of the '{@link #getYardID() <em>Yard ID</em>}' attribute.
	 * @see #getYardID()
	 */
	private int yardID = -1;

	/**
	 * The cached value of the '{@link #getTrack() <em>Track</em>}' containment reference.
	 * @see #getTrack()
	 */
	private IndexedPair track;

	/**
	 * Yard ID starts at -1 and Track starts at null, and both count as unset in that state.
	 */
	protected YardLink() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelPackage.YARD_LINK;
	}

	/**
	 * Returns the value of the '<em><b>Yard ID</b></em>' attribute.
	 * @return the value of the '<em>Yard ID</em>' attribute.
	 * @see #setYardID(int)
	 */
	@Override
	public int getYardID() {
		return yardID;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.YardLink#getYardID <em>Yard ID</em>}' attribute.
	 * @param newYardID the new value of the '<em>Yard ID</em>' attribute.
	 * @see #getYardID()
	 */
	@Override
	public void setYardID(int newYardID) {
		int oldYardID = yardID;
		yardID = newYardID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldYardID, yardID));
	}

	/**
	 * Returns the value of the '<em><b>Track</b></em>' containment reference.
	 * @return the value of the '<em>Track</em>' containment reference.
	 * @see #setTrack(IndexedPair)
	 */
	@Override
	public IndexedPair getTrack() {
		return track;
	}

	/**
	 * Replaces the track without inverse handling and adds the change notification to the chain.
	 */
	private NotificationChain basicSetTrack(IndexedPair newTrack, NotificationChain msgs) {
		// This does no inverse handling; the caller must already have updated the track's
		// container. The notification is added to msgs, or becomes the chain when msgs is null,
		// and is sent only when the caller dispatches it.
		IndexedPair oldTrack = track;
		track = newTrack;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldTrack, newTrack);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.YardLink#getTrack <em>Track</em>}' containment reference.
	 * @param newTrack the new value of the '<em>Track</em>' containment reference.
	 * @see #getTrack()
	 */
	private void setTrack(IndexedPair newTrack) {
		// A new track detaches the old one and attaches the new one. EOPPOSITE_FEATURE_BASE - 1
		// names feature 1 as the containment, so it must track Track's ID. Notifications are
		// dispatched once, after the field changes. Setting the same track again still sends a SET
		// with old and new equal.
		if (newTrack != track) {
			NotificationChain msgs = null;
			if (track != null)
				msgs = ((InternalEObject)track).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newTrack != null)
				msgs = ((InternalEObject)newTrack).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetTrack(newTrack, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newTrack, newTrack));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// This is called when the track is removed or moved elsewhere. It clears the field
				// without calling back into the track, which would repeat the removal.
				return basicSetTrack(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return Integer.valueOf(getYardID());
			case 1:
				return getTrack();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setYardID(((Integer)newValue).intValue());
				return;
			case 1:
				setTrack((IndexedPair)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setYardID(-1);
				return;
			case 1:
				setTrack((IndexedPair)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// -1 is the default, so setting Yard ID to -1 is the same as unsetting it.
				return yardID != -1;
			case 1:
				return track != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only Yard ID is printed; the track is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (yardID: ");
		result.append(yardID);
		result.append(')');
		return result.toString();
	}

} //YardLink
