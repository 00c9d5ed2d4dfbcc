package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.sm.model.train.Consist;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * listens on a consist and adds its button when the watched reference is
 * cleared, removes it when the reference is set
 */
final class ConsistAdapter extends AdapterImpl {

	private ServiceListPanel owner;

	ConsistAdapter(ServiceListPanel owner) {

		this.owner = owner;

	}

	public final void notifyChanged(Notification notification) {

		int eventtype = notification.getEventType();

		int featureid;

		featureid = notification.getFeatureID(Consist.class);

		// Only a SET of feature 8 counts: cleared adds the button, any new value removes it.
		if (featureid == 8 && eventtype == Notification.SET) {

			if (notification.getNewValue() == null) {

				// A second clear does not add a duplicate, since addConsist skips consists that
				// already have a track.
				owner.addConsist((Consist) notification.getNotifier());

			} else {

				owner.onConsistRemoved((Consist) notification.getNotifier());

			}

		}

	}

}
