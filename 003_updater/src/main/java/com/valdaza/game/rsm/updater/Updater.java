/*
 * Downloads the game starter jar from a server and launches it, showing a small centred progress
 * window meanwhile. main picks the server base URL from the debug system property and queues
 * UpdaterLauncher on the Swing event thread. UpdaterLauncher builds this window and starts
 * UpdateThread, which calls downloadStarter. That method posts an empty form and streams the
 * response into a temp file while moving the progress bar. It then copies the file over
 * startero.jar and starts a new JVM that runs the starter class, passing the debug flag on.
 */
package com.valdaza.game.rsm.updater;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

public class Updater
{
	private static String baseUrl = "http://www.updates.example/api";
	private static String starterUrl;
	private static Boolean debug = false;
	/**
	 * Package-visible so UpdaterLauncher and UpdateThread can show and dispose the window.
	 */
	JFrame frame;
	private JProgressBar progressBar;

	public static void main(final String[] args)
	{

		// Any value other than "true" (case-insensitive) parses to false.
		if (System.getProperty("debug") != null)
			debug = Boolean.valueOf(System.getProperty("debug")).booleanValue();
		if (debug)
			baseUrl = "http://localhost/api";

		// Must be set before the UI is queued, because downloadStarter reads it on the worker
		// thread.
		starterUrl = baseUrl + "/updatestarter2.php";

		EventQueue.invokeLater(new UpdaterLauncher());
	}

	protected final void downloadStarter()
	{
		try
		{
			// If interrupted, the pause is cut short and the download still proceeds.
			Thread.sleep(2000);
		}
		catch (InterruptedException e1)
		{
			e1.printStackTrace();
		}
		File starter = new File("startero.jar");

		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(starterUrl);

		ArrayList<NameValuePair> nvps = new ArrayList<NameValuePair>();

		try
		{
			// The POST carries an empty UTF-8 form body.
			httpPost.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));
			HttpResponse response = httpClient.execute(httpPost);

			// Any other status shows the network error dialog and leaves the window open.
			if (response.getStatusLine().getStatusCode() == 200)
			{
				HttpEntity entity = response.getEntity();
				InputStream in = entity.getContent();
				long contentLength = entity.getContentLength();
				FileOutputStream fos = null;

				try
				{
					// The download is written to a separate file, so the existing jar is only
					// touched in the copy step.
					File newFile = new File("startero.jar.temp");
					fos = new FileOutputStream(newFile);

					byte[] buf = new byte[1024];
					int bytes;
					long current = 1;

					while ((bytes = in.read(buf)) != -1)
					{
						fos.write(buf, 0, bytes);
						// Progress is estimated as reads × 1024 bytes; for a 10240-byte body, the
						// first read gives 1024·1·100/10240 = 10, and the tenth gives 100.
						int percentage = (int) (1024.0F * current * 100.0F / contentLength);
						progressBar.setValue(percentage);
						current++;
					}

					// The old jar is replaced only if it could be deleted or was absent; otherwise
					// the temp file stays, and the launch below still runs.
					if (starter.delete() || !starter.exists())
					{
						copyFile(newFile, starter);
						newFile.delete();
					}

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					if (fos != null)
					{
						fos.flush();
						fos.close();
					}
					if (in != null)
						in.close();
				}

				// This pause comes before the launch.
				Thread.sleep(2000);

				String debugCommand = "";
				if (debug)
				{
					debugCommand = "-Ddebug=true";
				}
				String[] userArgs =
				{ debugCommand };
				StringBuilder sb = new StringBuilder();
				sb.append(MiscUtil.getJreBinDir());
				sb.append(MiscUtil.getJavaExecutable());
				// On Windows without debug, this gives jre6\bin\javaw.exe, then the classpath and
				// main class; the JRE path is relative to the working directory.
				sb.append(" " + debugCommand + " -cp startero.jar com.valdaza.game.rsm.starter.Starter");
				Runtime.getRuntime().exec(sb.toString());

				// UpdateThread calls dispose again after this method returns.
				frame.dispose();

			}
			else
			{
				JOptionPane.showMessageDialog(frame, "Network problem, check your internet connection.",
						"error!", JOptionPane.ERROR_MESSAGE);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Catches failures from the request, the stream cleanup, the sleep and the process
			// launch.
			JOptionPane.showMessageDialog(frame,
					"error occured, you may check your internet connection", "error!",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Builds an undecorated 266×116 window with absolute-positioned components (null layout);
	 * closing it exits the JVM.
	 */
	public Updater()
	{
		frame = new JFrame();
		frame.setUndecorated(true);
		frame.getContentPane().setBackground(Color.BLACK);
		frame.getContentPane().setLayout(null);

		final JLabel lblUpdatingGameStarter = new JLabel("Updating game starter... ");
		lblUpdatingGameStarter.setHorizontalAlignment(SwingConstants.CENTER);
		lblUpdatingGameStarter.setForeground(Color.WHITE);
		lblUpdatingGameStarter.setBackground(Color.WHITE);
		lblUpdatingGameStarter.setBounds(10, 36, 242, 18);
		frame.getContentPane().add(lblUpdatingGameStarter);

		progressBar = new JProgressBar();
		progressBar.setBounds(54, 72, 146, 14);
		frame.getContentPane().add(progressBar);
		frame.setResizable(false);
		frame.setTitle("Game Starter Updater");
		frame.setBounds(100, 100, 266, 116);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();
		int screenWidth = screenSize.width;
		int screenHeight = screenSize.height;
		int frameWidth = frame.getSize().width;
		int frameHeight = frame.getSize().height;

		// Centres the window: on a 1920×1080 screen, left = (1920-266)/2 = 827 and top =
		// (1080-116)/2 = 482.
		int left = (screenWidth - frameWidth) / 2;
		int top = (screenHeight - frameHeight) / 2;

		frame.setLocation(left, top);
	}

	/**
	 * Creates or truncates dest and copies src in 1024-byte chunks; an IOException propagates to
	 * downloadStarter's inner catch.
	 */
	private static void copyFile(File src, File dest) throws IOException
	{
		FileInputStream fis = new FileInputStream(src);
		FileOutputStream fos = new FileOutputStream(dest);
		byte[] buf = new byte[1024];
		int i;
		while ((i = fis.read(buf)) != -1)
		{
			fos.write(buf, 0, i);
		}
		fis.close();
		fos.close();
	}
}
