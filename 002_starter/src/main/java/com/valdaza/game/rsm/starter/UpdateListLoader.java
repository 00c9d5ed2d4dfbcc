/*
 * Background thread that posts an empty form to the update list URL. On a JSON reply whose success
 * is "1", it asks the window to download each listed file by name, hash and local value, each
 * within its own slice of the progress bar. Non-200 replies and IO errors show a network message,
 * while encoding and protocol errors show the exception's own message. Whatever happens, the
 * finally block clears the window's loginVisible flag, and no controls are re-enabled here.
 */
package com.valdaza.game.rsm.starter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

final class UpdateListLoader extends Thread {
	private StarterWindow dialog;

	UpdateListLoader(StarterWindow window) {
		this.dialog = window;
	}

	@Override
	public final void run() {
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(Starter.updateListUrl);
		// The list stays empty, so the request carries an empty UTF-8 form body with no
		// credentials.
		ArrayList params = new ArrayList();

		try {
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response;
			if ((response = client.execute(post)).getStatusLine().getStatusCode() == 200) {
				String body = EntityUtils.toString(response.getEntity());
				JSONObject result;
				// Unlike the login request, there is no separate "0" check. Any success value
				// other than "1" skips the downloads and shows no message.
				if ("1".equals((String) (result = JSONObject.fromObject(body)).get("success"))) {
					JSONArray files = (JSONArray) result.get("data");
					int count = files.size();

					// each file gets its own slice of the progress bar
					for (int index = 0; index < count; ++index) {
						JSONObject entry = (JSONObject) files.get(index);
						String name = (String) entry.get("name");
						String hash = (String) entry.get("hash");
						String local = (String) entry.get("local");
						// Example with 3 files: index 2 gets the slice 66 to 100, since 100 times
						// 2/3 truncates to 66 and 100 times 3/3 gives 100.
						this.dialog.downloadFile(name, hash, local,
								(int) (100.0F * ((float) index / (float) count)),
								(int) (100.0F * ((float) (index + 1) / (float) count)));
						this.dialog.setProgressAsync((int) (100.0F * ((float) (index + 1) / (float) count)));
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
			// The flag is cleared on this worker thread whether the list loaded, failed or threw.
			this.dialog.loginVisible = false;
		}
	}
}
