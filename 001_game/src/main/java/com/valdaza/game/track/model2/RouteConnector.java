/*
 * Abstract identified node with an Elevation attribute (feature 7) and a reference to a Node2 line
 * (feature 8). The line reference is kept two-way with feature 18 on the Node2 side. setLine
 * detaches this object from the old line, attaches it to the new one, then records the value, and
 * dispatches all the gathered notifications in one chain at the end. eInverseAdd and
 * eInverseRemove let the Node2 end update this side.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Elevation;
import com.valdaza.game.railway.model.Node2;
import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Terminal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class RouteConnector extends IdentifiedNodeImpl implements
		Terminal {
	private static Elevation defaultDirection=Elevation.UP;
	/**
	The direction.
	*/
	private Elevation direction=defaultDirection;

	/**
	 * Constructor of RouteConnector
	 */
	protected RouteConnector() {
		super();
	}

	/**
	 * @see org.eclipse.emf.ecore.EObject#eClass()
	 */
	protected EClass eStaticClass() {
		return RailwayClasses.hump;
	}

	/**
	 * Returns the direction
	 */
	public final Elevation getDirection() {
		return direction;
	}

	/**
	 * Sets the direction, falling back to the default for null
	 */
	private void setDirection(Elevation newDirection) {
		Elevation oldDirection = direction;
		// Null falls back to UP, so direction is never null; eSet(7, null) stores UP.
		direction=newDirection==null?defaultDirection:newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldDirection, direction));
	}

	/**
	 * Returns the reference line, resolving it if it is a proxy
	 */
	public final Node2 getLine() {
		// A proxy line is replaced by its resolved object and stored, so later reads skip
		// resolution; if resolution fails, the proxy stays.
		if (line != null && line.eIsProxy()) {
			InternalEObject oldLine = (InternalEObject) line;
			line = (Node2) eResolveProxy(oldLine);
			// RESOLVE rather than SET tells listeners that only a proxy was swapped for the real
			// object.
			if (line != oldLine && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						8, oldLine, line));
		}
		return line;
	}

	/**
	 * The reference line
	 */
	private Node2 line;

	/**
	 * Core method to modify the reference line
	 */
	private NotificationChain basicSetLine(Node2 newLine,
			NotificationChain msgs) {
		Node2 oldLine = line;
		line = newLine;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 8,
					oldLine, newLine);
			// With no chain yet, this notification becomes the chain; otherwise it is appended, so
			// the caller dispatches everything at once.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Modify the reference line
	 */
	private void setLine(Node2 newLine) {
		// Setting the same line again skips the inverse updates but still sends a SET notification
		// with equal old and new values.
		if (newLine != line) {
			NotificationChain msgs = null;
			if (line != null)
				msgs = ((InternalEObject) line).eInverseRemove(this,
						18, Node2.class, msgs);
			if (newLine != null)
				msgs = ((InternalEObject) newLine).eInverseAdd(this,
						18, Node2.class, msgs);
			msgs = basicSetLine(newLine, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, newLine, newLine));
	}

	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eInverseAdd(InternalEObject,
	 *      int, NotificationChain)
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 8:
			// Reached when the Node2 side sets up the link: any previous line drops its side
			// first, then the new end is stored without calling back into it.
			if (line != null)
				msgs = ((InternalEObject) line).eInverseRemove(this,
						18, Node2.class,
						msgs);
			return basicSetLine((Node2) otherEnd, msgs);
		default:
			return super.eInverseAdd(otherEnd, featureID, msgs);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eInverseRemove(InternalEObject,
	 *      int, NotificationChain)
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 8:
			// Only this side is cleared; the Node2 that called this handles its own side.
			return basicSetLine(null, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7:
			return getDirection();
		case 8:
			if (resolve)
				return getLine();
			// With resolve false, the stored value is returned as is and may still be an
			// unresolved proxy.
			return line;			
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, Object)
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setDirection((Elevation) newValue);
			return;
		case 8:
			setLine((Node2) newValue);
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
		case 7:
			setDirection(defaultDirection);
			return;
		case 8:
			// Unsetting goes through setLine, so the old Node2 is also told to drop this
			// connector.
			setLine((Node2) null);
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
		case 7:
			return direction != defaultDirection;
		case 8:
			// The test uses the raw field, so an unresolved proxy still counts as set.
			return line != null;			
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (direction: ");
		result.append(direction);
		result.append(')');
		return result.toString();
	}

} // RouteConnector
