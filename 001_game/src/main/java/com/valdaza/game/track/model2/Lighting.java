/*
 * Adds two EMF attributes to an identified node: a nullable name under feature ID 7 and an
 * Orientation under feature ID 8. The reflective methods send those two IDs to private setters,
 * which store the value and tell any listening adapters the old and new values. Every other ID is
 * passed to the superclass. Because the setters are private, code outside the class can change
 * these attributes only through eSet or eUnset.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Orientation;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class Lighting extends IdentifiedNodeImpl implements
		com.valdaza.game.railway.model.Signal {
	/**
	 * The default value of the '{@link #getCode()
	 * <em>Code</em>}' attribute.
	 */
	private static String defaultName = null;

	/**
	 * The name
	 */
	private String name = defaultName;

	/**
	 * The default value of the '{@link #getOrientation()
	 * <em>Orientation</em>}' attribute.
	 */
	private static Orientation defaultOrientation = Orientation.HORIZONTAL;

	/**
	 * The orientation
	 */
	private Orientation orientation = defaultOrientation;

	/**
	 * Constructor of Lighting
	 */
	protected Lighting() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected final EClass eStaticClass() {
		return RailwayClasses.label;
	}

	/**
	 * Returns the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Sets the name
	 */
	private void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldName, name));
	}

	/**
	 * Returns the orientation
	 */
	public final Orientation getOrientation() {
		return orientation;
	}

	/**
	 * Sets the orientation, falling back to the default for null
	 */
	private void setOrientation(Orientation newOrientation) {
		Orientation oldOrientation = orientation;
		// A null orientation is replaced by the default, so the field never holds null: eSet(8,
		// null) stores HORIZONTAL, and the notification reports HORIZONTAL as the new value.
		orientation = newOrientation == null ? defaultOrientation
				: newOrientation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldOrientation,
					orientation));
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
	 */
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7:
			return getName();
		case 8:
			return getOrientation();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, Object)
	 */
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setName((String) newValue);
			return;
		case 8:
			setOrientation((Orientation) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset(int)
	 */
	public final void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			setName(defaultName);
			return;
		case 8:
			// Resetting goes through the setter, so listeners are notified and eIsSet(8) then
			// reports false.
			setOrientation(defaultOrientation);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet(int)
	 */
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			// The name counts as set whenever it is non-null, which matches its null default.
			return name != null;
		case 8:
			// Any orientation other than HORIZONTAL counts as set, so explicitly setting
			// HORIZONTAL reads as unset.
			return orientation != defaultOrientation;
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
	 */
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		// The orientation is printed under the label direction; a new instance prints (name: null,
		// direction: HORIZONTAL) after the inherited text.
		result.append(", direction: ");
		result.append(orientation);
		result.append(')');
		return result.toString();
	}

} // Lighting
