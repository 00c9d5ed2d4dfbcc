/*
 * Stores two points, (x1, y1) and (x2, y2), as four int EMF attributes with feature IDs 0 to 3 and
 * default 0. There are no getters: eGet reads the values, and eSet or eUnset write them. Each
 * write calls a private setter that stores the value and, when adapters are listening, sends a SET
 * notification with the old and new values. Any other feature ID goes to EObjectImpl.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Element;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public final class Tunnel extends EObjectImpl implements Element {

	/**
	 * The first x coordinate
	 */
	private int x1=0;

	/**
	 * The first y coordinate
	 */
	private int y1=0;

	/**
	 * The second x coordinate
	 */
	private int x2=0;

	/**
	 * The second y coordinate
	 */
	private int y2=0;

	/**
	 * Constructor of Tunnel
	 */
	protected Tunnel() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected final EClass eStaticClass() {
		// Supplies RailwayClasses.light as the default EClass.
		return RailwayClasses.light;
	}

	/**
	 * Sets x1
	 */
	private void setX1(int newX1) {
		int oldX1 = x1;
		x1 = newX1;
		// Notification happens only when an adapter needs it, and even when the value is
		// unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldX1, x1));
	}

	/**
	 * Sets y1
	 */
	private void setY1(int newY1) {
		int oldY1 = y1;
		y1 = newY1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldY1, y1));
	}

	/**
	 * Sets x2
	 */
	private void setX2(int newX2) {
		int oldX2 = x2;
		x2 = newX2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldX2, x2));
	}

	/**
	 * Sets y2
	 */
	private void setY2(int newY2) {
		int oldY2 = y2;
		y2 = newY2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldY2, y2));
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
	 */
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// Fields are returned directly, autoboxed to Integer.
			return x1;
		case 1:
			return y1;
		case 2:
			return x2;
		case 3:
			return y2;
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, Object)
	 */
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A null value makes the unboxing throw NullPointerException, and a non-Integer throws
			// ClassCastException.
			setX1(((Integer) newValue).intValue());
			return;
		case 1:
			setY1(((Integer) newValue).intValue());
			return;
		case 2:
			setX2(((Integer) newValue).intValue());
			return;
		case 3:
			setY2(((Integer) newValue).intValue());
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
		case 0:
			// Resetting writes 0 through the setter, so listeners are notified even when the
			// coordinate was already 0.
			setX1(0);
			return;
		case 1:
			setY1(0);
			return;
		case 2:
			setX2(0);
			return;
		case 3:
			setY2(0);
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
		case 0:
			// A coordinate is reported as set only when it is non-zero, so a point stored at the
			// origin reads as unset.
			return x1 != 0;
		case 1:
			return y1 != 0;
		case 2:
			return x2 != 0;
		case 3:
			return y2 != 0;
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
	 */
	public final String toString() {
		// A proxy prints only the inherited text.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// A new tunnel prints (x1: 0, y1: 0, x2: 0, y2: 0) after the inherited text.
		result.append(" (x1: ");
		result.append(x1);
		result.append(", y1: ");
		result.append(y1);
		result.append(", x2: ");
		result.append(x2);
		result.append(", y2: ");
		result.append(y2);
		result.append(')');
		return result.toString();
	}

} // Tunnel
