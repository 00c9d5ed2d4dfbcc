/*
 * Opens a new ModalDialog, parented to the window's static shell with a fixed style value, each
 * time the control is selected.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class OpenDialogListener extends SelectionAdapter {
	OpenDialogListener(StarterWindow window) {
	}

	public final void widgetSelected(SelectionEvent event) {
		ModalDialog modalDialog;
		(modalDialog = new ModalDialog(StarterWindow.shell, 65600)).open();
	}
}
