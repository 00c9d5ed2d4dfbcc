/*
 * Sets up one local server process and one window thread for the whole class, then drives
 * Starter.main as a user would. serve writes the served folder (a pack, two update files and one
 * account) and creates the Display on the single ui thread, which Starter.main later runs on too.
 * Each test calls start, polls widget state through ui and waitFor, clicks through click, fill and
 * answer, and leaves close to shut the window so that Starter.main returns. clean resets the files
 * and static state that one test leaves for the next.
 */
package com.valdaza.game.rsm.starter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.StubServer;

/**
 * The starter's jobs, run as the updater starts it (Starter.main, debug) on one window thread, against the
 * server stand-in. The stand-in runs as its own process, so that the browser's helper processes, which
 * the window starts, do not take over its port. Message boxes are native: they are answered with a mouse
 * click (xdotool).
 */
public class StarterTest
{
	static final File served = new File("served").getAbsoluteFile();
	/**
	 * serve points user.home at this folder, and the tests write, read and delete the licence here
	 * as the starter's own.
	 */
	static final File license = new File("home", "rsm.license").getAbsoluteFile();
	static final String EMAIL = "anna@example.org";
	/**
	 * users.properties maps EMAIL to this value and saved licences carry it as the password, so
	 * signing in with "train123" has to post this same hash.
	 */
	static final String HASH = MiscUtil.hash("train123".getBytes());
	/**
	 * Every SWT call has to run on the thread that created the Display; this one thread creates it
	 * and then runs Starter.main, so both share one Display.
	 */
	static final ExecutorService ui = Executors.newSingleThreadExecutor();
	static Display display;
	static Process server;
	Future<?> starter;
	StarterWindow window;

	@BeforeClass
	public static void serve() throws Exception
	{
		System.setProperty("user.home", license.getParent());
		System.setProperty("debug", "true");
		license.getParentFile().mkdirs();
		new File(served, "packs").mkdirs();
		new File(served, "files").mkdirs();
		// 50000 zero bytes; login lists this pack with its MD5, and the first test compares the
		// downloaded copy byte for byte.
		Files.write(new File(served, "packs/route1.rcpk").toPath(), new byte[50000]);
		// settings.txt matches the local copy written by the update test and must be skipped;
		// extra.dat differs from the local "old" and must be replaced.
		Files.write(new File(served, "files/settings.txt").toPath(), "plain".getBytes());
		Files.write(new File(served, "files/extra.dat").toPath(), "new".getBytes());
		Files.write(new File(served, "users.properties").toPath(), (EMAIL + "=" + HASH).getBytes());
		// get() blocks until the Display exists on the ui thread.
		display = ui.submit(Display::getDefault).get();
	}

	@AfterClass
	public static void stop() throws Exception
	{
		stopServer();
		ui.shutdown();
	}

	static void stopServer() throws Exception
	{
		if (server != null)
		{
			// waitFor holds until the process has ended, so its port is free before clean starts
			// the next one.
			server.destroy();
			server.waitFor();
			server = null;
		}
	}

	@Before
	public void clean() throws Exception
	{
		// One process serves every test; it is started again only after a test has stopped it.
		if (server == null)
		{
			server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), StubServer.class.getName(), served.getPath()).start();
			// it says so once it serves
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		}
		license.delete();
		new File("route1.rcpk").delete();
		// Starter.main only ever sets offlineMode to true, so a run after the offline test would
		// stay offline without this.
		Starter.offlineMode = false;
	}

	@After
	public void close() throws Exception
	{
		// The close is posted from the test thread; get waits up to 20 s for Starter.main to
		// return and rethrows, wrapped, anything it threw.
		display.asyncExec(() -> StarterWindow.shell.close());
		starter.get(20, TimeUnit.SECONDS);
	}

	/** Starts the starter as the updater does, with a saved sign-in or none. */
	void start(boolean saved) throws Exception
	{
		if (saved)
		{
			Properties prop = new Properties();
			prop.setProperty("email", EMAIL);
			prop.setProperty("password", HASH);
			try (OutputStream out = new FileOutputStream(license))
			{
				prop.store(out, null);
			}
		}
		// StarterWindow.shell is static and still holds the previous test's window, so a new
		// window is noticed by the field changing: 100 tries of 100 ms, about 10 s.
		Shell old = StarterWindow.shell;
		starter = ui.submit(() -> Starter.main(new String[0]));
		for (int i = 0; StarterWindow.shell == old; i++)
		{
			assertTrue("no window", i < 100);
			Thread.sleep(100);
		}
		window = Starter.window;
	}

	/**
	 * Runs the call on the window thread and blocks until it returns; the AtomicReference carries
	 * the result out of the lambda, and a checked exception is wrapped because a Runnable cannot
	 * throw it.
	 */
	static <T> T ui(Callable<T> call)
	{
		AtomicReference<T> result = new AtomicReference<T>();
		display.syncExec(() ->
		{
			try
			{
				result.set(call.call());
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		});
		return result.get();
	}

	static void waitFor(Callable<Boolean> condition) throws Exception
	{
		// The condition is read on the window thread on each try, 100 tries of 100 ms.
		for (int i = 0; !ui(condition); i++)
		{
			assertTrue("timed out", i < 100);
			Thread.sleep(100);
		}
	}

	/** Waits until the sign-in and the pack download are done. */
	void waitSignedIn() throws Exception
	{
		waitFor(() -> window.loggedInComposite.isVisible() && window.checkUpdatesButton.isEnabled()
				&& "Your game is up to date.".equals(window.statusLabel.getText()));
	}

	/** Clicks later on the window's thread, so that a box or dialog it opens does not hold the test. */
	static void click(Button button)
	{
		// notifyListeners fires the Selection listeners without a real mouse click; asyncExec
		// returns at once, where syncExec would block until a modal box it opened was closed.
		display.asyncExec(() -> button.notifyListeners(SWT.Selection, new Event()));
	}

	/** Clicks the native message box (a window without a name) in its button row: left half, middle or right half. */
	static void answer(double across) throws Exception
	{
		for (int i = 0; i < 100; i++)
		{
			Thread.sleep(100);
			// --shell prints KEY=VALUE lines, which Properties parses; the size limits pass over
			// other unnamed windows.
			for (String id : xdotool("search", "--onlyvisible", "--name", "^$").split("\\s+"))
			{
				Properties box = new Properties();
				box.load(new StringReader(xdotool("getwindowgeometry", "--shell", id)));
				int width = Integer.parseInt(box.getProperty("WIDTH", "0"));
				int height = Integer.parseInt(box.getProperty("HEIGHT", "0"));
				if (width > 50 && width < 1000 && height > 50 && height < 600)
				{
					// Example: a box at X=400 with width 300 and across 0.75 is clicked at x=625,
					// 12 px above its bottom edge, where its buttons sit.
					xdotool("mousemove", "--sync", "" + (Integer.parseInt(box.getProperty("X")) + (int) (across * width)),
							"" + (Integer.parseInt(box.getProperty("Y")) + height - 12), "click", "1");
					// Leaves time for the box to close and for the code after it to run.
					Thread.sleep(500);
					return;
				}
			}
		}
		throw new AssertionError("no message box");
	}

	static String xdotool(String... args) throws Exception
	{
		// List.of is unmodifiable, so it is copied before the arguments are added.
		List<String> command = new ArrayList<String>(List.of("xdotool"));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).start();
		// The output is read to its end before waitFor, so a full pipe cannot leave the process
		// waiting.
		String out = new String(process.getInputStream().readAllBytes()).trim();
		process.waitFor();
		return out;
	}

	/** The controls of that type under the parent, in order. */
	static <T extends Control> List<T> all(Composite parent, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		// Depth first: a matching composite comes before its own children.
		for (Control child : parent.getChildren())
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			if (child instanceof Composite)
			{
				found.addAll(all((Composite) child, type));
			}
		}
		return found;
	}

	static Button button(Composite parent, String text)
	{
		return ui(() -> all(parent, Button.class).stream().filter(b -> text.equals(b.getText())).findFirst().get());
	}

	/** Opens the dialog with the window's button, fills its text fields and presses its button. */
	static Shell fill(String opener, String title, String press, String... texts) throws Exception
	{
		click(button(StarterWindow.shell, opener));
		waitFor(() -> Arrays.stream(display.getShells()).anyMatch(s -> title.equals(s.getText())));
		Shell dialog = ui(() -> Arrays.stream(display.getShells()).filter(s -> title.equals(s.getText()))
				.findFirst().get());
		ui(() ->
		{
			List<Text> fields = all(dialog, Text.class);
			for (int i = 0; i < texts.length; i++)
			{
				// The values go into the dialog's text fields in the order all finds them.
				fields.get(i).setText(texts[i]);
			}
			return null;
		});
		click(button(dialog, press));
		return dialog;
	}

	static byte[] read(String path) throws Exception
	{
		return Files.readAllBytes(new File(path).toPath());
	}

	@Test
	public void startPageSignsInWithTheSavedLicence() throws Exception
	{
		start(true);
		waitFor(() -> StarterWindow.shell.isVisible());
		assertTrue(ui(() -> StarterWindow.shell.getText()).endsWith("Game Start Page"));
		waitSignedIn();
		assertEquals(EMAIL, ui(() -> window.loggedInUserLabel.getText()));
		assertArrayEquals(read("served/packs/route1.rcpk"), read("route1.rcpk"));
	}

	@Test
	public void signInChecksTheFieldsThenSignsInAndRemembers() throws Exception
	{
		start(false);
		// The label is found by its first text; the same label later shows each error.
		Label message = ui(() -> all(window.getLoginComposite(), Label.class).stream()
				.filter(l -> l.getText().startsWith("please input")).findFirst().get());
		// A single space is expected to count as an empty field.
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
			// loginButton enabled again marks the end of the attempt.
			waitFor(() -> message.isVisible() && t[2].equals(message.getText()) && window.loginButton.isEnabled());
		}
		ui(() ->
		{
			// The email field still holds EMAIL from the last try; only the password changes.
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
		// A fixed timestamp: if the file were written again, the assert at the end would see a new
		// one.
		same.setLastModified(1000000000000L);
		Files.write(new File("extra.dat").toPath(), "old".getBytes());
		start(true);
		waitSignedIn();
		click(window.checkUpdatesButton);
		waitFor(() -> "new".equals(new String(read("extra.dat"))));
		// The status returns to up to date once the check has finished.
		waitSignedIn();
		assertEquals(1000000000000L, same.lastModified());
	}

	@Test
	public void changeUserAsksFirst() throws Exception
	{
		start(true);
		waitSignedIn();
		click(window.changeUserButton);
		// The left half keeps the user signed in, and the licence stays; the right half signs out
		// and deletes it.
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
		// The script appends its arguments to launched.txt in place of the real JVM.
		Files.write(javaw.toPath(), "#!/bin/sh\necho \"$@\" >> launched.txt\n".getBytes());
		javaw.setExecutable(true);
		File launched = new File("launched.txt");
		launched.delete();
		start(true);
		waitSignedIn();
		click(window.launchButton);
		click(window.launchGlButton);
		// Both lines together are 64 + 89 = 153 bytes, while either alone stays under 150; the
		// loop waits up to 5 s.
		for (int i = 0; i < 50 && (!launched.exists() || read("launched.txt").length < 150); i++)
		{
			Thread.sleep(100);
		}
		// Both clicks are queued in order on the window thread, so the normal launch is expected
		// first.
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
		// The server keeps what is posted, so the stored hash of "pw" shows the starter hashes the
		// password before sending.
		assertTrue(new String(read("served/users.properties")).contains("bo@example.org=" + MiscUtil.hash("pw".getBytes())));
		fill("Reset password...", "Reset password", "Reset password", "bo@example.org");
		answer(0.5);
		assertTrue(new String(read("served/mail.txt")).startsWith("to bo@example.org: your new password is "));
		// button() compares whole texts, so the spaces around "Feedback" are needed.
		Shell feedback = fill(" Feedback ", "Feedback", "Send", "bo@example.org", "More trains, please.");
		answer(0.5);
		assertTrue(new String(read("served/feedback.txt")).contains("More trains, please."));
		click(button(feedback, "Close"));
		waitFor(() -> feedback.isDisposed());
	}

	@Test
	public void offlineModeWithTheSavedSignIn() throws Exception
	{
		// With no server the 5000 ms connection check in Starter.main fails and sets offlineMode;
		// clean starts the server again for the next test.
		stopServer();
		start(true);
		answer(0.5);
		assertTrue(Starter.offlineMode);
		assertTrue(ui(() -> window.launchButton.isEnabled() && window.launchGlButton.isEnabled()
				&& !window.checkUpdatesButton.isVisible() && !window.getLoginComposite().isVisible()));
	}
}
