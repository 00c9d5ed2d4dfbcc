/*
 * Runs the updater in this JVM against a StubServer started in-process on port 80, with debug set
 * so the updater uses localhost. The first test serves a random jar, puts an older local one in
 * place, and lets a fake jre6/bin/javaw script record how the downloaded starter is launched. The
 * second removes the served jar so the server answers 404, then looks for the error dialog.
 */
package com.valdaza.game.rsm.updater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.StubServer;

public class UpdaterTest
{
	private static File served = new File("served");
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception
	{
		served.mkdirs();
		server = new StubServer(80, served, new File(served, "startero.jar")).start();
		System.setProperty("debug", "true");
	}

	@AfterClass
	public static void stopServer()
	{
		server.stop();
	}

	@Test
	public void downloadsAndStartsTheStarter() throws Exception
	{
		byte[] jar = new byte[70000];
		// A fixed seed gives the same 70000 bytes on every run.
		new Random(3).nextBytes(jar);
		Files.write(new File(served, "startero.jar").toPath(), jar);
		Files.write(new File("startero.jar").toPath(), "older".getBytes());
		File started = new File("started.txt");
		started.delete();
		File javaw = new File("jre6/bin/javaw");
		javaw.getParentFile().mkdirs();
		Files.write(javaw.toPath(), "#!/bin/sh\necho \"$@\" > started.txt\n".getBytes());
		javaw.setExecutable(true);

		Updater.main(new String[0]);

		// Up to 20 s for the script to appear, then 200 ms more so it can finish writing.
		for (int i = 0; i < 200 && !started.exists(); i++)
			Thread.sleep(100);
		Thread.sleep(200);
		assertArrayEquals(jar, Files.readAllBytes(new File("startero.jar").toPath()));
		assertFalse(new File("startero.jar.temp").exists());
		assertEquals("-Ddebug=true -cp startero.jar com.valdaza.game.rsm.starter.Starter",
				new String(Files.readAllBytes(started.toPath())).trim());
	}

	@Test
	public void serverRefusalShowsNetworkProblem() throws Exception
	{
		new File(served, "startero.jar").delete();

		Updater.main(new String[0]);

		JDialog dialog = null;
		for (int i = 0; i < 200 && dialog == null; i++)
		{
			Thread.sleep(100);
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing())
					dialog = (JDialog) window;
		}
		assertTrue(dialog != null);
		// The dialog's first content component is the JOptionPane holding the message.
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals("Network problem, check your internet connection.", pane.getMessage());
		dialog.dispose();
	}
}
