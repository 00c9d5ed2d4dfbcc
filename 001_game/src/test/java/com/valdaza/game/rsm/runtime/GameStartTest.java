package com.valdaza.game.rsm.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Element;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.rsm.runtime.util.GameControl;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;

import stubs.server.StubServer;

/**
 * The game's start in debug mode, as GameMain runs it: the window opens with the main menu layer,
 * the profile is written, and the exit confirmation's OK ends the program.
 */
public class GameStartTest
{
	/** Copies the module's gameroot into the test's working folder, where the game reads it. */
	public static void copyGameroot() throws IOException
	{
		// The path is relative to the working folder, two levels above it.
		Path from = new File("../../gameroot").toPath();
		try (Stream<Path> files = Files.walk(from))
		{
			for (Path file : (Iterable<Path>) files::iterator)
			{
				Path to = new File("gameroot").toPath().resolve(from.relativize(file).toString());
				// Files.walk lists a folder before its contents, so its directory exists before
				// its files are copied.
				if (Files.isDirectory(file))
					Files.createDirectories(to);
				else
					Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		// The game runs in debug mode, and anything read from user.home points at the temp folder.
		System.setProperty("debug", "true");
		System.setProperty("user.home", System.getProperty("java.io.tmpdir"));
	}

	/** Runs GameMain.main as the program starts it and waits until its menu layer is up. */
	public static Thread startGame() throws Exception
	{
		// main returns only when the game ends, so it runs in its own thread. The checked
		// IOException is wrapped because a Runnable cannot throw it.
		Thread game = new Thread(() -> {
			try
			{
				GameMain.main(new String[0]);
			}
			catch (IOException e)
			{
				throw new IllegalStateException(e);
			}
		});
		// A new program knows no layers; those of a game ended earlier in this JVM are forgotten
		java.lang.reflect.Field layers = GameLayer.class.getDeclaredField("layersById");
		// layersById is a private static map, so it is reached by reflection.
		layers.setAccessible(true);
		((java.util.Map<?, ?>) layers.get(null)).clear();
		game.start();
		// Waits at most 300 × 100 ms = 30 s for layer 0 to have 5 or more children, and returns
		// even if it never does.
		for (int i = 0; i < 300 && (GameLayer.findLayer(0) == null || GameLayer.findLayer(0).getChildren().size() < 5); i++)
			Thread.sleep(100);
		return game;
	}

	/** Clicks, as the player does, the element with this id once the shown layer has it. */
	public static void click(String id) throws Exception
	{
		// Up to 50 tries, 100 ms apart, so an element has about 5 s to appear.
		for (int i = 0; i < 50; i++, Thread.sleep(100))
		{
			// toArray gives a snapshot of the children, which the game thread can change
			// meanwhile.
			for (Object group : GameControl2.getFirstLayer().getChildren().toArray())
				for (Object child : ((Group) group).getChildren().toArray())
					if (id.equals(((Element) child).getLabel()))
					{
						// The robot clicks the centre of the element's content bounds, used as
						// screen coordinates.
						Rectangle2D box = ((Container) child).getContentBounds();
						Robot robot = new Robot();
						robot.mouseMove((int) box.getCenterX(), (int) box.getCenterY());
						robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
						robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
						// 700 ms for the game to react before the next step.
						Thread.sleep(700);
						return;
					}
		}
		throw new AssertionError(id + " is not shown");
	}

	@Test
	public void startShowsTheMenuAndWritesTheProfileAndExitEndsTheProgram() throws Exception
	{
		copyGameroot();
		File profile = new File("gameroot/profile");
		// Deleted first, so the exists check afterwards shows this start wrote it.
		profile.delete();
		// A game started earlier in this JVM leaves its profile cached; the start reads it afresh.
		java.lang.reflect.Field cached = GameControl.class.getDeclaredField("model");
		cached.setAccessible(true);
		// Nulling the static model makes the start load the profile from the file.
		cached.set(null, null);
		File served = new File("served");
		served.mkdirs();
		new File(served, "log.txt").delete();
		// The stub server writes what it receives to served/log.txt, deleted above so only this
		// run is read.
		StubServer server = new StubServer(80, served, new File(served, "startero.jar")).start();
		Thread game = startGame();
		Stroke menu = GameLayer.findLayer(0);
		assertNotNull(menu);
		assertTrue(profile.exists());
		Group root = (Group) menu.getChildren().get(0);
		int buttons = 0;
		for (Object child : root.getChildren())
			if (String.valueOf(((Element) child).getLabel()).matches("id_(new|load|options|credit|end)"))
				buttons++;
		assertEquals(5, buttons);
		// After resetPause the game thread must end within 20 s.
		GameControl2.resetPause();
		game.join(20000);
		assertFalse(game.isAlive());
		// the start and menu logs reach the server, each with the fields LogSubmitter posts
		File log = new File(served, "log.txt");
		// Up to 5 s for at least two log lines to arrive.
		for (int i = 0; i < 50 && (!log.exists() || Files.readAllLines(log.toPath()).size() < 2); i++)
			Thread.sleep(100);
		// The server is stopped before the log is read.
		server.stop();
		String logged = String.join("\n", Files.readAllLines(log.toPath()));
		assertTrue(logged, logged.contains("pagename=maingame") && logged.contains("pagename=menuscene"));
		assertTrue(logged, logged.contains("action=start") && logged.contains("uuid="));
	}
}
