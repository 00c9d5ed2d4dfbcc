/*
 * Asks for confirmation in a yes/no message box on the shared shell, and calls the window's logout
 * only when yes is chosen.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MessageBox;

final class LogoutButtonListener extends SelectionAdapter {
	private StarterWindow dialog;

	LogoutButtonListener(StarterWindow window) {
		this.dialog = window;
	}

	public final void widgetSelected(SelectionEvent event) {
		// question icon with yes/no buttons; 64 is the yes answer
		MessageBox box;
		(box = new MessageBox(StarterWindow.shell, 196))
				.setMessage("Current login user will logout, proceed?");
		box.setText("Questions");
		// Any other result, including closing the box, leaves the current user logged in.
		if (box.open() == 64) {
			this.dialog.logout();
		}

	}
}
