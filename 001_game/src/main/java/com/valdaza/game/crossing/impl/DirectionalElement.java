/*
 * Holds one enum attribute, a direction, as an EMF model object with no references. setDirection
 * stores a value, maps null to UP, and notifies any adapters. The reflective eGet, eSet, eUnset
 * and eIsSet route feature id 0 to that attribute and pass every other id to the container base
 * class.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Link;
import com.valdaza.game.model.road.Metadata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Directional Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.valdaza.game.crossing.impl.DirectionalElement#getDirection <em>Direction</em>}</li>
 * </ul>
 */
public final class DirectionalElement
  extends MinimalEObjectImpl.Container
        implements Link {
    /**
     * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
     * @see #getDirection()
     */
    private static Direction DEFAULT_DIRECTION = Direction.UP;

    /**
     * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
     * @see #getDirection()
     */
    private Direction direction = DEFAULT_DIRECTION;

	protected DirectionalElement() {
		super();
	}

	protected final EClass eStaticClass() {
	    return Metadata.DIRECTIONAL_ELEMENT;
	}

	@Override
	public final Direction getDirection() {
	    return direction;
	}

	@Override
	public final void setDirection(Direction newDirection) {
	    Direction oldDirection = direction;
	    // Mapping null to the default keeps the field from becoming null through this setter. For
	    // example, with the field at UP, setDirection(null) leaves it at UP and still sends a SET
	    // notification with UP as both the old and the new value.
	    direction = newDirection == null ? DEFAULT_DIRECTION : newDirection;
	    if (eNotificationRequired())
	        eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDirection, direction));
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean coreType) {
	    switch (featureID) {
	        case 0:
	            return getDirection();
	    }
	    return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public final void eSet(int featureID, Object newValue) {
	    switch (featureID) {
	        case 0:
	            setDirection((Direction)newValue);
	            return;
	    }
	    super.eSet(featureID, newValue);
	}

	@Override
	public final void eUnset(int featureID) {
	    switch (featureID) {
	        case 0:
	            setDirection(DEFAULT_DIRECTION);
	            return;
	    }
	    super.eUnset(featureID);
	}

	@Override
	public final boolean eIsSet(int featureID) {
	    switch (featureID) {
	        case 0:
	            // The attribute counts as set only when it differs from UP, so a direction set to
	            // UP on purpose reads as unset. This matches the value eUnset leaves behind.
	            return direction != DEFAULT_DIRECTION;
	    }
	    return super.eIsSet(featureID);
	}

	@Override
	public final String toString() {
	    // A proxy prints only the base form. Otherwise the direction is appended, giving the base
	    // text followed by " (direction: UP)" for the default.
	    if (eIsProxy()) return super.toString();
	
	    StringBuffer result = new StringBuffer(super.toString());
	    result.append(" (direction: ");
	    result.append(direction);
	    result.append(')');
	    return result.toString();
	}

}
