/*
 * Fills the compact service view with the driver's code, remark, end time and stop type for the
 * current contract, showing "-" when the driver or the end time is missing. clear2 refreshes it
 * only while the owner's serviceSimple view is visible. It then turns a press inside that view
 * into opening the detailed service and consist displays.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

final class TrainStationInfo extends ComponentGroup {
	private SignalDisplayManager owner;

	TrainStationInfo(final SignalDisplayManager owner) {
		this.owner = owner;
	}

	@Override
	public final void addComponent(final String key, final Container message) {

		Consist myTrain = null;

		if ((myTrain = WorldScene.world.getContract()) != null) {

			// The driver may be null, so each key checks it before reading any driver field.
			final Train service = myTrain.getDriver();

			if (key.equals("id_sid")) {
				if (service != null) {
					((TextContainer) message).setText(myTrain.getDriver()
							.getCode());
				} else {
					((TextContainer) message).setText("-");
				}
			}

			else if (key.equals("id_outgoing")) {
				if (service != null) {
					((TextContainer) message).setText(myTrain.getDriver()
							.getRemark());
				} else {
					((TextContainer) message).setText("-");
				}
			}

			else if (key.equals("id_dep")) {
				if (service != null) {
					Time temp = null;

					// A driver without an end time also shows "-".
					if ((temp = myTrain.getDriver().getEndTime()) != null) {
						((TextContainer) message)
								.setText(WorldTimeUtil
										.formatTime(temp));
					} else {
						((TextContainer) message).setText("-");
					}

				} else {
					((TextContainer) message).setText("-");
				}
			}

			else if (key.equals("id_stationary")) {
				if (service != null) {
					((TextContainer) message).setText(service.getStopType().getLiteral());
				} else {
					((TextContainer) message).setText("-");
				}
			}
		}
	}

	@Override
	public final void clear2() {

		if (!owner.serviceSimple.isVisible()) {
			return;
		}

		// The refresh runs before the press check, and both happen only while the compact view is
		// visible.
		super.clear2();

		// clicking the simple service view opens the detailed displays
		if (Mouse.isPressedIn(owner.serviceSimple)) {
			owner.showServiceDisplay();
			owner.showConsistDisplay();
		}
	}
}
