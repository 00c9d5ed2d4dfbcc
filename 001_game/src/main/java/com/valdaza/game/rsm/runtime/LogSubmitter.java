/*
 * Sends one log record on its own thread. run posts email, uuid, pagename, value and action as a
 * UTF-8 form to GameMain.logUrl using Apache HttpClient, then prints the response body to stdout.
 * The GameMain statics are read when run executes, not when the submitter is built, so they
 * reflect main's state at that moment.
 */
package com.valdaza.game.rsm.runtime;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

final class LogSubmitter extends Thread {

	private final String pageName;
	private final String value;
	private final String action;

	LogSubmitter(final String _pageName, final String _value, final String _action) {
		this.pageName = _pageName;
		this.value = _value;
		this.action = _action;
	}

	@Override
	public final void run() {
		// A new client and request are built for every submission; nothing is shared between
		// LogSubmitter threads.
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(GameMain.logUrl);

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("email", GameMain.email));
		nameValuePairs.add(new BasicNameValuePair("uuid", GameMain.uuid));
		nameValuePairs.add(new BasicNameValuePair("pagename", this.pageName));
		nameValuePairs.add(new BasicNameValuePair("value", this.value));
		nameValuePairs.add(new BasicNameValuePair("action", this.action));

		// Encoding and network failures are only printed to stderr and end the thread; nothing is
		// retried and the caller never learns of them.
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

			final HttpResponse response = httpclient.execute(httppost);
			// EntityUtils.toString reads the entire response body into memory before printing it.
			final String responseStr = EntityUtils.toString(response.getEntity());
			System.out.println(responseStr);
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (final ClientProtocolException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
}
