/*
 * Stores a direction and a track ID string as a condition and exposes them through EMF reflection
 * as feature IDs 0 and 1. The private setters are reached only through eSet and eUnset, and each
 * fires a SET notification with the old and new values when listeners are attached. The direction
 * never holds null, because a null write is replaced by the UP default. The track ID may be null,
 * which is also its unset state.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.sm.model2.TrackRightDirectionCondition;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class TrackDirection
extends ModelBaseImpl 
implements TrackRightDirectionCondition {

	protected TrackDirection() {
		super();
	}
	
	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.TRACK_DIRECTION;
	}
	
	private static Direction defaultDirection = Direction.UP;
	private Direction direction = defaultDirection;

	@Override
	public final Direction getDirection() {
		return direction;
	}
	
	private void setDirection(Direction newDirection) {
		Direction oldDirection = direction;
		// Example: eSet(0, null) stores Direction.UP, so getDirection never returns null.
		direction = newDirection == null ? defaultDirection : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDirection, direction));
	}

	private static String defaultDirectionTrackId = null;
	private String directionTrackId = defaultDirectionTrackId;

	@Override
	public final String getDirectionTrackId() {
		return directionTrackId;
	}
	
	private void setDirectionTrackId(String newDirectionTrackId) {
		String oldDirectionTrackId = directionTrackId;
		// Unlike the direction, no default is substituted here, so null is stored as given.
		directionTrackId = newDirectionTrackId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDirectionTrackId, directionTrackId));
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 0:
			return getDirection();
			case 1:
			return getDirectionTrackId();
		}
		return super.eGet(featureID, resolve, core);
	}
		
	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
			setDirection((Direction)newValue);
			return;
			case 1:
			setDirectionTrackId((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 0:
			setDirection(defaultDirection);
			return;
			case 1:
			setDirectionTrackId(defaultDirectionTrackId);
			return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: 
			// Identity comparison works because Direction values are enum constants; a direction
			// explicitly set to UP still reads as unset.
			return direction != defaultDirection;
			case 1: 
			// Any non-null ID counts as set.
			return directionTrackId != null;
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (direction: ");
		result.append(direction);
		result.append(", directionTrackID: ");
		result.append(directionTrackId);
		result.append(')');
		return result.toString();
	}

}
