package com.valdaza.game.placement;

import com.valdaza.game.placement.model.Consist;
import com.valdaza.game.placement.model.Label;
import com.valdaza.game.placement.model.PlacementLiterals;
import com.valdaza.game.placement.model.PlacementRoot;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li><em>Max ID</em></li>
 * <li><em>Service File Name</em></li>
 * <li><em>Activity File Name</em></li>
 * <li>{@link com.valdaza.game.placement.PlacementRootImpl#getLabels <em>Labels</em>}
 * </li>
 * <li>{@link com.valdaza.game.placement.PlacementRootImpl#getConsists
 * <em>Consists</em>}</li>
 * </ul>
 * </p>
 */
public class PlacementRootImpl extends MinimalEObjectImpl.Container implements
		PlacementRoot {

	/**
	 * The default value of the '<em>Max ID</em>' attribute.
	 */
	private static final int MAX_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '<em>Max ID</em>' attribute.
	 */
	private int maxID = MAX_ID_EDEFAULT;

	/**
	 * The default value of the '<em>Service File Name</em>' attribute.
	 */
	private static final String ATTR_SERVICENAME_EDEFAULT = null;

	/**
	 * The cached value of the '<em>Service File Name</em>' attribute.
	 */
	private String attrServicename = ATTR_SERVICENAME_EDEFAULT;

	/**
	 * The default value of the '<em>Activity File Name</em>' attribute.
	 */
	private static final String ATTR_ACTIVITYFILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '<em>Activity File Name</em>' attribute.
	 */
	private String attrActivityfileName = ATTR_ACTIVITYFILE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLabels() <em>Labels</em>}' containment reference list.
	 * 
	 * @see #getLabels()
	 */
	private EList labels;

	/**
	 * The cached value of the '{@link #getConsists() <em>Consists</em>}' containment reference list.
	 * 
	 * @see #getConsists()
	 */
	private EList consists;

	protected PlacementRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// PlacementRootImpl reports LABEL_CLASS, which holds what getPlacement returns; the IDs
		// below must match that class's features.
		return PlacementLiterals.LABEL_CLASS;
	}

	/**
	 * Feature IDs 0 to 2 are the scalar attributes, and IDs 3 and 4 are the containment lists.
	 */
	private void setMaxID(int newMaxID) {
		int oldMaxID = maxID;
		maxID = newMaxID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMaxID,
					maxID));
	}

	private void setAttrServicename(String newAttrServicename) {
		String oldAttrServicename = attrServicename;
		attrServicename = newAttrServicename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAttrServicename,
					attrServicename));
	}

	private void setAttrActivityfileName(String newAttrActivityfileName) {
		String oldAttrActivityfileName = attrActivityfileName;
		attrActivityfileName = newAttrActivityfileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAttrActivityfileName,
					attrActivityfileName));
	}

	/**
	 * The labels list holds only Label instances and owns them, so adding a label moves it out of
	 * any previous container.
	 */
	public EList getLabels() {
		if (labels == null) {
			labels = new EObjectContainmentEList(Label.class, this, 3);
		}
		return labels;
	}

	/**
	 * This follows the same containment rule as labels, under feature ID 4.
	 */
	public EList getConsists() {
		if (consists == null) {
			consists = new EObjectContainmentEList(Consist.class, this, 4);
		}
		return consists;
	}

	/**
	 * Called when a contained child is moved or deleted elsewhere, so it is dropped from the right
	 * list without a second notification pass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			// basicRemove takes the child out without sending the inverse update back to it, which
			// avoids recursion.
			return ((InternalEList) getLabels()).basicRemove(otherEnd, msgs);
		case 4:
			return ((InternalEList) getConsists()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// There is no public getter for Max ID, so eGet is the only read path and it boxes the
			// int.
			return Integer.valueOf(maxID);
		case 1:
			return attrServicename;
		case 2:
			return attrActivityfileName;
		case 3:
			return getLabels();
		case 4:
			return getConsists();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A null value throws on unboxing instead of resetting the value to 0.
			setMaxID(((Integer) newValue).intValue());
			return;
		case 1:
			setAttrServicename((String) newValue);
			return;
		case 2:
			setAttrActivityfileName((String) newValue);
			return;
		case 3:
			// Clearing before adding makes eSet a replacement; the cleared children lose this
			// container.
			getLabels().clear();
			getLabels().addAll((Collection) newValue);
			return;
		case 4:
			getConsists().clear();
			// Consists taken from another root move here because the list is a containment list.
			getConsists().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setMaxID(MAX_ID_EDEFAULT);
			return;
		case 1:
			setAttrServicename(ATTR_SERVICENAME_EDEFAULT);
			return;
		case 2:
			setAttrActivityfileName(ATTR_ACTIVITYFILE_NAME_EDEFAULT);
			return;
		case 3:
			getLabels().clear();
			return;
		case 4:
			// Removing consists also detaches them, leaving them with no container.
			getConsists().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// A Max ID deliberately set to 0 is indistinguishable from unset.
			return maxID != MAX_ID_EDEFAULT;
		case 1:
			// With a null default this is just a non-null check, so an empty name counts as set.
			return ATTR_SERVICENAME_EDEFAULT == null ? attrServicename != null : !ATTR_SERVICENAME_EDEFAULT
					.equals(attrServicename);
		case 2:
			return ATTR_ACTIVITYFILE_NAME_EDEFAULT == null ? attrActivityfileName != null
					: !ATTR_ACTIVITYFILE_NAME_EDEFAULT
							.equals(attrActivityfileName);
		case 3:
			// A list never accessed stays null, and eIsSet does not create it.
			return labels != null && !labels.isEmpty();
		case 4:
			return consists != null && !consists.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the scalar attributes are printed; the labels and consists lists are left out.
		result.append(" (maxID: ");
		result.append(maxID);
		result.append(", servicefilename: ");
		result.append(attrServicename);
		result.append(", activityfilename: ");
		result.append(attrActivityfileName);
		result.append(')');
		return result.toString();
	}

} //  PlacementRootImpl
