/*
 * Fills the detailed consist panel for the train returned by WorldScene.world.getContract().
 * addComponent is called with a component key and its container, and writes the matching text,
 * image or colour; it does nothing when there is no contract. onComponentsLoaded must run first,
 * because it caches the power images and the alignment container that addComponent reads. It also
 * stores the signal sprite and its two images in static fields of SignalDisplayManager, sharing
 * them with that class. clear2 passes on to the base refresh only while the owner's consist
 * display is visible, and two keys act as buttons that toggle the station layer or open the
 * station camera.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.engine.widget.HoverTooltip;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.camera.StationCamera;

import java.awt.Color;
import java.awt.Image;

final class TrainDetailsPanel extends ComponentGroup {
	/**
	 * Tooltip over the train-image toggle; it is ticked with the elapsed game time each time
	 * addComponent handles that key.
	 */
	private HoverTooltip tipBox;

	/**
	 * Tooltip over the camera button, ticked the same way whenever the id_camera key is handled.
	 */
	private HoverTooltip cameraToggle;

	/**
	 * Power-state icons chosen by the id_power branch; they stay null until onComponentsLoaded has
	 * run.
	 */
	private Image underpoweredImage;
	private Image noPowerImage;
	private Image powerImage;

	/**
	 * Reference container against which the speed and status texts are centred horizontally.
	 */
	private Container alignWidget;

	private SignalDisplayManager owner;

	TrainDetailsPanel(final SignalDisplayManager owner) {
		this.owner = owner;
	}

	@Override
	protected final void onComponentsLoaded() {
		// The same id_trigger_train_image component is wrapped by this tooltip and also stored as
		// SignalDisplayManager.signalSprite below, so it must be castable to both Container and
		// ImageShape or a ClassCastException is thrown.
		tipBox = new HoverTooltip((Container) componentMap.get("id_trigger_train_image"));
		tipBox.setText("show/hide train image");

		cameraToggle = new HoverTooltip((Container) componentMap.get("id_camera"));
		cameraToggle.setText("view train in scenery");

		// These fields are static, so the last panel to load its components sets them for every
		// user of SignalDisplayManager.
		SignalDisplayManager.signalSprite = (ImageShape) componentMap.get("id_trigger_train_image");
		SignalDisplayManager.emptyImage = (Image) optionMap.get("id_trigger_train_image");
		SignalDisplayManager.activeImage = (Image) optionMap.get("sid_trigger_train_image");
		underpoweredImage = (Image) optionMap.get("sid_underpowered");
		noPowerImage = (Image) optionMap.get("sid_nopower");
		powerImage = (Image) optionMap.get("id_power");
		optionMap.get("id_camera");
		optionMap.get("sid_camera");

		alignWidget = (Container) componentMap.get("id_align");
	}

	@Override
	public final void addComponent(final String key, final Container message) {

		Consist tempTrain = null;

		// The contract is read once per call; with no contract, every key is left unchanged.
		if ((tempTrain = WorldScene.world.getContract()) != null) {

			// The driver may be null; only the status branch reads it, and it checks for null
			// first.
			final Train service = tempTrain
					.getDriver();

			if (key.equals("id_id")) {
				((TextContainer) message).setText(tempTrain.getId());
			}

			else if (key.equals("id_length")) {

				// Length is formatted in metres unless the model is imperial. The imperial branch
				// converts metres to feet.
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
				// No engine gives the no-power icon, and an engine with exactly zero acceleration
				// gives the underpowered icon. Any other acceleration, negative included, gives
				// the normal power icon.
				if (!tempTrain.isHasEngine()) {
					((ImageShape) message).setImage(noPowerImage);
				} else if (tempTrain.getAcceleration() == 0.0f) {
					((ImageShape) message).setImage(underpoweredImage);
				} else {
					((ImageShape) message).setImage(powerImage);
				}
			} else if (key.equals("id_speed")) {

				final TextContainer messageBox = (TextContainer) message;

				// The same raw speed drives both the text and the colour, so the colour thresholds
				// below apply to the unconverted value even in imperial mode.
				final float calculatedSpeed = tempTrain.getSpeed();

				if (GameControl.getModel().isImperial()) {
					messageBox
							.setText(SignalDisplayManager.decimalFormat
									.format(MathEngine
											.kmToMiles(calculatedSpeed))
									+ "mph");
				}

				else {
					messageBox
							.setText(SignalDisplayManager.decimalFormat
									.format(calculatedSpeed)
									+ "km/h");
				}

				// Centring runs after setText so that it uses the width of the new text.
				TextUtil.centerHorizontally(messageBox, alignWidget);

				// Worked example: a speed of 14.9 is red, 15 and 44.9 are orange, and 45 or more
				// is green.
				if (calculatedSpeed < 15) {
					messageBox.setTextColor(Color.red);
				} else if (calculatedSpeed < 45) {
					messageBox.setTextColor(Color.orange);
				} else {
					messageBox.setTextColor(Color.green);
				}

			} else if (key.equals("id_status")) {

				final TextContainer m = (TextContainer) message;

				if (tempTrain.isApproveToForceStop()) {
					((TextContainer) message).setText("Force\nStopping...");
					// Returning here keeps the force-stop text and also skips the centring at the
					// end of this branch.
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

				// Each later check overwrites the text, so precedence runs Connecting, then
				// Loading/Unloading for a cancelled service, then Stopped, then the
				// acceleration-based text; for example, a stopped train that is connecting shows
				// Connecting.
				if (tempTrain.getSpeed() == 0.0f) {
					((TextContainer) message).setText("Stopped");
				}

				if (service != null) {
					if (service.isCancelled()) {
						((TextContainer) message).setText("Loading\nUnloading");
					}
				}

				if (tempTrain.isConnecting()) {
					((TextContainer) message).setText("Connecting");
				}

				TextUtil.centerHorizontally(m, alignWidget);

			} else if (key.equals("id_left")) {
				// Before the head is out of the nearer station, distances are cast to int, which
				// truncates rather than rounds (12.9 m shows as 12m); after that they go through
				// decimalFormat.
				if (!tempTrain.isHeadOutOfFromCloserStation()) {
					// A positive distance left to the station selects the "to station" reading;
					// zero or less switches to the docking distance.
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

					} else {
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
				} else {
					if (tempTrain.isInToCloserStation()) {
						// The docking distance is compared with the Y value of the train's signal
						// to choose between the in-station and left-station readings.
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
					} else {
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
			} else if (key.equals("id_nextsignal")) {
				// Choosing the signal image is left to the owner, which receives both the
				// container and the consist.
				owner.updateSignalImage(message, tempTrain);
			}

			else if (key.equals("id_trigger_train_image")) {
				// The toggle reacts only to a press inside this component, while the hover alpha
				// and the tooltip are updated on every call.
				if (Mouse.tryPress(message)) {
					final Group layer = WorldScene.stationLayer;

					if (WorldScene.world.getContract() != null) {
						// The station layer's current visibility decides the direction: a hidden
						// layer shows the signals and a visible one hides them.
						if (!layer.isVisible()) {
							SignalDisplayManager.showSignals();
						} else {
							SignalDisplayManager.hideSignals();
						}
					}

					Mouse.consumeEvent();
				}

				Mouse.updateAlpha(message);
				tipBox.tick(getElapsedGameTime());
			}

			else if (key.equals("id_camera")) {
				if (Mouse.tryPress(message)) {
					String trainKey;

					// The camera is aimed at the section name found from the consist's linked
					// segments, and the consist itself is passed along.
					StationCamera.showCamera(trainKey = StationCamera.findSectionName(tempTrain.getLinkedSegments()),
							tempTrain);
				}

				Mouse.updateAlpha(message);
				cameraToggle.tick(getElapsedGameTime());
			}

		}
	}

	@Override
	public final void clear2() {
		// only refreshed while the consist display is shown
		if (!owner.consistDisplay.isVisible()) {
			return;
		}

		super.clear2();
	}
}
