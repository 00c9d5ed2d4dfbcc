package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.ModelPackage;
import com.valdaza.game.sm.model2.UITarget2;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Ui Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#getUiID <em>Ui ID</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#getLayerID <em>Layer ID</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#isTrackSection <em>Track Section</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#isCloseStation <em>Close Station</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#isConsistLabel <em>Consist Label</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#isServiceLabel <em>Service Label</em>}</li>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#isSignal <em>Signal</em>}</li>
 *   <li><em>Lock Mouse</em></li>
 *   <li><em>Lock Mouse Position</em></li>
 *   <li>{@link com.valdaza.game.model.impl.UiItem#isCacheSupport <em>Cache Support</em>}</li>
 * </ul>
 * </p>
 */
public final class UiItem extends MinimalEObjectImpl.Container implements UITarget2 {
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
	 * The cached value of the '<em>Lock Mouse</em>' attribute.
	 */
	private boolean lockMouse = false;

	/**
	 * The cached value of the '<em>Lock Mouse Position</em>' attribute.
	 */
	private boolean lockMousePosition = false;

	/**
	 * The cached value of the '{@link #isCacheSupport() <em>Cache Support</em>}' attribute.
	 * @see #isCacheSupport()
	 */
	private boolean cacheSupport = true;

	/**
	 * Only code in this package can create a UiItem, because the class is final and the
	 * constructor is protected. Every attribute starts at its field initialiser: both IDs are null
	 * and every flag is false except Cache Support, which starts true.
	 */
	protected UiItem() {
		super();
	}

	/**
	 * The feature IDs 0 to 9 used in the setters and in eGet, eSet, eUnset and eIsSet are
	 * positions within this EClass. They must stay in the order of its features, or reflective
	 * access and notifications will address the wrong attribute.
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.UI_ITEM;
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#getUiID <em>Ui ID</em>}' attribute.
	 * @param newUiID the new value of the '<em>Ui ID</em>' attribute.
	 * @see #getUiID()
	 */
	private void setUiID(String newUiID) {
		// The old value is read before the assignment so the notification can carry both values.
		// Like every setter in this class it is private, so code outside the class can write the
		// attribute only through eSet.
		String oldUiID = uiID;
		uiID = newUiID;
		// The notification object is built only when adapters are listening. The setter makes no
		// equality check, so setting the same value again still notifies, with old and new equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUiID, uiID));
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#getLayerID <em>Layer ID</em>}' attribute.
	 * @param newLayerID the new value of the '<em>Layer ID</em>' attribute.
	 * @see #getLayerID()
	 */
	private void setLayerID(String newLayerID) {
		String oldLayerID = layerID;
		layerID = newLayerID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLayerID, layerID));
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#isTrackSection <em>Track Section</em>}' attribute.
	 * @param newTrackSection the new value of the '<em>Track Section</em>' attribute.
	 * @see #isTrackSection()
	 */
	private void setTrackSection(boolean newTrackSection) {
		boolean oldTrackSection = trackSection;
		trackSection = newTrackSection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTrackSection, trackSection));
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#isCloseStation <em>Close Station</em>}' attribute.
	 * @param newCloseStation the new value of the '<em>Close Station</em>' attribute.
	 * @see #isCloseStation()
	 */
	private void setCloseStation(boolean newCloseStation) {
		boolean oldCloseStation = closeStation;
		closeStation = newCloseStation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCloseStation, closeStation));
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#isConsistLabel <em>Consist Label</em>}' attribute.
	 * @param newConsistLabel the new value of the '<em>Consist Label</em>' attribute.
	 * @see #isConsistLabel()
	 */
	private void setConsistLabel(boolean newConsistLabel) {
		boolean oldConsistLabel = consistLabel;
		consistLabel = newConsistLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldConsistLabel, consistLabel));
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#isServiceLabel <em>Service Label</em>}' attribute.
	 * @param newServiceLabel the new value of the '<em>Service Label</em>' attribute.
	 * @see #isServiceLabel()
	 */
	private void setServiceLabel(boolean newServiceLabel) {
		boolean oldServiceLabel = serviceLabel;
		serviceLabel = newServiceLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldServiceLabel, serviceLabel));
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#isSignal <em>Signal</em>}' attribute.
	 * @param newSignal the new value of the '<em>Signal</em>' attribute.
	 * @see #isSignal()
	 */
	private void setSignal(boolean newSignal) {
		boolean oldSignal = signal;
		signal = newSignal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSignal, signal));
	}

	/**
	 * Sets the value of the '<em>Lock Mouse</em>' attribute.
	 * @param newLockMouse the new value of the '<em>Lock Mouse</em>' attribute.
	 */
	private void setLockMouse(boolean newLockMouse) {
		// Lock Mouse and Lock Mouse Position have no getter in this class. Only eGet can read
		// them, and it reads their fields directly.
		boolean oldLockMouse = lockMouse;
		lockMouse = newLockMouse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldLockMouse, lockMouse));
	}

	/**
	 * Sets the value of the '<em>Lock Mouse Position</em>' attribute.
	 * @param newLockMousePosition the new value of the '<em>Lock Mouse Position</em>' attribute.
	 */
	private void setLockMousePosition(boolean newLockMousePosition) {
		boolean oldLockMousePosition = lockMousePosition;
		lockMousePosition = newLockMousePosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldLockMousePosition, lockMousePosition));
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
	 * Sets the value of the '{@link com.valdaza.game.core.sm.model.impl.UiItem#isCacheSupport <em>Cache Support</em>}' attribute.
	 * @param newCacheSupport the new value of the '<em>Cache Support</em>' attribute.
	 * @see #isCacheSupport()
	 */
	private void setCacheSupport(boolean newCacheSupport) {
		boolean oldCacheSupport = cacheSupport;
		cacheSupport = newCacheSupport;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCacheSupport, cacheSupport));
	}

	/**
	 * Booleans are returned as the shared Boolean.TRUE and Boolean.FALSE constants rather than new
	 * boxes. Any ID outside 0 to 9 is passed to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUiID();
			case 1:
				return getLayerID();
			case 2:
				return isTrackSection() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return isCloseStation() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isConsistLabel() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isServiceLabel() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isSignal() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return lockMouse ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return lockMousePosition ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isCacheSupport() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For IDs 0 and 1, newValue must be a String. For 2 to 9 it must be a non-null Boolean: a null
	 * throws NullPointerException when unboxed, and any other type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUiID((String)newValue);
				return;
			case 1:
				setLayerID((String)newValue);
				return;
			case 2:
				setTrackSection(((Boolean)newValue).booleanValue());
				return;
			case 3:
				setCloseStation(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setConsistLabel(((Boolean)newValue).booleanValue());
				return;
			case 5:
				setServiceLabel(((Boolean)newValue).booleanValue());
				return;
			case 6:
				setSignal(((Boolean)newValue).booleanValue());
				return;
			case 7:
				setLockMouse(((Boolean)newValue).booleanValue());
				return;
			case 8:
				setLockMousePosition(((Boolean)newValue).booleanValue());
				return;
			case 9:
				setCacheSupport(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case writes the field initialiser back through the setter, so listeners are told of the
	 * reset and eIsSet then returns false. Cache Support is the one flag reset to true.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUiID(defaultUiId);
				return;
			case 1:
				setLayerID(defaultLayerId);
				return;
			case 2:
				setTrackSection(false);
				return;
			case 3:
				setCloseStation(false);
				return;
			case 4:
				setConsistLabel(false);
				return;
			case 5:
				setServiceLabel(false);
				return;
			case 6:
				setSignal(false);
				return;
			case 7:
				setLockMouse(false);
				return;
			case 8:
				setLockMousePosition(false);
				return;
			case 9:
				setCacheSupport(true);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An attribute counts as set only while it differs from its default, so explicitly setting the
	 * default looks the same as never setting it. For example, after eSet(9, Boolean.TRUE),
	 * eIsSet(9) is still false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// This comparison is null-safe: with a null default, the ID counts as set whenever
				// it is non-null. A non-null default would be compared with equals instead.
				return defaultUiId == null ? uiID != null : !defaultUiId.equals(uiID);
			case 1:
				return defaultLayerId == null ? layerID != null : !defaultLayerId.equals(layerID);
			case 2:
				return trackSection != false;
			case 3:
				return closeStation != false;
			case 4:
				return consistLabel != false;
			case 5:
				return serviceLabel != false;
			case 6:
				return signal != false;
			case 7:
				return lockMouse != false;
			case 8:
				return lockMousePosition != false;
			case 9:
				// Cache Support defaults to true, so it reports set only when it is false.
				return cacheSupport != true;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Every field is appended after the superclass text, including the two lock flags that have no
	 * getter.
	 */
	@Override
	public String toString() {
		// A proxy has not been resolved, so its fields hold only initial values and only the
		// superclass form is printed.
		if (eIsProxy()) return super.toString();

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
		result.append(", cacheSupport: ");
		result.append(cacheSupport);
		result.append(')');
		return result.toString();
	}

} //UiItem
