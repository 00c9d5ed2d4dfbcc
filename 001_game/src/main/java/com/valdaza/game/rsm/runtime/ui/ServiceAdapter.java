/*
 * Listens on a Train and keeps its service button in step. Setting feature 6 to true adds a
 * service button for the train's route, and setting it to false removes it. Clearing feature 41
 * hands the old value back to the panel as a consist that needs its button again.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.model.service.Train;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * listens on a service: toggles its button and restores the consist button
 * when the consist is detached
 */
final class ServiceAdapter extends AdapterImpl {

	private ServiceListPanel owner;

	ServiceAdapter(ServiceListPanel owner) {

		this.owner = owner;

	}

	public final void notifyChanged(Notification notification) {

		int eventtype;

		eventtype = notification.getEventType();

		int featureid;

		featureid = notification.getFeatureID(Train.class);

		if (featureid == 6 && eventtype == Notification.SET) {

			if (notification.getNewBooleanValue() == true) {

				owner.addService(((Train) notification.getNotifier()).getRoute());

			} else {

				owner.onServiceRemoved((Train) notification.getNotifier());

			}

		} else if (featureid == 41 && eventtype == Notification.SET) {

			// Only clearing is handled. Setting feature 41 to another value does nothing here.
			if (notification.getNewValue() == null) {

				owner.addConsist((com.valdaza.game.sm.model.train.Consist) notification.getOldValue());

			}

		}

	}

}
