/*
 * Runs off the UI thread: the network post happens here, and every widget change goes through
 * Display.syncExec or the window's async setters. The login button is re-enabled in every outcome,
 * whether success, refusal or network error.
 */
package com.valdaza.game.rsm.starter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import org.eclipse.swt.widgets.Display;

import net.sf.json.JSONObject;

/**
 * Background sign-in: posts the credentials; on success shows the signed-in panel, keeps the licence
 * file when asked to, and goes on to the pack download; a refusal shows under the email field.
 */
final class LoginThread extends Thread
{
	private StarterWindow dialog;
	private final String email;
	private final boolean hashed;
	private final String password;
	/**
	 * Written on the UI thread inside syncExec and read afterwards on this thread; syncExec blocks
	 * until its block has run, so the checkbox value is in place before it is tested.
	 */
	private boolean remember;

	LoginThread(StarterWindow window, String email, boolean hashed, String password)
	{
		this.dialog = window;
		this.email = email;
		this.hashed = hashed;
		this.password = password;
	}

	@Override
	public final void run()
	{
		// With hashed set, the password is already the hex MD5 value, as the licence file below
		// stores it, and is posted unchanged; otherwise it is hashed here first.
		String hash = this.hashed ? this.password : MiscUtil.hash(this.password.getBytes());
		try
		{
			String body = Starter.post(Starter.loginUrl, "email", this.email, "password", hash);
			if (body == null)
			{
				Starter.showMessage(StarterWindow.shell, "Network problem, check your internet connection.");
			}
			else if ("0".equals(body) || !"1".equals(JSONObject.fromObject(body).get("success")))
			{
				// Reached on a plain "0" or on a JSON answer whose success field is not the string
				// "1".
				this.dialog.setInvalidEmailText("Invalid email or password!");
			}
			else
			{
				Display.getDefault().syncExec(() ->
				{
					this.dialog.getLoginComposite().setVisible(false);
					this.dialog.getLoginLayoutData().heightHint = 0;
					this.dialog.loggedInComposite.setVisible(true);
					this.dialog.loggedInUserLabel.setText(this.email);
					this.remember = this.dialog.rememberCheckbox.getSelection();
					StarterWindow.shell.layout(true);
				});
				this.dialog.setEmail(this.email);
				if (this.remember)
				{
					Properties prop = new Properties();
					prop.setProperty("email", this.email);
					prop.setProperty("password", hash);
					// A failed write is only printed: sign-in still goes on without the remembered
					// credentials.
					try (OutputStream out = new FileOutputStream(PathConfig.getLicenseFilePath()))
					{
						prop.store(out, null);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				this.dialog.loginHashed(this.email, hash, true);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			Starter.showMessage(StarterWindow.shell, "Network problem, check your internet connection.");
		}
		finally
		{
			this.dialog.setButtonEnabledAsync(this.dialog.loginButton, true);
		}
	}
}
