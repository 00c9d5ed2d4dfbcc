package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.input.Mouse;

/**
 * Drives the OK and Cancel message box; Cancel closes it and tells a MessageDialog callback.
 */
final class ShowCancelableMessageAction extends ShowMessageAction {
	@Override
	public void clear2() {
		super.clear2();
		if (Mouse.tryPress(MessageBox.cancelButton)) {
			// Closed before onCancel runs. Only MessageDialog callbacks hear of Cancel.
			close();
			if (MessageBox.callback instanceof MessageDialog) {
				((MessageDialog) MessageBox.callback).onCancel();
			}
		}
	}
}
