/*
 * Command bar for the consist returned by WorldScene.world.getContract(). It offers reverse,
 * start, stop, transform, uncouple, couple and danger buttons. onComponentsLoaded builds the
 * tooltips and images from componentMap and optionMap, and must run before addComponent, which
 * ticks those tooltips. addComponent gets each component id, picks the button image from the
 * train's state and acts on a press. Commands are skipped while GameControl.counter is nonzero,
 * which is the value RouteController sets during a route selection. clear2 shows the bar only
 * while a contract train exists.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.widget.HoverTooltip;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.ui.MessageBox;
import com.valdaza.game.rsm.runtime.ui.ServiceSelectDialog;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.awt.Image;

final class TrainCommandBar extends ComponentGroup {

	private Image reverseActiveImage;

	private Image reverseImage;

	private Image reverseHoverImage;

	private Image startActiveImage;

	private Image startHoverImage;

	private Image stopActiveImage;

	private Image stopHoverImage;

	private Image transformActiveImage;

	private Image transformHoverImage;

	private Image uncoupleActiveImage;

	private Image uncoupleHoverImage;

	private Image coupleActiveImage;

	private Image coupleHoverImage;

	private Image dangerHoverImage;

	private Image dangerActiveImage;

	private HoverTooltip reverseCommand;

	private HoverTooltip startCommand;

	private HoverTooltip stopCommand;

	private HoverTooltip transformCommand;

	private HoverTooltip uncoupleCommand;

	private HoverTooltip coupleCommand;

	private HoverTooltip dangerCommand;

	/**
	 * Toggled on each reverse press; it only chooses between the two reverse images.
	 */
	private boolean reversed = false;

	/**
	 * Supplies gameState and commandBar, and is reached by ConfirmCoupling to couple trains.
	 */
	SignalDisplayManager owner;

	TrainCommandBar(final SignalDisplayManager owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Plain id_ keys give the hover or inactive images, and sid_ keys give the active ones.
	 */
	@Override
	protected final void onComponentsLoaded() {
		reverseCommand = new HoverTooltip((Container) componentMap.get("id_reverse"));
		reverseCommand.setText("change the train's heading direction");

		startCommand = new HoverTooltip((Container) componentMap.get("id_start"));
		startCommand.setText("give consist a start instruction");

		stopCommand = new HoverTooltip((Container) componentMap.get("id_stop"));
		stopCommand.setText("force to stop a running train");

		transformCommand = new HoverTooltip((Container) componentMap.get("id_transform"));
		transformCommand.setText("transform between Service & Consist");

		uncoupleCommand = new HoverTooltip((Container) componentMap.get("id_uncouple"));
		uncoupleCommand.setText("uncouple a consist");

		coupleCommand = new HoverTooltip((Container) componentMap.get("id_couple"));
		coupleCommand.setText("couple consists");
		
		dangerCommand = new HoverTooltip((Container) componentMap.get("id_danger"));
		dangerCommand.setText("Arrange Danger Approach for service");
		
		reverseActiveImage = (Image) optionMap.get("sid_reverse2");
		reverseImage = (Image) optionMap.get("sid_reverse");
		reverseHoverImage = (Image) optionMap.get("id_reverse");
		
		startActiveImage = (Image) optionMap.get("sid_start");
		startHoverImage = (Image) optionMap.get("id_start");

		stopActiveImage = (Image) optionMap.get("sid_stop");
		stopHoverImage = (Image) optionMap.get("id_stop");

		transformActiveImage = (Image) optionMap.get("sid_transform");
		transformHoverImage = (Image) optionMap.get("id_transform");

		uncoupleActiveImage = (Image) optionMap.get("sid_uncouple");
		uncoupleHoverImage = (Image) optionMap.get("id_uncouple");

		coupleActiveImage = (Image) optionMap.get("sid_couple");
		coupleHoverImage = (Image) optionMap.get("id_couple");
		
		dangerHoverImage = (Image) optionMap.get("id_danger");
		dangerActiveImage = (Image) optionMap.get("sid_danger");		
	}

	/**
	 * Tooltips tick before the train and counter checks, so they update even when commands are
	 * unavailable.
	 */
	@Override
	public final void addComponent(final String oid, final Container component) {
		final Consist train = WorldScene.world.getContract();

		if (oid.equals("id_reverse")) {
			reverseCommand.tick(getElapsedGameTime());
		} else if (oid.equals("id_start")) {
			startCommand.tick(getElapsedGameTime());
		} else if (oid.equals("id_stop")) {
			stopCommand.tick(getElapsedGameTime());
		} else if (oid.equals("id_uncouple")) {
			uncoupleCommand.tick(getElapsedGameTime());
		} else if (oid.equals("id_couple")) {
			coupleCommand.tick(getElapsedGameTime());
		} else if (oid.equals("id_transform")) {
			transformCommand.tick(getElapsedGameTime());
		} else if (oid.equals("id_danger")) {
			dangerCommand.tick(getElapsedGameTime());
		}
		
		if (train == null) {
			return;
		}

		/*
		 * Commands are only available while no route selection is in
		 * progress.
		 */
		if (GameControl.counter != 0) {
			return;
		}

		if (oid.equals("id_reverse")) {

			// A busy train shows the inactive image and skips press handling and alpha updates.
			if (!TrainUtil.isIdle(train)) {
				((ImageShape) component).setImage(reverseHoverImage);
				return;
			}

			if (!reversed) {
				((ImageShape) component).setImage(reverseImage);
			} else
				((ImageShape) component).setImage(reverseActiveImage);
			
			if (Mouse.tryPress(component)) {
				SignalDisplayManager.reverseService(train);
				reversed = !reversed;
			}
			Mouse.updateAlpha(component);
			
		} else if (oid.equals("id_start")) {
			// A train that already has a driver cannot be started from here.
			if (train.getDriver() != null) {

				((ImageShape) component).setImage(startHoverImage);
				return;
			}

			if (!TrainUtil.isReadyToDepart(train)) {
				((ImageShape) component).setImage(startHoverImage);
				return;
			}

			((ImageShape) component).setImage(startActiveImage);

			// Marks the consist approved to start and plays its departure sound.
			if (Mouse.tryPress(component)) {
				Mouse.consumeEvent();
				train.setConsistApproveToStart(true);
				SoundEngine.playSound("CLICK_COMMAND");

				TrainUtil.playDepartureSound(train);
			}

			Mouse.updateAlpha(component);
		} else if (oid.equals("id_stop")) {
			// A shunting train gets an active stop button that requests a forced stop.
			if (TrainUtil.isShunting(train)) {

				((ImageShape) component).setImage(stopActiveImage);

				if (Mouse.tryPress(component)) {
					Mouse.consumeEvent();
					train.setApproveToForceStop(true);
					SoundEngine.playSound("CLICK_COMMAND");
				}
				Mouse.updateAlpha(component);
			} else {
				((ImageShape) component).setImage(stopHoverImage);
			}

			// For a train on hold, the cancel-stop image replaces the stop image, and a press
			// withdraws the forced stop. Both parts can run in the same call.
			if (!TrainUtil.isOnHold(train)) {
				return;
			}

			final Image active = (Image) optionMap.get("sid_cancelstop");
			((ImageShape) component).setImage(active);

			if (Mouse.tryPress(component)) {
				Mouse.consumeEvent();
				train.setApproveToForceStop(false);
				SoundEngine.playSound("CLICK_COMMAND");
			}
		} else if (oid.equals("id_transform")) {

			// Transform is offered only while the train is stationary.
			if (!TrainUtil.isStationary(train)) {
				((ImageShape) component).setImage(transformHoverImage);
				return;
			}

			((ImageShape) component).setImage(transformActiveImage);

			if (Mouse.tryPress(component)) {
				// A driverless consist opens the service dialog 100 units above the button;
				// otherwise the driver's service is dispatched.
				if (train.getDriver() == null) {
					final ServiceSelectDialog transform = new ServiceSelectDialog(train, owner.gameState);
					transform.setPosition(component.getBounds().x, component.getBounds().y - 100.0F);					
					transform.open();
				} else {
					TrainUtil.dispatchService(train.getDriver(), owner.gameState);
				}

				SoundEngine.playSound("CLICK_COMMAND");
				Mouse.consumeEvent();
			}
			Mouse.updateAlpha(component);
		} else if (oid.equals("id_uncouple")) {
			if (!TrainUtil.isLoneTrain(train)) {
				((ImageShape) component).setImage(uncoupleHoverImage);
				return;
			}

			((ImageShape) component).setImage(uncoupleActiveImage);

			if (Mouse.tryPress(component)) {

				// Shows or hides the signals depending on whether the station layer is visible.
				if (!WorldScene.stationLayer.isVisible()) {
					SignalDisplayManager.hideSignals();
				} else {
					SignalDisplayManager.showSignals();
				}
				Mouse.consumeEvent();
			}

			Mouse.updateAlpha(component);
		} else if (oid.equals("id_couple")) {
			// Null means the headings differ and an empty array means coupling is refused; each
			// case sets its own tooltip text and shows it on a press.
			final Consist[] couplable = TrainUtil.findCouplableTrains(train);
			if (couplable == null) {
				((ImageShape) component).setImage(coupleHoverImage);

				final String text = "Trains to be coupled must have the same heading direction. Try to reverse the consist to enable the coupling.";
				coupleCommand.setText(text);

				if (Mouse.tryPress(component)) {
					MessageBox.show(text);
				}
				return;

			} else if (couplable.length == 0) {
				((ImageShape) component).setImage(coupleHoverImage);

				final String text = "Coupling is not allowed at this time.";
				coupleCommand.setText(text);
				if (Mouse.tryPress(component)) {
					MessageBox.show(text);
				}
				return;
			}

			((ImageShape) component).setImage(coupleActiveImage);
			// Restores the default tooltip, since the refusal branches overwrite it.
			coupleCommand.setText("couple consists");

			if (Mouse.tryPress(component)) {
				final StringBuilder message = new StringBuilder();
				message.append("Consist ").append(couplable[0].getName()).append(" will connect with ")
					.append(couplable[1].getName());

				// Coupling happens only when the player confirms the message box, through
				// ConfirmCoupling.
				MessageBox.show(message.toString(), new ConfirmCoupling(this, couplable));
			}

			Mouse.updateAlpha(component);

		} else if (oid.equals("id_danger")) {			
			// A press only sets the flag to true; nothing in this class sets it back to false.
			if(Mouse.tryPress(component)) {
				GameMessages.enabled = true;
			}
			
			if(GameMessages.enabled){
				((ImageShape) component).setImage(dangerActiveImage);
			} else {
				((ImageShape) component).setImage(dangerHoverImage);
			}
			Mouse.updateAlpha(component);		
		}
	}

	/**
	 * Visibility is recomputed on every call, and children are handled only while the bar is
	 * visible.
	 */
	@Override
	public final void clear2() {

		if (WorldScene.world.getContract() != null) {
			owner.commandBar.setVisible(true);
		} else {
			owner.commandBar.setVisible(false);
		}

		if (!owner.commandBar.isVisible()) {
			return;
		}

		super.clear2();
	}

}
