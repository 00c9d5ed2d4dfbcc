package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.UITarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Ui Widget</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#getUiID <em>Ui ID</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#getLayerID <em>Layer ID</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isTrackSection <em>Track Section</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isCloseStation <em>Close Station</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isConsistLabel <em>Consist Label</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isServiceLabel <em>Service Label</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isSignal <em>Signal</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isLockMouse <em>Lock Mouse</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isLockMousePosition <em>Lock Mouse Position</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isRelative <em>Relative</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#getRelativeX <em>Relative X</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#getRelativeY <em>Relative Y</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isModal <em>Modal</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isCacheSupport <em>Cache Support</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiWidget#isRemoveWhenEvaluatedTrue <em>Remove When Evaluated True</em>}</li>
 * </ul>
 * </p>
 */
public final class UiWidget extends ReferenceHolderBase implements UITarget {
	/**
	 * The default value of the '{@link #getUiID() <em>Ui ID</em>}' attribute.
	 * @see #getUiID()
	 */
	private static String defaultUiId = null;

	/**
	 * The cached value of the '{@link #getUiID() <em>Ui ID</em>}' attribute.
	 * @see #getUiID()
	 */
	private String uiID = defaultUiId;

	/**
	 * The default value of the '{@link #getLayerID() <em>Layer ID</em>}' attribute.
	 * @see #getLayerID()
	 */
	private static String defaultLayerId = null;

	/**
	 * The cached value of the '{@link #getLayerID() <em>Layer ID</em>}' attribute.
	 * @see #getLayerID()
	 */
	private String layerID = defaultLayerId;

	/**
	 * The cached value of the '{@link #isTrackSection() <em>Track Section</em>}' attribute.
	 * @see #isTrackSection()
	 */
	private boolean trackSection = false;

	/**
	 * The cached value of the '{@link #isCloseStation() <em>Close Station</em>}' attribute.
	 * @see #isCloseStation()
	 */
	private boolean closeStation = false;

	/**
	 * The cached value of the '{@link #isConsistLabel() <em>Consist Label</em>}' attribute.
	 * @see #isConsistLabel()
	 */
	private boolean consistLabel = false;

	/**
	 * The cached value of the '{@link #isServiceLabel() <em>Service Label</em>}' attribute.
	 * @see #isServiceLabel()
	 */
	private boolean serviceLabel = false;

	/**
	 * The cached value of the '{@link #isSignal() <em>Signal</em>}' attribute.
	 * @see #isSignal()
	 */
	private boolean signal = false;

	/**
	 * The cached value of the '{@link #isLockMouse() <em>Lock Mouse</em>}' attribute.
	 * @see #isLockMouse()
	 */
	private boolean lockMouse = false;

	/**
	 * The cached value of the '{@link #isLockMousePosition() <em>Lock Mouse Position</em>}' attribute.
	 * @see #isLockMousePosition()
	 */
	private boolean lockMousePosition = false;

	/**
	 * The cached value of the '{@link #isRelative() <em>Relative</em>}' attribute.
	 * @see #isRelative()
	 */
	private boolean relative = false;

	/**
	 * The cached value of the '{@link #getRelativeX() <em>Relative X</em>}' attribute.
	 * @see #getRelativeX()
	 */
	private int relativeX = 0;

	/**
	 * The cached value of the '{@link #getRelativeY() <em>Relative Y</em>}' attribute.
	 * @see #getRelativeY()
	 */
	private int relativeY = 0;

	/**
	 * The cached value of the '{@link #isModal() <em>Modal</em>}' attribute.
	 * @see #isModal()
	 */
	private boolean modal = false;

	/**
	 * The cached value of the '{@link #isCacheSupport() <em>Cache Support</em>}' attribute.
	 * @see #isCacheSupport()
	 */
	private boolean cacheSupport = true;

	/**
	 * The cached value of the '{@link #isRemoveWhenEvaluatedTrue() <em>Remove When Evaluated True</em>}' attribute.
	 * @see #isRemoveWhenEvaluatedTrue()
	 */
	private boolean removeWhenEvaluatedTrue = false;

	/**
	 * Only code in this package can create a UiWidget, because the class is final and the
	 * constructor is protected. Fields start at their initialisers: both IDs are null, both
	 * offsets are 0, and every flag is false except Cache Support, which starts true.
	 */
	protected UiWidget() {
		super();
	}

	/**
	 * Feature IDs in this class run from 1 to 15, and ID 0 and any others are left to
	 * ReferenceHolderBase. The same attributes have different IDs in UiItem (Ui ID is 1 here but 0
	 * there), so IDs must not be copied between the two classes. Each ID must match its position
	 * in this EClass.
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.UI_WIDGET;
	}

	/**
	 * Returns the value of the '<em><b>Ui ID</b></em>' attribute.
	 * @return the value of the '<em>Ui ID</em>' attribute.
	 * @see #setUiID(String)
	 */
	@Override
	public String getUiID() {
		return uiID;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#getUiID <em>Ui ID</em>}' attribute.
	 * @param newUiID the new value of the '<em>Ui ID</em>' attribute.
	 * @see #getUiID()
	 */
	private void setUiID(String newUiID) {
		// This setter is private like every setter in this class, so outside code writes
		// attributes only through eSet. The old value is kept so the notification carries both
		// values.
		String oldUiID = uiID;
		uiID = newUiID;
		// The notification is built only when adapters are listening. The setter makes no equality
		// check, so repeating a value still notifies, with old and new equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUiID, uiID));
	}

	/**
	 * Returns the value of the '<em><b>Layer ID</b></em>' attribute.
	 * @return the value of the '<em>Layer ID</em>' attribute.
	 * @see #setLayerID(String)
	 */
	@Override
	public String getLayerID() {
		return layerID;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#getLayerID <em>Layer ID</em>}' attribute.
	 * @param newLayerID the new value of the '<em>Layer ID</em>' attribute.
	 * @see #getLayerID()
	 */
	private void setLayerID(String newLayerID) {
		String oldLayerID = layerID;
		layerID = newLayerID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLayerID, layerID));
	}

	/**
	 * Returns the value of the '<em><b>Track Section</b></em>' attribute.
	 * @return the value of the '<em>Track Section</em>' attribute.
	 * @see #setTrackSection(boolean)
	 */
	@Override
	public boolean isTrackSection() {
		return trackSection;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isTrackSection <em>Track Section</em>}' attribute.
	 * @param newTrackSection the new value of the '<em>Track Section</em>' attribute.
	 * @see #isTrackSection()
	 */
	private void setTrackSection(boolean newTrackSection) {
		boolean oldTrackSection = trackSection;
		trackSection = newTrackSection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTrackSection, trackSection));
	}

	/**
	 * Returns the value of the '<em><b>Close Station</b></em>' attribute.
	 * @return the value of the '<em>Close Station</em>' attribute.
	 * @see #setCloseStation(boolean)
	 */
	@Override
	public boolean isCloseStation() {
		return closeStation;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isCloseStation <em>Close Station</em>}' attribute.
	 * @param newCloseStation the new value of the '<em>Close Station</em>' attribute.
	 * @see #isCloseStation()
	 */
	private void setCloseStation(boolean newCloseStation) {
		boolean oldCloseStation = closeStation;
		closeStation = newCloseStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCloseStation, closeStation));
	}

	/**
	 * Returns the value of the '<em><b>Consist Label</b></em>' attribute.
	 * @return the value of the '<em>Consist Label</em>' attribute.
	 * @see #setConsistLabel(boolean)
	 */
	@Override
	public boolean isConsistLabel() {
		return consistLabel;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isConsistLabel <em>Consist Label</em>}' attribute.
	 * @param newConsistLabel the new value of the '<em>Consist Label</em>' attribute.
	 * @see #isConsistLabel()
	 */
	private void setConsistLabel(boolean newConsistLabel) {
		boolean oldConsistLabel = consistLabel;
		consistLabel = newConsistLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldConsistLabel, consistLabel));
	}

	/**
	 * Returns the value of the '<em><b>Service Label</b></em>' attribute.
	 * @return the value of the '<em>Service Label</em>' attribute.
	 * @see #setServiceLabel(boolean)
	 */
	@Override
	public boolean isServiceLabel() {
		return serviceLabel;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isServiceLabel <em>Service Label</em>}' attribute.
	 * @param newServiceLabel the new value of the '<em>Service Label</em>' attribute.
	 * @see #isServiceLabel()
	 */
	private void setServiceLabel(boolean newServiceLabel) {
		boolean oldServiceLabel = serviceLabel;
		serviceLabel = newServiceLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldServiceLabel, serviceLabel));
	}

	/**
	 * Returns the value of the '<em><b>Signal</b></em>' attribute.
	 * @return the value of the '<em>Signal</em>' attribute.
	 * @see #setSignal(boolean)
	 */
	@Override
	public boolean isSignal() {
		return signal;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isSignal <em>Signal</em>}' attribute.
	 * @param newSignal the new value of the '<em>Signal</em>' attribute.
	 * @see #isSignal()
	 */
	private void setSignal(boolean newSignal) {
		boolean oldSignal = signal;
		signal = newSignal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSignal, signal));
	}

	/**
	 * Returns the value of the '<em><b>Lock Mouse</b></em>' attribute.
	 * @return the value of the '<em>Lock Mouse</em>' attribute.
	 * @see #setLockMouse(boolean)
	 */
	@Override
	public boolean isLockMouse() {
		return lockMouse;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isLockMouse <em>Lock Mouse</em>}' attribute.
	 * @param newLockMouse the new value of the '<em>Lock Mouse</em>' attribute.
	 * @see #isLockMouse()
	 */
	private void setLockMouse(boolean newLockMouse) {
		boolean oldLockMouse = lockMouse;
		lockMouse = newLockMouse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldLockMouse, lockMouse));
	}

	/**
	 * Returns the value of the '<em><b>Lock Mouse Position</b></em>' attribute.
	 * @return the value of the '<em>Lock Mouse Position</em>' attribute.
	 * @see #setLockMousePosition(boolean)
	 */
	@Override
	public boolean isLockMousePosition() {
		return lockMousePosition;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isLockMousePosition <em>Lock Mouse Position</em>}' attribute.
	 * @param newLockMousePosition the new value of the '<em>Lock Mouse Position</em>' attribute.
	 * @see #isLockMousePosition()
	 */
	private void setLockMousePosition(boolean newLockMousePosition) {
		boolean oldLockMousePosition = lockMousePosition;
		lockMousePosition = newLockMousePosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLockMousePosition, lockMousePosition));
	}

	/**
	 * Returns the value of the '<em><b>Relative</b></em>' attribute.
	 * @return the value of the '<em>Relative</em>' attribute.
	 * @see #setRelative(boolean)
	 */
	@Override
	public boolean isRelative() {
		return relative;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isRelative <em>Relative</em>}' attribute.
	 * @param newRelative the new value of the '<em>Relative</em>' attribute.
	 * @see #isRelative()
	 */
	private void setRelative(boolean newRelative) {
		boolean oldRelative = relative;
		relative = newRelative;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldRelative, relative));
	}

	/**
	 * Returns the value of the '<em><b>Relative X</b></em>' attribute.
	 * @return the value of the '<em>Relative X</em>' attribute.
	 * @see #setRelativeX(int)
	 */
	@Override
	public int getRelativeX() {
		return relativeX;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#getRelativeX <em>Relative X</em>}' attribute.
	 * @param newRelativeX the new value of the '<em>Relative X</em>' attribute.
	 * @see #getRelativeX()
	 */
	private void setRelativeX(int newRelativeX) {
		// Any int is accepted, including negative values; no range is enforced here.
		int oldRelativeX = relativeX;
		relativeX = newRelativeX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldRelativeX, relativeX));
	}

	/**
	 * Returns the value of the '<em><b>Relative Y</b></em>' attribute.
	 * @return the value of the '<em>Relative Y</em>' attribute.
	 * @see #setRelativeY(int)
	 */
	@Override
	public int getRelativeY() {
		return relativeY;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#getRelativeY <em>Relative Y</em>}' attribute.
	 * @param newRelativeY the new value of the '<em>Relative Y</em>' attribute.
	 * @see #getRelativeY()
	 */
	private void setRelativeY(int newRelativeY) {
		int oldRelativeY = relativeY;
		relativeY = newRelativeY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldRelativeY, relativeY));
	}

	/**
	 * Returns the value of the '<em><b>Modal</b></em>' attribute.
	 * @return the value of the '<em>Modal</em>' attribute.
	 * @see #setModal(boolean)
	 */
	@Override
	public boolean isModal() {
		return modal;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isModal <em>Modal</em>}' attribute.
	 * @param newModal the new value of the '<em>Modal</em>' attribute.
	 * @see #isModal()
	 */
	private void setModal(boolean newModal) {
		boolean oldModal = modal;
		modal = newModal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldModal, modal));
	}

	/**
	 * Returns the value of the '<em><b>Cache Support</b></em>' attribute.
	 * @return the value of the '<em>Cache Support</em>' attribute.
	 * @see #setCacheSupport(boolean)
	 */
	@Override
	public boolean isCacheSupport() {
		return cacheSupport;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isCacheSupport <em>Cache Support</em>}' attribute.
	 * @param newCacheSupport the new value of the '<em>Cache Support</em>' attribute.
	 * @see #isCacheSupport()
	 */
	private void setCacheSupport(boolean newCacheSupport) {
		boolean oldCacheSupport = cacheSupport;
		cacheSupport = newCacheSupport;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldCacheSupport, cacheSupport));
	}

	/**
	 * Returns the value of the '<em><b>Remove When Evaluated True</b></em>' attribute.
	 * @return the value of the '<em>Remove When Evaluated True</em>' attribute.
	 * @see #setRemoveWhenEvaluatedTrue(boolean)
	 */
	@Override
	public boolean isRemoveWhenEvaluatedTrue() {
		return removeWhenEvaluatedTrue;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiWidget#isRemoveWhenEvaluatedTrue <em>Remove When Evaluated True</em>}' attribute.
	 * @param newRemoveWhenEvaluatedTrue the new value of the '<em>Remove When Evaluated True</em>' attribute.
	 * @see #isRemoveWhenEvaluatedTrue()
	 */
	private void setRemoveWhenEvaluatedTrue(boolean newRemoveWhenEvaluatedTrue) {
		boolean oldRemoveWhenEvaluatedTrue = removeWhenEvaluatedTrue;
		removeWhenEvaluatedTrue = newRemoveWhenEvaluatedTrue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldRemoveWhenEvaluatedTrue, removeWhenEvaluatedTrue));
	}

	/**
	 * Booleans come back as the shared Boolean constants and the two offsets as Integer boxes. The
	 * case numbers must equal the IDs the setters put in their notifications, so a listener can
	 * read the changed value back through eGet with the notified ID.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getUiID();
			case 2:
				return getLayerID();
			case 3:
				return isTrackSection() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isCloseStation() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isConsistLabel() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isServiceLabel() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return isSignal() ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return isLockMouse() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isLockMousePosition() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return isRelative() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return Integer.valueOf(getRelativeX());
			case 12:
				return Integer.valueOf(getRelativeY());
			case 13:
				return isModal() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return isCacheSupport() ? Boolean.TRUE : Boolean.FALSE;
			case 15:
				return isRemoveWhenEvaluatedTrue() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For IDs 1 and 2, newValue must be a String. For 11 and 12 it must be a non-null Integer, and
	 * for the rest a non-null Boolean. A null throws NullPointerException on unboxing, and a wrong
	 * type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setUiID((String)newValue);
				return;
			case 2:
				setLayerID((String)newValue);
				return;
			case 3:
				setTrackSection(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setCloseStation(((Boolean)newValue).booleanValue());
				return;
			case 5:
				setConsistLabel(((Boolean)newValue).booleanValue());
				return;
			case 6:
				setServiceLabel(((Boolean)newValue).booleanValue());
				return;
			case 7:
				setSignal(((Boolean)newValue).booleanValue());
				return;
			case 8:
				setLockMouse(((Boolean)newValue).booleanValue());
				return;
			case 9:
				setLockMousePosition(((Boolean)newValue).booleanValue());
				return;
			case 10:
				setRelative(((Boolean)newValue).booleanValue());
				return;
			// The value must be an Integer: a Long or Short holding the same number fails the
			// cast.
			case 11:
				setRelativeX(((Integer)newValue).intValue());
				return;
			case 12:
				setRelativeY(((Integer)newValue).intValue());
				return;
			case 13:
				setModal(((Boolean)newValue).booleanValue());
				return;
			case 14:
				setCacheSupport(((Boolean)newValue).booleanValue());
				return;
			case 15:
				setRemoveWhenEvaluatedTrue(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case writes the field initialiser back through the setter, so listeners are told of the
	 * reset. Cache Support is the only flag reset to true.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setUiID(defaultUiId);
				return;
			case 2:
				setLayerID(defaultLayerId);
				return;
			case 3:
				setTrackSection(false);
				return;
			case 4:
				setCloseStation(false);
				return;
			case 5:
				setConsistLabel(false);
				return;
			case 6:
				setServiceLabel(false);
				return;
			case 7:
				setSignal(false);
				return;
			case 8:
				setLockMouse(false);
				return;
			case 9:
				setLockMousePosition(false);
				return;
			case 10:
				setRelative(false);
				return;
			case 11:
				setRelativeX(0);
				return;
			case 12:
				setRelativeY(0);
				return;
			case 13:
				setModal(false);
				return;
			case 14:
				setCacheSupport(true);
				return;
			case 15:
				setRemoveWhenEvaluatedTrue(false);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An attribute counts as set only while it differs from its default. For example, eSet(11,
	 * Integer.valueOf(0)) leaves eIsSet(11) false. After eSet(11, Integer.valueOf(5)) it is true
	 * until eUnset(11) or another set to 0.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// This comparison is null-safe: with a null default, the ID counts as set whenever
				// it is non-null.
				return defaultUiId == null ? uiID != null : !defaultUiId.equals(uiID);
			case 2:
				return defaultLayerId == null ? layerID != null : !defaultLayerId.equals(layerID);
			case 3:
				return trackSection != false;
			case 4:
				return closeStation != false;
			case 5:
				return consistLabel != false;
			case 6:
				return serviceLabel != false;
			case 7:
				return signal != false;
			case 8:
				return lockMouse != false;
			case 9:
				return lockMousePosition != false;
			case 10:
				return relative != false;
			case 11:
				return relativeX != 0;
			case 12:
				return relativeY != 0;
			case 13:
				return modal != false;
			case 14:
				// Cache Support defaults to true, so it reports set only when it is false.
				return cacheSupport != true;
			case 15:
				return removeWhenEvaluatedTrue != false;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved, so its fields hold only initial values and only the
		// superclass text is printed.
		if (eIsProxy()) return super.toString();

		// The labels do not all match the attribute names: the four flags from Track Section to
		// Service Label print in lower case.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uiID: ");
		result.append(uiID);
		result.append(", layerID: ");
		result.append(layerID);
		result.append(", tracksection: ");
		result.append(trackSection);
		result.append(", closestation: ");
		result.append(closeStation);
		result.append(", consistlabel: ");
		result.append(consistLabel);
		result.append(", servicelabel: ");
		result.append(serviceLabel);
		result.append(", signal: ");
		result.append(signal);
		result.append(", lockMouse: ");
		result.append(lockMouse);
		result.append(", lockMousePosition: ");
		result.append(lockMousePosition);
		result.append(", relative: ");
		result.append(relative);
		result.append(", relativeX: ");
		result.append(relativeX);
		result.append(", relativeY: ");
		result.append(relativeY);
		result.append(", modal: ");
		result.append(modal);
		result.append(", cacheSupport: ");
		result.append(cacheSupport);
		result.append(", removeWhenEvaluatedTrue: ");
		result.append(removeWhenEvaluatedTrue);
		result.append(')');
		return result.toString();
	}

} //UiWidget
