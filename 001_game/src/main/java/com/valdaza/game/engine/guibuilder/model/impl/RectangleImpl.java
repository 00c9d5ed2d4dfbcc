/*
 * Holds one rectangle's position, size and locked flag as an EMF object and exposes them through
 * the reflective eGet, eSet, eUnset and eIsSet, which dispatch on feature IDs 0 to 4 to the
 * private setters. Each setter records the old value, stores the new one and, when
 * eNotificationRequired says listeners are attached, sends a SET notification carrying that
 * feature ID.
 */
package com.valdaza.game.engine.guibuilder.model.impl;

import com.valdaza.game.engine.guibuilder.model.Bounds;
import com.valdaza.game.engine.guibuilder.model.GuiBuilderLiterals;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RectangleImpl extends EObjectImpl implements Bounds {
	/**
	 * Fields start at 0 and false, the values eIsSet treats as unset.
	 */
	private int			positionX	= 0;

	private int			positionY	= 0;

	private int			width		= 0;

	private int			height		= 0;

	private boolean		locked		= false;

	protected RectangleImpl() {
		super();
	}

	/**
	 * Supplies the EClass EMF uses for reflective lookups on this object.
	 */
	protected EClass eStaticClass() {
		return GuiBuilderLiterals.RECTANGLE;
	}

	@Override
	public final int getX() {
		return this.positionX;
	}

	/**
	 * Notifies with feature ID 0, the same number eGet and eSet use for x; changing one without
	 * the other breaks listeners that switch on the ID.
	 */
	private void setPositionX(int newValue) {
		int oldValue = this.positionX;
		this.positionX = newValue;
		if (eNotificationRequired()) this.eNotify(new ENotificationImpl((InternalEObject) this, Notification.SET, 0, oldValue, this.positionX));
	}

	@Override
	public final int getY() {
		return this.positionY;
	}

	private void setPositionY(int newValue) {
		int oldValue = this.positionY;
		this.positionY = newValue;
		if (eNotificationRequired()) this.eNotify(new ENotificationImpl((InternalEObject) this, Notification.SET, 1, oldValue, this.positionY));
	}

	@Override
	public final int getWidth() {
		return this.width;
	}

	private void setWidth(int newValue) {
		int oldValue = this.width;
		this.width = newValue;
		if (eNotificationRequired()) this.eNotify(new ENotificationImpl((InternalEObject) this, Notification.SET, 2, oldValue, this.width));
	}

	@Override
	public final int getHeight() {
		return this.height;
	}

	private void setHeight(int newValue) {
		int oldValue = this.height;
		this.height = newValue;
		if (eNotificationRequired()) this.eNotify(new ENotificationImpl((InternalEObject) this, Notification.SET, 3, oldValue, this.height));
	}

	private void setLocked(boolean newValue) {
		boolean oldValue = this.locked;
		this.locked = newValue;
		if (eNotificationRequired()) this.eNotify(new ENotificationImpl((InternalEObject) this, Notification.SET, 4, oldValue, this.locked));
	}

	/**
	 * Boxes the int fields and returns the Boolean constants for locked; any other ID goes to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean getResolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getX());
			case 1:
				return new Integer(getY());
			case 2:
				return new Integer(getWidth());
			case 3:
				return new Integer(getHeight());
			case 4:
				if (this.locked) return Boolean.TRUE;
				else return Boolean.FALSE;
		}
		return super.eGet(featureID, getResolve, coreType);
	}

	/**
	 * Casts by feature: a non-Integer for IDs 0 to 3 or a non-Boolean for 4 throws
	 * ClassCastException, and null throws NullPointerException on unboxing. Example: eSet(2, 40)
	 * calls setWidth(40), which notifies with the old width and 40.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPositionX(((Integer) newValue).intValue());
				break;
			case 1:
				setPositionY(((Integer) newValue).intValue());
				break;
			case 2:
				setWidth(((Integer) newValue).intValue());
				break;
			case 3:
				setHeight(((Integer) newValue).intValue());
				break;
			case 4:
				setLocked(((Boolean) newValue).booleanValue());
				break;
			default:
				super.eSet(featureID, newValue);
		}
	}

	/**
	 * Resets to 0 or false through the setters, so listeners still get a SET notification.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPositionX(0);
				break;
			case 1:
				setPositionY(0);
				break;
			case 2:
				setWidth(0);
				break;
			case 3:
				setHeight(0);
				break;
			case 4:
				setLocked(false);
				break;
			default:
				super.eUnset(featureID);
		}
	}

	/**
	 * Set means different from the default, so after eSet(0, 0) feature 0 still reports unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				if (this.positionX != 0) return true;
				else return false;
			case 1:
				if (this.positionY != 0) return true;
				else return false;
			case 2:
				if (this.width != 0) return true;
				else return false;
			case 3:
				if (this.height != 0) return true;
				else return false;
			case 4:
				return this.locked;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text; otherwise the fields are appended, e.g. (x: 10, y:
	 * 20, width: 100, height: 50, locked: false).
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (x: "); //$NON-NLS-1$
		result.append(this.positionX);
		result.append(", y: "); //$NON-NLS-1$
		result.append(this.positionY);
		result.append(", width: "); //$NON-NLS-1$
		result.append(this.width);
		result.append(", height: "); //$NON-NLS-1$
		result.append(this.height);
		result.append(", locked: "); //$NON-NLS-1$
		result.append(this.locked);
		result.append(')');
		return result.toString();
	}

}
