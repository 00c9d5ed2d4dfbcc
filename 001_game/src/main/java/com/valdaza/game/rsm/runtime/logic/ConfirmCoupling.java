/*
 * Carries out a coupling once the player confirms it in the message box, then plays a click and
 * consumes the mouse event so the press is not handled again.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.Task;

final class ConfirmCoupling implements Task {

	private TrainCommandBar owner;

	private final Consist[] consists;

	ConfirmCoupling(TrainCommandBar owner, Consist[] couplable) {
		this.owner = owner;
		consists = couplable;
	}

	@Override
	public final void execute() {
		// A three-entry array from the finder takes the couple path; any other length joins the
		// first two consists instead.
		if (consists.length == 3) {
			owner.owner.coupleTrains(consists[0], consists[1]);
		} else {
			owner.owner.joinTrains(consists[0], consists[1]);
		}

		SoundEngine.playSound("CLICK_COMMAND");
		Mouse.consumeEvent();
	}
}
