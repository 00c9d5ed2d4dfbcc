/*
 * Background thread that posts the email and password to the login URL, then asks the window to
 * download each package listed in a successful JSON reply, giving each one its own slice of the
 * progress bar. Failures are reported through Starter.showMessage. Whatever the outcome, the
 * finally block re-enables the four action buttons, disables the progress bar and sets the status
 * label, all through the window's async setters because this code runs off the UI thread.
 */
package com.valdaza.game.rsm.starter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

final class LoginThread2 extends Thread {
	private StarterWindow dialog;
	private final String email;
	private final boolean hashed;
	private final String password;

	LoginThread2(StarterWindow window, String email, boolean hashed, String password) {
		this.dialog = window;
		this.email = email;
		this.hashed = hashed;
		this.password = password;
	}

	@Override
	public final void run() {
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(Starter.loginUrl);
		List params;
		(params = new ArrayList()).add(new BasicNameValuePair("email", this.email));
		// An unhashed password is passed through MiscUtil.hash on its platform-default bytes,
		// while one already marked hashed is sent unchanged. The downloads below still receive the
		// original password and flag.
		if (!this.hashed) {
			params.add(new BasicNameValuePair("password", MiscUtil.hash(this.password.getBytes())));
		} else {
			params.add(new BasicNameValuePair("password", this.password));
		}

		try {
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response;
			// A non-200 status gets the same network message as an IOException.
			if ((response = client.execute(post)).getStatusLine().getStatusCode() == 200) {
				String body = EntityUtils.toString(response.getEntity());
				// A body of exactly "0" is reported as an error before any JSON parsing is
				// attempted.
				if ("0".equals(body)) {
					Starter.showMessage(StarterWindow.shell, "error");
				} else {
					JSONObject result;
					// Only a success value equal to the string "1" starts the downloads. Any other
					// value shows no message and goes straight to the finally block.
					if ("1".equals((String) (result = JSONObject.fromObject(body)).get("success"))) {
						JSONArray packages = (JSONArray) result.get("data");
						int count = packages.size();

						// each package gets its own slice of the progress bar
						for (int index = 0; index < count; ++index) {
							JSONObject entry = (JSONObject) packages.get(index);
							String packageId = (String) entry.get("pid");
							String hash = (String) entry.get("hash");
							// Example with 4 packages: index 1 gets start 25 and end 50 (float
							// division, then truncation), and the bar is set to 50 once the
							// download call returns.
							this.dialog.downloadPackage(this.email, this.password, this.hashed,
									packageId, hash, (int) (100.0F * ((float) index / (float) count)),
									(int) (100.0F * ((float) (index + 1) / (float) count)));
							this.dialog.setProgressAsync((int) (100.0F * ((float) (index + 1) / (float) count)));
						}
					}
				}
			} else {
				Starter.showMessage(StarterWindow.shell, "Network problem, check your internet connection.");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Starter.showMessage(StarterWindow.shell,
					((UnsupportedEncodingException) e).getLocalizedMessage());
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			Starter.showMessage(StarterWindow.shell,
					((ClientProtocolException) e).getLocalizedMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Starter.showMessage(StarterWindow.shell, "Network problem, check your internet connection.");
		} finally {
			// The finally block runs after success, error replies and exceptions alike, so the
			// controls are restored even after a failed request.
			this.dialog.setButtonEnabledAsync(this.dialog.launchButton, true);
			this.dialog.setButtonEnabledAsync(this.dialog.launchGlButton, true);
			this.dialog.setButtonEnabledAsync(this.dialog.checkUpdatesButton, true);
			this.dialog.setButtonEnabledAsync(this.dialog.changeUserButton, true);
			this.dialog.setControlEnabledAsync(this.dialog.progressBar, false);
			this.dialog.setLabelTextAsync(this.dialog.statusLabel, "Your game is up to date.");
		}
	}
}
