package com.valdaza.game.rsm.starter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * The game's start page: reads the saved sign-in from the licence file, then shows the window.
 */
public class Starter
{
	private static String baseUrl = "http://www.updates.example/api";
	static boolean debug = false;
	static String loginUrl;
	static String packageDownloadUrl;
	static String fileDownloadUrl;
	static String updateListUrl;
	static String logUrl;
	static String registerUrl;
	static String resetPasswordUrl;
	static String feedbackUrl;
	static boolean offlineMode = false;
	static boolean hideHomePage = false;
	private static String email;
	static StarterWindow window;

	public static void main(String[] args)
	{
		// Boolean.valueOf gives true only for "true", in any case. Any other value leaves debug
		// false.
		if (System.getProperty("debug") != null)
			debug = Boolean.valueOf(System.getProperty("debug")).booleanValue();
		// The base must be settled before the endpoint URLs below are built from it. They are
		// built once, so a later change to baseUrl has no effect.
		if (debug)
			baseUrl = "http://localhost/api";
		loginUrl = baseUrl + "/login.php";
		packageDownloadUrl = baseUrl + "/downloadpackage.php";
		fileDownloadUrl = baseUrl + "/downloadfile.php";
		updateListUrl = baseUrl + "/updatelist.php";
		logUrl = baseUrl + "/log.php";
		registerUrl = baseUrl + "/register.php";
		resetPasswordUrl = baseUrl + "/resetpassword.php";
		feedbackUrl = baseUrl + "/feedback.php";

		window = new StarterWindow();
		window.setEmail("");
		File license = new File(PathConfig.getLicenseFilePath());
		if (license.isFile())
		{
			Properties prop = new Properties();
			// A licence that fails to load leaves prop empty, and the run then goes on as if
			// nothing were saved.
			try (InputStream in = new FileInputStream(license))
			{
				prop.load(in);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			// Both keys must be present; with one missing, nothing from the file is used.
			if (prop.getProperty("email") != null && prop.getProperty("password") != null)
			{
				email = prop.getProperty("email");
				window.setEmail(email);
				window.setSavedPassword(prop.getProperty("password"));
				window.setAutoLogin(true);
			}
		}
		// a saved sign-in without a connection to the server plays offline
		if (window.autoLogin)
		{
			try
			{
				// Only a TCP connection is tried, with a 5-second connect limit. Any IOException,
				// including an unknown host, switches to offline.
				URLConnection connection = new URL(loginUrl).openConnection();
				connection.setConnectTimeout(5000);
				connection.connect();
			}
			catch (IOException e)
			{
				offlineMode = true;
			}
		}
		// the home page is on the internet: not shown in debug or offline runs
		hideHomePage = debug || offlineMode;
		window.showWindow();
	}

	static boolean useLocalGameRoot()
	{
		return debug;
	}

	/** Posts the form; the answer's body, or null when the server answers other than 200. */
	static String post(String url, String... namesAndValues) throws IOException
	{
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		for (int i = 0; i < namesAndValues.length; i += 2)
		{
			parameters.add(new BasicNameValuePair(namesAndValues[i], namesAndValues[i + 1]));
		}
		HttpPost httpPost = new HttpPost(url);
		httpPost.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));
		HttpResponse response = new DefaultHttpClient().execute(httpPost);
		// The body is read whatever the status, and only then discarded for non-200.
		String body = EntityUtils.toString(response.getEntity());
		return response.getStatusLine().getStatusCode() == 200 ? body : null;
	}

	/** Logs a page's event on its own thread; failures are only printed. */
	static void logEvent(final String pageName, final String value, final String action)
	{
		new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					post(logUrl, "email", email, "pagename", pageName, "value", value, "action", action);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}.start();
	}

	static void showInfo(Shell shell, String message)
	{
		show(shell, SWT.ICON_INFORMATION | SWT.OK, "Information", message);
	}

	static void showError(Shell shell, String message)
	{
		show(shell, SWT.ICON_ERROR | SWT.OK, "Error", message);
	}

	static void showMessage(Shell shell, String message)
	{
		show(shell, SWT.ICON_WARNING | SWT.OK, "Message", message);
	}

	/** Shows the message box on the window's thread, from any thread, and waits until it is closed. */
	private static void show(final Shell shell, final int style, final String title, final String message)
	{
		Display.getDefault().syncExec(() ->
		{
			MessageBox box = new MessageBox(shell, style);
			box.setText(title);
			box.setMessage(message);
			box.open();
		});
	}

	/** Shows the text in the label, from any thread. */
	static void setLabelText(final Label label, final String text)
	{
		Display.getDefault().syncExec(() ->
		{
			label.setText(text);
			label.setVisible(true);
		});
	}
}
