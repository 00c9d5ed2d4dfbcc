/*
 * Event model object that records a CloserStationEventType and a closer-station name string.
 * Feature 14 is the event type and feature 15 is the name; other feature IDs fall through to the
 * element base class. The private setters store the value and, when listeners are present, send an
 * EMF SET notification with the old and new values. eIsSet measures each feature against its
 * default.
 */
package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.CloserStationEvent;
import com.valdaza.game.sm.model2.CloserStationEventType;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public final class StationEvent extends AbstractElementImpl implements
		CloserStationEvent {
	/**
	 * Set to LOCKED in the static block; the constructor, a null write and eUnset all fall back to
	 * it.
	 */
	private static CloserStationEventType defaultEventType;
	private CloserStationEventType eventType;

	static {
		StationEvent.defaultEventType = CloserStationEventType.LOCKED;
	}

	protected StationEvent() {
		this.eventType = StationEvent.defaultEventType;
		this.closerstationName = null;
	}

	@Override
	protected final EClass eStaticClass() {
		return ModelPackage.CLOSER_STATION_EVENT;
	}

	@Override
	public final CloserStationEventType getEventType() {
		return this.eventType;
	}

	private void setEventType(final CloserStationEventType newEventType) {
		final CloserStationEventType oldEventType = this.eventType;
		// null maps to LOCKED, so eventType is never null; eSet(14, null) on a fresh object sends
		// a notification from LOCKED to LOCKED.
		this.eventType = ((newEventType == null) ? StationEvent.defaultEventType
				: newEventType);
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, 1, 14, oldEventType,
					this.eventType));
		}
	}

	@Override
	public final Object eGet(final int featureID, final boolean resolve,
			final boolean coreType) {
		switch (featureID) {
		case 14: {
			return this.getEventType();
		}
		case 15: {
			return this.getCloserstationName();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	@Override
	public final void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 14: {
			this.setEventType((CloserStationEventType) newValue);
			break;
		}
		case 15: {
			this.setCloserstationName((String) newValue);
			break;
		}
		default: {
			super.eSet(featureID, newValue);
			break;
		}
		}
	}

	@Override
	public final void eUnset(final int featureID) {
		switch (featureID) {
		case 14: {
			// Unset writes LOCKED through the setter, so listeners are still notified.
			this.setEventType(StationEvent.defaultEventType);
			break;
		}
		case 15: {
			this.setCloserstationName((String) null);
			break;
		}
		default: {
			super.eUnset(featureID);
			break;
		}
		}
	}

	@Override
	public final boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 14: {
			// Because the check compares with the default, an explicitly chosen LOCKED reads as
			// unset.
			return this.eventType != StationEvent.defaultEventType;
		}
		case 15: {
			// Only null counts as unset; an empty name is treated as set.
			return this.closerstationName != null;
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}

	private static String defaultCloserstationName = null;
	private String closerstationName;

	@Override
	public final String getCloserstationName() {
		return this.closerstationName;
	}

	private void setCloserstationName(final String newCloserstationName) {
		final String oldCloserstationName = this.closerstationName;
		// No check is made on the name: null and empty strings are stored as given.
		this.closerstationName = newCloserstationName;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, 1, 15, oldCloserstationName,
					this.closerstationName));
		}
	}

	@Override
	public final String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}
		// Produces "<super text> (eventType: X, closerstationName: Y)"; a proxy prints only the
		// superclass text.
		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventType: ");
		result.append(this.eventType);
		result.append(", closerstationName: ");
		result.append(this.closerstationName);
		result.append(')');
		return result.toString();
	}
}
