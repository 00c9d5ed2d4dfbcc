/*
 * Besides the registration form, supplies helpers the other starter dialogs share: field lays out
 * a label and text box in the two-column grid, post sends a form and reports a network failure
 * itself, and run keeps a shell's event loop going until it is disposed. Register checks the
 * fields locally before posting the email with the hashed password, and only an answer of "1"
 * closes the dialog.
 */
package com.valdaza.game.rsm.starter;

import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * "Register to play the game": makes an account on the server.
 */
public class ModalDialog extends Dialog
{
	Shell shell;
	Text emailField;
	Text passwordField;
	Text confirmField;
	Label messageLabel;

	public ModalDialog(Shell parent, int style)
	{
		super(parent, style);
		setText("Register to play the game");
	}

	public Object open()
	{
		this.shell = new Shell(getParent(), getStyle());
		this.shell.setText(getText());
		this.shell.setLayout(new GridLayout(2, false));
		this.emailField = field(this.shell, "Email", SWT.BORDER);
		this.passwordField = field(this.shell, "Password", SWT.BORDER | SWT.PASSWORD);
		this.confirmField = field(this.shell, "Confirm password", SWT.BORDER | SWT.PASSWORD);
		// The red message label spans both columns and starts empty; register writes the first
		// failing check into it.
		this.messageLabel = new Label(this.shell, SWT.NONE);
		this.messageLabel.setForeground(this.shell.getDisplay().getSystemColor(SWT.COLOR_RED));
		this.messageLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		Button registerButton = new Button(this.shell, SWT.NONE);
		registerButton.setText("Register");
		registerButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		registerButton.addListener(SWT.Selection, event -> register());
		// Pressing Enter in any field triggers Register.
		this.shell.setDefaultButton(registerButton);
		run(this.shell);
		return null;
	}

	final void register()
	{
		String email = MiscUtil.trim(this.emailField.getText());
		// Both passwords are trimmed before comparing, so " abc" and "abc" count as equal.
		String password = MiscUtil.trim(this.passwordField.getText());
		if ("".equals(email) || "".equals(password))
		{
			this.messageLabel.setText("All fields are required!");
		}
		else if (!MiscUtil.isValidEmail(email))
		{
			this.messageLabel.setText("please input a valid email address!");
		}
		else if (!password.equals(MiscUtil.trim(this.confirmField.getText())))
		{
			this.messageLabel.setText("The passwords do not match!");
		}
		else
		{
			String body = post(Starter.registerUrl, "email", email, "password", MiscUtil.hash(password.getBytes()));
			// Only "1" means the account was made; any other answer is shown as an already
			// registered email, and null leaves the label alone because post has already shown the
			// network error.
			if ("1".equals(body))
			{
				Starter.showInfo(this.shell, "Your account is ready: you can login now.");
				this.shell.close();
			}
			else if (body != null)
			{
				this.messageLabel.setText("This email is already registered!");
			}
		}
	}

	/** A label and its text field, side by side. */
	static Text field(Shell shell, String label, int style)
	{
		new Label(shell, SWT.NONE).setText(label);
		Text text = new Text(shell, style);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.widthHint = 220;
		text.setLayoutData(data);
		return text;
	}

	/** Posts the form; the answer, or null after telling of a network problem. */
	static String post(String url, String... namesAndValues)
	{
		try
		{
			// A null body and an IOException both fall through to the same error message and a
			// null result.
			String body = Starter.post(url, namesAndValues);
			if (body != null)
			{
				return body;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		Starter.showError(StarterWindow.shell, "Network problem, check your internet connection.");
		return null;
	}

	/** Opens the dialog's shell and keeps it until it is closed. */
	static void run(Shell shell)
	{
		// pack sizes the shell to the widgets' hints, and the loop sleeps while no event is
		// waiting; the call returns only after the shell is closed, which is what makes open
		// block.
		shell.pack();
		shell.open();
		Display display = shell.getDisplay();
		while (!shell.isDisposed())
		{
			if (!display.readAndDispatch())
			{
				display.sleep();
			}
		}
	}
}
