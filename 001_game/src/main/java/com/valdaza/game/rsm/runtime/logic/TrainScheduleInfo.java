/*
 * Fills the service panel from the current contract's driver. addComponent writes the code, duty,
 * passenger type, descriptions, start and end times and stop type into text containers, and writes
 * "-" whenever the driver or the needed time is missing. onComponentsLoaded caches the alignment
 * container used to centre the stop-type text, and clear2 forwards to the base refresh only while
 * the owner's service display is visible.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

final class TrainScheduleInfo extends ComponentGroup {

	private Container alignWidget;

	private SignalDisplayManager owner;

	TrainScheduleInfo(final SignalDisplayManager owner) {
		this.owner = owner;
	}

	@Override
	protected final void onComponentsLoaded() {
		alignWidget = (Container) componentMap.get("id_align");
	}

	@Override
	public final void addComponent(final String key, final Container message) {

		Consist myTrain = null;

		if ((myTrain = WorldScene.world.getContract()) != null) {

			// A consist without a driver makes every key below show "-".
			final Train service = myTrain.getDriver();

			if (key.equals("id_sid")) {
				if (service != null) {
					((TextContainer) message).setText(myTrain.getDriver()
							.getCode());
				}

				else {
					((TextContainer) message).setText("-");
				}
			}

			else if (key.equals("id_duty")) {
				// Duty is shown as the label and the note joined by a hyphen; for example, label A
				// with note 3 gives A-3.
				if (service != null) {
					((TextContainer) message).setText(myTrain.getDriver()
							.getLabel()
							+ "-"
							+ myTrain.getDriver().getNote());
				}

				else {
					((TextContainer) message).setText("-");
				}
			}

			else if (key.equals("id_type")) {
				if (service != null) {
					((TextContainer) message).setText(TrainUtil.getPassengerType(service));
				}

				else {
					((TextContainer) message).setText("-");
				}

			}

			else if (key.equals("id_incoming")) {
				if (service != null) {
					((TextContainer) message).setText(myTrain.getDriver()
							.getDescription());
				}

				else {
					((TextContainer) message).setText("-");
				}

			}

			else if (key.equals("id_outgoing")) {
				if (service != null) {
					((TextContainer) message).setText(myTrain.getDriver()
							.getRemark());
				}

				else {
					((TextContainer) message).setText("-");
				}

			}

			else if (key.equals("id_arv")) {
				// Arrival uses the driver's start time, and a null start time also gives "-".
				if (service != null) {
					Time temp = null;

					if ((temp = service.getStartTime()) != null) {
						((TextContainer) message)
								.setText(WorldTimeUtil.formatTime(temp));
					}

					else {
						((TextContainer) message).setText("-");
					}
				}

				else {
					((TextContainer) message).setText("-");
				}
			}

			else if (key.equals("id_dep")) {
				if (service != null) {
					Time temp = null;

					// Departure uses the driver's end time, formatted by WorldTimeUtil the same
					// way as arrival.
					if ((temp = myTrain.getDriver().getEndTime()) != null) {
						((TextContainer) message)
								.setText(WorldTimeUtil
										.formatTime(temp));
					}

					else {
						((TextContainer) message).setText("-");
					}

				}

				else {
					((TextContainer) message).setText("-");
				}
			}

			else if (key.equals("id_stationary")) {
				if (service != null) {
					((TextContainer) message).setText(service.getStopType().getLiteral());
				}

				else {
					((TextContainer) message).setText("-");
				}

				// Centring runs in both cases, so a "-" is centred as well.
				TextUtil.centerHorizontally((TextContainer) message,
						alignWidget);
			}
		}
	}

	@Override
	public final void clear2() {
		// While the service display is hidden, the base refresh is skipped entirely.
		if (!owner.serviceDisplay.isVisible()) {
			return;
		}

		super.clear2();
	}
}
