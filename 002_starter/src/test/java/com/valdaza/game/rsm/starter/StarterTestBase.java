package com.valdaza.game.rsm.starter;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stubs.server.StubServer;

/**
 * The starter's jobs, run as the updater starts it (Starter.main, debug) on one window thread, against the
 * server stand-in. The stand-in runs as its own process, so that the browser's helper processes, which
 * the window starts, do not take over its port. Message boxes are native: they are answered with a mouse
 * click (xdotool).
 */
public abstract class StarterTestBase
{
	static final File served = new File("served").getAbsoluteFile();
	static final File license = new File("home", "rsm.license").getAbsoluteFile();
	static final String EMAIL = "anna@example.org";
	static final String HASH = MiscUtil.hash("train123".getBytes());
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
		Files.write(new File(served, "packs/route1.rcpk").toPath(), new byte[50000]);
		Files.write(new File(served, "files/settings.txt").toPath(), "plain".getBytes());
		Files.write(new File(served, "files/extra.dat").toPath(), "new".getBytes());
		Files.write(new File(served, "users.properties").toPath(), (EMAIL + "=" + HASH).getBytes());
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
			server.destroy();
			server.waitFor();
			server = null;
		}
	}

	@Before
	public void clean() throws Exception
	{
		if (server == null)
		{
			server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), StubServer.class.getName(), served.getPath()).start();
			// it says so once it serves
			new java.io.BufferedReader(new java.io.InputStreamReader(server.getInputStream())).readLine();
		}
		license.delete();
		new File("route1.rcpk").delete();
		Starter.offlineMode = false;
	}

	@After
	public void close() throws Exception
	{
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
		Shell old = StarterWindow.shell;
		starter = ui.submit(() -> Starter.main(new String[0]));
		for (int i = 0; StarterWindow.shell == old; i++)
		{
			assertTrue("no window", i < 100);
			Thread.sleep(100);
		}
		window = Starter.window;
	}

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
		display.asyncExec(() -> button.notifyListeners(SWT.Selection, new Event()));
	}

	/** Clicks the native message box (a window without a name) in its button row: left half, middle or right half. */
	static void answer(double across) throws Exception
	{
		for (int i = 0; i < 100; i++)
		{
			Thread.sleep(100);
			for (String id : xdotool("search", "--onlyvisible", "--name", "^$").split("\\s+"))
			{
				Properties box = new Properties();
				box.load(new java.io.StringReader(xdotool("getwindowgeometry", "--shell", id)));
				int width = Integer.parseInt(box.getProperty("WIDTH", "0"));
				int height = Integer.parseInt(box.getProperty("HEIGHT", "0"));
				if (width > 50 && width < 1000 && height > 50 && height < 600)
				{
					xdotool("mousemove", "--sync", "" + (Integer.parseInt(box.getProperty("X")) + (int) (across * width)),
							"" + (Integer.parseInt(box.getProperty("Y")) + height - 12), "click", "1");
					Thread.sleep(500);
					return;
				}
			}
		}
		throw new AssertionError("no message box");
	}

	static String xdotool(String... args) throws Exception
	{
		List<String> command = new ArrayList<String>(List.of("xdotool"));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).start();
		String out = new String(process.getInputStream().readAllBytes()).trim();
		process.waitFor();
		return out;
	}

	/** The controls of that type under the parent, in order. */
	static <T extends Control> List<T> all(Composite parent, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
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
		waitFor(() -> java.util.Arrays.stream(display.getShells()).anyMatch(s -> title.equals(s.getText())));
		Shell dialog = ui(() -> java.util.Arrays.stream(display.getShells()).filter(s -> title.equals(s.getText()))
				.findFirst().get());
		ui(() ->
		{
			List<Text> fields = all(dialog, Text.class);
			for (int i = 0; i < texts.length; i++)
			{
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
}
