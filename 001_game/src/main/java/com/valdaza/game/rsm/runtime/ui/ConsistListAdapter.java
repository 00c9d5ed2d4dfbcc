/*
 * Keeps the panel's consist buttons in step with a list on the object it is attached to, which
 * ServiceListPanel's constructor sets as WorldScene.world.getOwner(). An added Consist gets a
 * button only when it has no driver. A removed one loses its button, and the panel's shared
 * consistAdapter is detached from it.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.sm.model.train.CarSystem;
import com.valdaza.game.sm.model.train.Consist;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * listens for additions/removals from consist list in world
 */
final class ConsistListAdapter extends AdapterImpl {

	private ServiceListPanel owner;

	ConsistListAdapter(ServiceListPanel owner) {

		this.owner = owner;

	}

	public final void notifyChanged(Notification notification) {

		int eventtype = notification.getEventType();

		int featureid;

		// The feature id is resolved against CarSystem, so feature 1 here means feature 1 as
		// CarSystem numbers it.
		featureid = notification.getFeatureID(CarSystem.class);

		if (featureid == 1) {

			if (eventtype == Notification.ADD) {

				Consist consist = ((Consist) notification.getNewValue());

				if (consist.getDriver() == null) {

					owner.addConsist(consist);

				}

			} else if (eventtype == Notification.REMOVE) {

				// The button is removed first, then ConsistAdapter is detached so later changes on
				// a consist that has left the list trigger no button calls.
				owner.onConsistRemoved((Consist) notification.getOldValue());

				((Consist) notification.getOldValue()).eAdapters().remove(owner.consistAdapter);

			}

		}

	}

}
