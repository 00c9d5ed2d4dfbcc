/*
 * Closes the shell of the FeedbackDialog it was built with each time the widget it listens to is
 * selected.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class CloseDialogListener extends SelectionAdapter {
	private FeedbackDialog dialog;

	CloseDialogListener(FeedbackDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		this.dialog.shell.close();
	}

}
