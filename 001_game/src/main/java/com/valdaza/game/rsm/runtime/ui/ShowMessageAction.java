package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ObjectRegistry;

import java.util.HashSet;
import java.util.Set;

/**
 * Drives the OK-only message box: while it is open only this item takes input; OK closes the box
 * and runs the callback.
 */
class ShowMessageAction extends AbstractSceneItem {
	ShowMessageAction() {
		Set sources = new HashSet();
		sources.add(this);
		// Only this item may give mouse and keyboard input until close clears the limit.
		Mouse.setAllowedSources(sources);
		Keyboard.setAllowedSources(sources);
	}

	@Override
	public void clear2() {
		super.clear2();
		if (Mouse.tryPress(MessageBox.okButton)) {
			// Closed before the callback runs, so a box the callback opens is not removed by this
			// close.
			close();
			MessageBox.callback.execute();
		}
	}

	/**
	 * Removes the box from the layer, lifts the input limit and unregisters this item.
	 */
	final void close() {
		GameControl2.getFirstLayer().getChildren().remove(MessageBox.messageGroup);
		Mouse.clearAllowedSources();
		Keyboard.clearAllowedSources();
		ObjectRegistry.addPendingObject(this);
	}
}
