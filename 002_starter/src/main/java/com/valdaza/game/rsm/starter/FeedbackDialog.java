/*
 * Builds a two-column form with the email, prefilled from setEmail, and a multi-line feedback box,
 * then blocks in ModalDialog.run until the shell is disposed. Send posts both trimmed fields
 * through ModalDialog.post, and only an answer of "1" counts as received; Close is handled by
 * CloseDialogListener.
 */
package com.valdaza.game.rsm.starter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * "Feedback": sends the player's words to the server; its Close button closes it.
 */
public class FeedbackDialog extends Dialog
{
	Shell shell;
	private String email;
	Text emailField;
	Text feedbackField;

	public FeedbackDialog(Shell parent, int style)
	{
		super(parent, style);
		setText("Feedback");
	}

	/**
	 * Must be called before open, which copies the value into the email field once when it builds
	 * the form.
	 */
	public final void setEmail(String email)
	{
		this.email = email;
	}

	public Object open()
	{
		this.shell = new Shell(getParent(), getStyle());
		this.shell.setText(getText());
		this.shell.setLayout(new GridLayout(2, false));
		this.emailField = ModalDialog.field(this.shell, "Email", SWT.BORDER);
		// SWT's Text refuses null, so a missing email shows as an empty field.
		this.emailField.setText(this.email == null ? "" : this.email);
		new Label(this.shell, SWT.NONE).setText("Feedback");
		this.feedbackField = new Text(this.shell, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		// The feedback box fills and grows with the shell; the hints give it a starting size of
		// 360 by 160 px when shell.pack runs.
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 360;
		data.heightHint = 160;
		this.feedbackField.setLayoutData(data);
		Composite buttons = new Composite(this.shell, SWT.NONE);
		buttons.setLayout(new RowLayout());
		buttons.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		Button sendButton = new Button(buttons, SWT.NONE);
		sendButton.setText("Send");
		sendButton.addListener(SWT.Selection, event -> send());
		Button closeButton = new Button(buttons, SWT.NONE);
		closeButton.setText("Close");
		closeButton.addSelectionListener(new CloseDialogListener(this));
		ModalDialog.run(this.shell);
		return null;
	}

	final void send()
	{
		String feedback = MiscUtil.trim(this.feedbackField.getText());
		// Blank or whitespace-only feedback sends nothing; any answer but "1" keeps the text so it
		// can be sent again, and a network failure is already reported by ModalDialog.post.
		if (!"".equals(feedback) && "1".equals(ModalDialog.post(Starter.feedbackUrl, "email",
				MiscUtil.trim(this.emailField.getText()), "feedback", feedback)))
		{
			this.feedbackField.setText("");
			Starter.showInfo(this.shell, "Thank you for your feedback!");
		}
	}
}
