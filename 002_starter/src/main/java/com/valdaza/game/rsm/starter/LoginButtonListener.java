/*
 * Checks the trimmed email and password typed into the window when login is selected, then either
 * shows an error text or calls the window's login with the hashed flag false.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class LoginButtonListener extends SelectionAdapter {
	private StarterWindow dialog;

	LoginButtonListener(StarterWindow window) {
		this.dialog = window;
	}

	public final void widgetSelected(SelectionEvent event) {
		String email = MiscUtil.trim(this.dialog.emailField.getText());
		String password = MiscUtil.trim(this.dialog.passwordField.getText());
		// Blank fields are checked before the email format, so an empty form reports "All fields
		// are required!" rather than an email error.
		if (!"".equals(email) && !"".equals(password)) {
			if (!MiscUtil.isValidEmail(email)) {
				this.dialog.setInvalidEmailText("please input a valid email address!");
			} else {
				this.dialog.login(email, password, false);
			}
		} else {
			this.dialog.setInvalidEmailText("All fields are required!");
		}
	}
}
