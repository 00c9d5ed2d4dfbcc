/*
 * Attaches an event type and a list of integer track IDs to an element, exposed through EMF
 * reflection as feature IDs 14 and 15. The event type lives in a field whose private setter fires
 * a SET notification. The track IDs live in a lazily created list that reports its own changes to
 * this object. eSet replaces the list contents wholesale, while eUnset restores the MAINTANENCE
 * default or empties the list.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.EventHolder;
import com.valdaza.game.sm.model2.EventType;
import com.valdaza.game.sm.model2.ModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public final class TrackEvent
extends AbstractElementImpl
implements EventHolder {

	protected TrackEvent() {
		super();
	}
	
	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.TRACK_EVENT;
	}
	
	private static EventType defaultEventType = EventType.MAINTANENCE;
	private EventType eventType = defaultEventType;

	@Override
	public final EventType getEventType() {
		return eventType;
	}
	
	private void setEventType(EventType newEventType) {
		EventType oldEventType = eventType;
		// A null type is replaced by the MAINTANENCE default, so the field is never null.
		eventType = newEventType == null ? defaultEventType : newEventType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldEventType, eventType));
	}

	private EList trackIDs;

	@Override
	public final EList getTrackIDs() {
		if (trackIDs == null)
			trackIDs = new EDataTypeUniqueEList(Integer.class, this, 15);
		return trackIDs;
	}

	@Override
	public final Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case 14:
			return getEventType();
			case 15:
			return getTrackIDs();
		}
		return super.eGet(featureID, resolve, core);
	}
		
	@SuppressWarnings("unchecked")
	@Override
	public final void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
			setEventType((EventType)newValue);
			return;
			case 15:
			// Clearing and then calling addAll replaces the contents. A duplicate in newValue is
			// kept only once, and a null newValue fails in addAll after the list has already been
			// cleared.
			getTrackIDs().clear();
			getTrackIDs().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public final void eUnset(int featureID) {
		switch (featureID) {
			case 14:
			setEventType(defaultEventType);
			return;
			case 15:
			getTrackIDs().clear();
			return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public final boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14: 
			return eventType != defaultEventType;
			case 15: 
			// Checking the field first avoids creating the list just to answer this query.
			return trackIDs != null && !trackIDs.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public final String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventType: ");
		result.append(eventType);
		result.append(", trackIDs: ");
		result.append(trackIDs);
		result.append(')');
		return result.toString();
	}

}
