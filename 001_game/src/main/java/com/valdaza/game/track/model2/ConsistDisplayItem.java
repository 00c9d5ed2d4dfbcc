package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.DisplayMode2;
import com.valdaza.game.railway.model.Geometry;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Consist Display Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li><em>Display Type</em> (feature 4)</li>
 *     <li><em>Text</em> (feature 5)</li>
 *   </ul>
 * </p>
 */

public final class ConsistDisplayItem extends AbstractDisplayItem implements Geometry {
	/**
	 * The default value of the '<em>Display Type</em>' attribute.
	 */
	private static DisplayMode2 defaultDisplayType = DisplayMode2.CONSIST_DISPLAY;

	/**
	 * The cached value of the '<em>Display Type</em>' attribute.
	 */	
	private DisplayMode2 displayType = defaultDisplayType;

	/**
	 * The default value of the '<em>Text</em>' attribute.
	 */
	private static String defaultText = null;

	/**
	 * The cached value of the '<em>Text</em>' attribute.
	 */	
	private String text = defaultText;

	protected ConsistDisplayItem() {
		super();
	}

	@Override
	protected final EClass eStaticClass() {
		return RailwayClasses.setting;
	}

	/**
	 * Sets the display type; {@code null} falls back to the default.
	 */
	private void setDisplayType(DisplayMode2 newDisplayType) {
		// Reading the old value before the write lets the SET notification carry both old and new
		// values.
		DisplayMode2 oldDisplayType = displayType;
		// A null argument is stored as the default, so displayType is never null and eIsSet(4)
		// reports false afterwards.
		displayType = newDisplayType == null ? defaultDisplayType : newDisplayType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDisplayType, displayType));
	}	

	private void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldText, text));
	}
	

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return displayType;
			case 5:
				return text;
		}
		// Feature IDs other than 4 and 5 belong to the superclass and are delegated to it.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDisplayType((DisplayMode2)newValue);
				return;
			case 5:
				setText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Resets to the default through the setter, so listeners still get a SET
				// notification.
				setDisplayType(defaultDisplayType);
				return;
			case 5:
				setText(defaultText);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Reference comparison works because the default is a single enum constant; any
				// other constant counts as set.
				return displayType != defaultDisplayType;
			case 5:
				// Reference comparison, so only null counts as unset; an empty or equal-content
				// string still reports set.
				return text != defaultText;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
		// A proxy has no loaded state, so only the superclass description is printed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(displayType);
		result.append(", text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}
}

// ConsistDisplayItem
