/*
 * Fills the compact consist view for the current contract. addComponent writes the id, length,
 * power icon, speed with its colour, movement status and remaining distance, and delegates the
 * next-signal image to the owner. onComponentsLoaded caches the three power icons that the
 * id_power branch needs. clear2 refreshes only while consistSimple is visible; a press inside it
 * opens the detailed consist display, and also the service display when the contract has a driver.
 * Unlike the detailed panel, no text is centred here, and debug mode replaces the speed text with
 * the raw speed limits.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameControl;

import java.awt.Color;
import java.awt.Image;

final class TrainStatusPanel extends ComponentGroup {

	/**
	 * These icons stay null until onComponentsLoaded runs, so the id_power branch needs that call
	 * to have happened first.
	 */
	private Image underpoweredImage;
	private Image noPowerImage;
	private Image powerImage;

	private SignalDisplayManager owner;

	TrainStatusPanel(final SignalDisplayManager owner) {
		this.owner = owner;
	}

	@Override
	protected final void onComponentsLoaded() {
		underpoweredImage = (Image) optionMap.get("sid_underpowered");
		noPowerImage = (Image) optionMap.get("sid_nopower");
		powerImage = (Image) optionMap.get("id_power");
	}

	@Override
	public final void addComponent(final String key, final Container message) {

		Consist tempTrain = null;

		if ((tempTrain = WorldScene.world.getContract()) != null) {

			final Train service = tempTrain
					.getDriver();

			if (key.equals("id_id")) {
				((TextContainer) message).setText(tempTrain.getId());
			}

			else if (key.equals("id_length")) {

				// Length in imperial mode is converted from metres to feet.
				if (!GameControl.getModel().isImperial()) {
					((TextContainer) message)
							.setText(SignalDisplayManager.decimalFormat
									.format(tempTrain.getLength())
									+ "m long");
				} else {
					((TextContainer) message)
							.setText(SignalDisplayManager.decimalFormat
									.format(MathEngine.metersToFeet(tempTrain.getLength()))
									+ "ft. long");
				}

			} else if (key.equals("id_power")) {
				// An engine with zero acceleration selects the underpowered icon, while negative
				// acceleration still selects the normal power icon.
				if (!tempTrain.isHasEngine()) {
					((ImageShape) message).setImage(noPowerImage);
				} else if (tempTrain.getAcceleration() == 0.0f) {
					((ImageShape) message).setImage(underpoweredImage);
				} else {
					((ImageShape) message).setImage(powerImage);
				}
			} else if (key.equals("id_speed")) {

				final TextContainer m = (TextContainer) message;

				final float s = tempTrain.getSpeed();

				// Debug mode shows the raw speed followed by the current, next, max and force
				// limits, each tagged by its suffix, with no unit conversion.
				if (GameMain.debugMode) {
					m.setText(s + "/" + tempTrain.getCurrentSpeedLimit()
							+ "(cl)/" + tempTrain.getNextSpeedLimit() + "(nl)/"
							+ tempTrain.getMaxSpeedLimit() + "(ml)"
							+ tempTrain.getForceSpeedLimit() + "(fl)");
				} else if (GameControl.getModel().isImperial()) {
					m.setText(SignalDisplayManager.decimalFormat
							.format(MathEngine
									.kmToMiles(s))
							+ "mph");
				}

				else {
					m.setText(SignalDisplayManager.decimalFormat
							.format(s)
							+ "km/h");
				}

				// The colour is set after any of the three texts, the debug text included, using
				// the raw value: 14.9 is red, 15 to 44.9 is orange, and 45 or more is green.
				if (s < 15) {
					m.setTextColor(Color.red);
				} else if (s < 45) {
					m.setTextColor(Color.orange);
				} else {
					m.setTextColor(Color.green);
				}

			} else if (key.equals("id_status")) {

				if (tempTrain.isApproveToForceStop()) {
					((TextContainer) message).setText("Force Stopping...");
					// A force stop takes precedence over every other status.
					return;
				}

				if (tempTrain.getAcceleration() > 0) {
					if (tempTrain.isInToCloserStation()) {
						((TextContainer) message).setText("Leaving");
					} else {
						((TextContainer) message).setText("Accelerating");
					}
				} else if (tempTrain.getAcceleration() == 0) {
					if (tempTrain.isInToCloserStation()) {
						((TextContainer) message).setText("Leaving");
					} else {
						((TextContainer) message).setText("Running");
					}

				}

				else {
					((TextContainer) message).setText("Decending");
				}

				// Later checks overwrite earlier ones: Stopped beats the acceleration text, a
				// cancelled service beats Stopped, and Connecting beats all of them.
				if (tempTrain.getSpeed() == 0.0f) {
					((TextContainer) message).setText("Stopped");
				}

				if (service != null) {
					if (service.isCancelled()) {
						((TextContainer) message)
								.setText("Loading/Unloading");
					}
				}

				if (tempTrain.isConnecting()) {
					((TextContainer) message).setText("Connecting");
					return;
				}

			} else if (key.equals("id_left")) {
				// In this phase the distance is truncated to whole units by an int cast; for
				// example, 99.7 ft shows as 99ft.
				if (!tempTrain.isHeadOutOfFromCloserStation()) {
					if (tempTrain.getFromStationDistanceLeft() > 0) {
						if (!GameControl.getModel().isImperial()) {
							((TextContainer) message).setText((int) tempTrain
									.getFromStationDistanceLeft()
									+ "m(to station)");
						} else {
							((TextContainer) message)
									.setText((int) MathEngine
											.metersToFeet(tempTrain
													.getFromStationDistanceLeft())
											+ "ft.(to station)");
						}

					}

					else {

						if (!GameControl.getModel().isImperial()) {
							((TextContainer) message).setText((int) tempTrain
									.getFromDockingDistanceLeft()
									+ "m(in station)");
						} else {
							((TextContainer) message)
									.setText((int) MathEngine
											.metersToFeet(tempTrain
													.getFromDockingDistanceLeft())
											+ "ft.(in station)");
						}

					}
				}

				else {
					if (tempTrain.isInToCloserStation()) {
						// The comparison with the signal's Y value picks the in-station docking
						// distance over the left-station distance.
						if (tempTrain.getToDockingDistanceLeft() < tempTrain
								.getSignal().getY()) {
							if (!GameControl.getModel().isImperial()) {
								((TextContainer) message)
										.setText(SignalDisplayManager.decimalFormat
												.format(tempTrain
														.getToDockingDistanceLeft())
												+ "m(in station)");
							} else {
								((TextContainer) message)
										.setText(SignalDisplayManager.decimalFormat
												.format(MathEngine
														.metersToFeet(tempTrain
																.getToDockingDistanceLeft()))
												+ "ft.(in station)");
							}
						} else {
							if (!GameControl.getModel().isImperial()) {
								((TextContainer) message)
										.setText(SignalDisplayManager.decimalFormat
												.format(tempTrain
														.getToStationDistanceLeft())
												+ "m(left station)");
							} else {
								((TextContainer) message)
										.setText(SignalDisplayManager.decimalFormat
												.format(MathEngine
														.metersToFeet(tempTrain
																.getToStationDistanceLeft()))
												+ "ft.(left station)");
							}
						}
					}

					else {
						// When isInToCloserStation is false, the plain getDistanceLeft value is
						// shown, tagged "(to next)".
						if (!GameControl.getModel().isImperial()) {
							((TextContainer) message)
									.setText(SignalDisplayManager.decimalFormat
											.format(tempTrain
													.getDistanceLeft())
											+ "m(to next)");
						} else {
							((TextContainer) message)
									.setText(SignalDisplayManager.decimalFormat
											.format(MathEngine
													.metersToFeet(tempTrain
															.getDistanceLeft()))
											+ "ft.(to next)");
						}
					}
				}
			}

			else if (key.equals("id_nextsignal")) {
				// The owner chooses and sets the signal image for this container.
				owner.updateSignalImage(message, tempTrain);
			}

		}
	}

	@Override
	public final void clear2() {
		if (!owner.consistSimple.isVisible()) {
			return;
		}

		super.clear2();

		// clicking the simple consist view opens the detailed displays
		if (Mouse.isPressedIn(owner.consistSimple)) {
			// Without a contract the press does nothing, and a contract without a driver opens
			// only the consist display.
			if (WorldScene.world.getContract() != null) {
				if (WorldScene.world.getContract().getDriver() != null) {
					owner.showServiceDisplay();
				}

				owner.showConsistDisplay();
			}
		}
	}
}
