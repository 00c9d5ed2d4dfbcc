/*
 * Describes a train on a named container with a train type, a track ID and a train ID, reached
 * through read-only getters and through EMF reflection as feature IDs 4, 5 and 6. Each private
 * setter records the old value, stores the new one and fires a SET notification when listeners are
 * attached. The train type always has a value, with SERVICE taking the place of null. Both IDs are
 * plain strings whose null is their unset state. Other feature IDs go to the superclass.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.TrainPassLocationTrigger;
import com.valdaza.game.sm.model2.TrainType;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class Train
extends NamedContainer 
implements TrainPassLocationTrigger {

	protected Train() {
		super();
	}
	
	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.TRAIN;
	}
	
	private static TrainType defaultTrainType = TrainType.SERVICE;
	private TrainType trainType = defaultTrainType;

	@Override
	public final TrainType getTrainType() {
		return trainType;
	}
	
	private void setTrainType(TrainType newTrainType) {
		TrainType oldTrainType = trainType;
		// Example: eSet(4, null) leaves trainType as SERVICE.
		trainType = newTrainType == null ? defaultTrainType : newTrainType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTrainType, trainType));
	}

	private static String defaultTrackId = null;
	private String trackId = defaultTrackId;

	@Override
	public final String getTrackId() {
		return trackId;
	}
	
	private void setTrackId(String newTrackId) {
		String oldTrackId = trackId;
		trackId = newTrackId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTrackId, trackId));
	}

	private static String defaultTrainId = null;
	private String trainId = defaultTrainId;

	@Override
	public final String getTrainId() {
		return trainId;
	}
	
	private void setTrainId(String newTrainId) {
		String oldTrainId = trainId;
		trainId = newTrainId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTrainId, trainId));
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 4:
			return getTrainType();
			case 5:
			return getTrackId();
			case 6:
			return getTrainId();
		}
		return super.eGet(featureID, resolve, core);
	}
		
	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
			// The casts require a TrainType for feature 4 and a String for features 5 and 6; any
			// other type raises ClassCastException.
			setTrainType((TrainType)newValue);
			return;
			case 5:
			setTrackId((String)newValue);
			return;
			case 6:
			setTrainId((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 4:
			setTrainType(defaultTrainType);
			return;
			case 5:
			// Resetting to the null default fires a notification whose old value is the previous
			// ID.
			setTrackId(defaultTrackId);
			return;
			case 6:
			setTrainId(defaultTrainId);
			return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4: 
			// Only the value is compared, so a train explicitly set to SERVICE is reported as
			// unset.
			return trainType != defaultTrainType;
			case 5: 
			return trackId != null;
			case 6: 
			return trainId != null;
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public final String toString() {
		// For a proxy only the superclass text is returned.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (trainType: ");
		result.append(trainType);
		result.append(", trackID: ");
		result.append(trackId);
		result.append(", trainID: ");
		result.append(trainId);
		result.append(')');
		return result.toString();
	}

}
