/*
 * Opens a new OtherModalDialog, parented to the window's static shell with a fixed style value, on
 * every selection of the control.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class OpenOtherDialogListener extends SelectionAdapter {
	OpenOtherDialogListener(StarterWindow window) {
	}

	public final void widgetSelected(SelectionEvent event) {
		OtherModalDialog otherDialog;
		(otherDialog = new OtherModalDialog(StarterWindow.shell, 65600)).open();
	}
}
