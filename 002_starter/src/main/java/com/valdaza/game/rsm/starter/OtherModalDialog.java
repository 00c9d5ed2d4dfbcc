/*
 * Lays out an email field, a red message label and a default Reset password button, then blocks
 * until the shell is closed. Reset checks the email format locally before posting only the email.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * "Reset password...": asks the server to mail a new password to the account's email.
 */
public class OtherModalDialog extends Dialog
{
	Shell shell;
	Text emailField;
	Label messageLabel;

	public OtherModalDialog(Shell parent, int style)
	{
		super(parent, style);
		setText("Reset password");
	}

	public Object open()
	{
		this.shell = new Shell(getParent(), getStyle());
		this.shell.setText(getText());
		this.shell.setLayout(new GridLayout(2, false));
		this.emailField = ModalDialog.field(this.shell, "Email", SWT.BORDER);
		this.messageLabel = new Label(this.shell, SWT.NONE);
		this.messageLabel.setForeground(this.shell.getDisplay().getSystemColor(SWT.COLOR_RED));
		this.messageLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		Button resetButton = new Button(this.shell, SWT.NONE);
		resetButton.setText("Reset password");
		resetButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		resetButton.addListener(SWT.Selection, event -> reset());
		this.shell.setDefaultButton(resetButton);
		ModalDialog.run(this.shell);
		return null;
	}

	final void reset()
	{
		String email = MiscUtil.trim(this.emailField.getText());
		// An invalid address shows the message and skips the network call; empty input fails here
		// too.
		if (!MiscUtil.isValidEmail(email))
		{
			this.messageLabel.setText("please input a valid email address!");
			return;
		}
		String body = ModalDialog.post(Starter.resetPasswordUrl, "email", email);
		// On "1" the dialog confirms and closes; any other answer means the email is unknown, and
		// null leaves the label alone since ModalDialog.post already showed the network error.
		if ("1".equals(body))
		{
			Starter.showInfo(this.shell, "A new password has been sent to " + email + ".");
			this.shell.close();
		}
		else if (body != null)
		{
			this.messageLabel.setText("This email is not registered!");
		}
	}
}
