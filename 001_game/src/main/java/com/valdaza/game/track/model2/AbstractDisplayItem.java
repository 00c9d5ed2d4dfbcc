/*
 * Keeps a rectangle's position and size as EMF attributes with reflective access. eGet reads
 * through the final getters, while eSet and eUnset call private setters that store the value and,
 * when an adapter is listening, send a SET notification with the old and new values. Because the
 * setters are private, code outside the class can change the rectangle only through eSet or
 * eUnset. Any feature ID other than the four handled here is passed to EObjectImpl.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Bounded;
import com.valdaza.game.railway.model.RailwayClasses;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Position and size are four ints with feature IDs 0 to 3: x, y, width and height.
 */
public class AbstractDisplayItem extends EObjectImpl implements Bounded {
	
	/**
	 * The x position
	 */
	private int x=0;

	/**
	 * The y position
	 */
	private int y=0;

	/**
	 * The width
	 */
	private int width=0;

	/**
	 * The height
	 */
	private int height=0;

	/**
	 * Constructor of AbstractDisplayItem
	 */
	protected AbstractDisplayItem() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected EClass eStaticClass() {
		// Supplies RailwayClasses.option as the default metaclass that EMF reports from eClass()
		// for this object.
		return RailwayClasses.option;
	}

	/**
	 * Returns x
	 */
	public final int getX() {
		return x;
	}

	/**
	 * Sets x
	 */
	private void setX(int newX) {
		int oldX = x;
		x = newX;
		// The notification is sent even when the new value equals the old one. It is skipped when
		// no adapter needs it, so a plain field write stays cheap.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldX, x));
	}

	/**
	 * Returns y
	 */
	public final int getY() {
		return y;
	}

	/**
	 * Sets y
	 */
	private void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldY, y));
	}

	/**
	 * Returns the width
	 */
	public final int getWidth() {
		return width;
	}

	/**
	 * Sets the width
	 */
	private void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldWidth, width));
	}

	/**
	 * Returns the height
	 */
	public final int getHeight() {
		return height;
	}

	/**
	 * Sets the height
	 */
	private void setHeight(int newHeight) {
		int oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldHeight, height));
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// The int is autoboxed to Integer, because reflective callers receive an Object.
			return getX();
		case 1:
			return getY();
		case 2:
			return getWidth();
		case 3:
			return getHeight();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, Object)
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// The value must be an Integer: null makes intValue() throw NullPointerException, and
			// any other type throws ClassCastException.
			setX(((Integer) newValue).intValue());
			return;
		case 1:
			setY(((Integer) newValue).intValue());
			return;
		case 2:
			setWidth(((Integer) newValue).intValue());
			return;
		case 3:
			setHeight(((Integer) newValue).intValue());
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset(int)
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting writes the default 0 through the setter, so listeners still get a SET
			// notification.
			setX(0);
			return;
		case 1:
			setY(0);
			return;
		case 2:
			setWidth(0);
			return;
		case 3:
			setHeight(0);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet(int)
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// A value counts as set only when it differs from the default 0, so after eSet(0, 0)
			// this returns false.
			return x != 0;
		case 1:
			return y != 0;
		case 2:
			return width != 0;
		case 3:
			return height != 0;
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
	 */
	public String toString() {
		// A proxy prints only the inherited text, without the attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", width: ");
		result.append(width);
		result.append(", height: ");
		result.append(height);
		result.append(')');
		return result.toString();
	}

} // AbstractDisplayItem
