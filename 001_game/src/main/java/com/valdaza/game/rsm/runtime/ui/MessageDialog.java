package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.util.Task;

/**
 * A yes/no question in the OK and Cancel message box: OK calls onConfirm, Cancel onCancel.
 */
public abstract class MessageDialog implements Task {
	/**
	 * Constructing a dialog opens the box at once, with this dialog as its callback.
	 */
	public MessageDialog(String message) {
		MessageBox.show(message, this);
	}

	@Override
	public final void execute() {
		onConfirm();
	}

	public abstract void onConfirm();

	public abstract void onCancel();
}
