package com.valdaza.game.rsm.starter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class StarterTest extends StarterTestBase
{
	@Test
	public void startPageSignsInWithTheSavedLicence() throws Exception
	{
		start(true);
		waitFor(() -> StarterWindow.shell.isVisible());
		assertEquals("Railway Station Master Game Start Page", ui(() -> StarterWindow.shell.getText()));
		waitSignedIn();
		assertEquals(EMAIL, ui(() -> window.loggedInUserLabel.getText()));
		assertArrayEquals(read("served/packs/route1.rcpk"), read("route1.rcpk"));
	}

	@Test
	public void signInChecksTheFieldsThenSignsInAndRemembers() throws Exception
	{
		start(false);
		Label message = ui(() -> all(window.getLoginComposite(), Label.class).stream()
				.filter(l -> l.getText().startsWith("please input")).findFirst().get());
		String[][] tries = { { " ", "train123", "All fields are required!" },
				{ "anna.example.org", "train123", "please input a valid email address!" },
				{ EMAIL, "wrong", "Invalid email or password!" } };
		for (String[] t : tries)
		{
			ui(() ->
			{
				window.emailField.setText(t[0]);
				window.passwordField.setText(t[1]);
				window.loginButton.notifyListeners(SWT.Selection, new Event());
				return null;
			});
			waitFor(() -> message.isVisible() && t[2].equals(message.getText()) && window.loginButton.isEnabled());
		}
		ui(() ->
		{
			window.passwordField.setText("train123");
			window.rememberCheckbox.setSelection(true);
			window.loginButton.notifyListeners(SWT.Selection, new Event());
			return null;
		});
		waitSignedIn();
		assertEquals(EMAIL, ui(() -> window.loggedInUserLabel.getText()));
		assertTrue(new File("route1.rcpk").isFile());
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream(license))
		{
			prop.load(in);
		}
		assertEquals(HASH, prop.getProperty("password"));
	}

	@Test
	public void checkUpdatesSkipsAMatchingFileAndReplacesAChangedOne() throws Exception
	{
		File same = new File("settings.txt");
		Files.write(same.toPath(), "plain".getBytes());
		same.setLastModified(1000000000000L);
		Files.write(new File("extra.dat").toPath(), "old".getBytes());
		start(true);
		waitSignedIn();
		click(window.checkUpdatesButton);
		waitFor(() -> "new".equals(new String(read("extra.dat"))));
		waitSignedIn();
		assertEquals(1000000000000L, same.lastModified());
	}

	@Test
	public void changeUserAsksFirst() throws Exception
	{
		start(true);
		waitSignedIn();
		click(window.changeUserButton);
		answer(0.25);
		assertTrue(ui(() -> window.loggedInComposite.isVisible()) && license.exists());
		click(window.changeUserButton);
		answer(0.75);
		assertTrue(ui(() -> window.getLoginComposite().isVisible() && !window.loggedInComposite.isVisible()));
		assertFalse(license.exists());
	}

	@Test
	public void launchButtonsStartTheGame() throws Exception
	{
		File javaw = new File(MiscUtil.getJreBinDir() + MiscUtil.getJavaExecutable());
		javaw.getParentFile().mkdirs();
		Files.write(javaw.toPath(), "#!/bin/sh\necho \"$@\" >> launched.txt\n".getBytes());
		javaw.setExecutable(true);
		File launched = new File("launched.txt");
		launched.delete();
		start(true);
		waitSignedIn();
		click(window.launchButton);
		click(window.launchGlButton);
		for (int i = 0; i < 50 && (!launched.exists() || read("launched.txt").length < 150); i++)
		{
			Thread.sleep(100);
		}
		assertEquals("-Ddebug=true -cp game.jar com.valdaza.game.rsm.runtime.GameMain\n"
				+ "-Ddebug=true -Dsun.java2d.opengl=true -cp game.jar com.valdaza.game.rsm.runtime.GameMain\n",
				new String(read("launched.txt")));
	}

	@Test
	public void registerResetPasswordAndFeedbackTalkToTheServer() throws Exception
	{
		start(false);
		fill("Register to play the game", "Register to play the game", "Register", "bo@example.org", "pw", "pw");
		answer(0.5);
		assertTrue(new String(read("served/users.properties")).contains("bo@example.org=" + MiscUtil.hash("pw".getBytes())));
		fill("Reset password...", "Reset password", "Reset password", "bo@example.org");
		answer(0.5);
		assertTrue(new String(read("served/mail.txt")).startsWith("to bo@example.org: your new password is "));
		Shell feedback = fill(" Feedback ", "Feedback", "Send", "bo@example.org", "More trains, please.");
		answer(0.5);
		assertTrue(new String(read("served/feedback.txt")).contains("More trains, please."));
		click(button(feedback, "Close"));
		waitFor(() -> feedback.isDisposed());
	}

	@Test
	public void offlineModeWithTheSavedSignIn() throws Exception
	{
		stopServer();
		start(true);
		answer(0.5);
		assertTrue(Starter.offlineMode);
		assertTrue(ui(() -> window.launchButton.isEnabled() && window.launchGlButton.isEnabled()
				&& !window.checkUpdatesButton.isVisible() && !window.getLoginComposite().isVisible()));
	}
}
