/*
 * On selection, opens a new application-modal FeedbackDialog over the static StarterWindow shell
 * and fills in the email that the given StarterWindow currently holds.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class FeedbackListener extends SelectionAdapter {

	private StarterWindow page;

	FeedbackListener(StarterWindow page) {
		super();
		this.page = page;
	}

	@Override
	public final void widgetSelected(SelectionEvent e) {
		FeedbackDialog dialog = new FeedbackDialog(StarterWindow.shell, SWT.CLOSE | SWT.APPLICATION_MODAL);
		dialog.setEmail(this.page.email);
		dialog.open();

	}
}
