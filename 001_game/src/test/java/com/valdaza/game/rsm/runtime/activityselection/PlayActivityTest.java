/*
 * Plays activities on a game started anew for each test: the setup copies the gameroot and starts
 * GameMain through GameStartTest, the tests click as the player does and then read the running
 * world through the static WorldScene.world. clock, millis and reachTheEndTimeWith all treat the
 * world's Metrics capacity, count, limit and speed as the four parts that
 * WorldTimeUtil.parseTimeArray returns, in that order, so the game and the tests compare times the
 * same way. awaitScene must run before anything reads WorldScene.world, because that field belongs
 * to the scene that layer 3 shows.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Element;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.game.GameTime;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.GameStartTest;
import com.valdaza.game.rsm.runtime.logic.HudScreen;
import com.valdaza.game.rsm.runtime.util.ContentLoader;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.Procedure;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * An activity played on the running game from the selection's Start: each activity starts at its
 * start time with its station's tracks and the HUD; the clock runs faster in step with the speed
 * buttons; the pause menu saves and Load brings the world back at the saved time; the timetable and
 * task windows open and close; the map scrolls under a right-drag with the minimap frame; at the end
 * time the result shows as the goal was met, the record is kept and OK leaves the activity; an
 * approved passenger train is announced and the announcement played.
 */
public class PlayActivityTest
{
	/**
	 * The thread that runs GameMain.main; each test starts its own, and stop must see it end.
	 */
	private Thread game;

	@Before
	public void start() throws Exception
	{
		// The gameroot has to be in place before the start, which reads it and the debug property
		// set there.
		GameStartTest.copyGameroot();
		game = GameStartTest.startGame();
	}

	@After
	public void stop() throws Exception
	{
		// As in GameStartTest, resetPause lets the game end; the join waits at most 20 s and the
		// assertion fails the test if the thread still runs, so that no game overlaps the next
		// test's.
		GameControl2.resetPause();
		game.join(20000);
		assertFalse(game.isAlive());
	}

	/** Waits until the in-game scene is the shown layer. */
	public static void awaitScene() throws Exception
	{
		// Waits up to 150 × 100 ms = 15 s; findLayer(3) stays null until a LoadingDialog has made
		// the scene.
		for (int i = 0; i < 150 && (GameLayer.findLayer(3) == null || GameControl2.getFirstLayer() != GameLayer.findLayer(3)); i++)
			Thread.sleep(100);
		assertTrue("the scene is shown", GameControl2.getFirstLayer() == GameLayer.findLayer(3));
		Thread.sleep(500);
	}

	/** The shown element with this label. */
	private static Container shown(String id)
	{
		// toArray takes a copy, so the game thread may change the lists while they are searched;
		// only the shown layer's groups and their direct children are looked at.
		for (Object group : GameControl2.getFirstLayer().getChildren().toArray())
			for (Object child : ((Group) group).getChildren().toArray())
				if (id.equals(((Element) child).getLabel()))
					return (Container) child;
		throw new AssertionError(id + " is not shown");
	}

	/** The world's clock in milliseconds from day 0. */
	private static long clock()
	{
		Metrics time = WorldScene.world.getMetrics();
		// The four trailing zeros make the result count from day 0 rather than from another time.
		return WorldTimeUtil.elapsedMillis(time.getCapacity(), time.getCount(), time.getLimit(), time.getSpeed(), 0, 0, 0, 0);
	}

	/** Gives the running activity this much experience beside its goal and sets the clock to its end. */
	private static Activity reachTheEndTimeWith(int beside)
	{
		Activity activity = WorldScene.world.getLocation();
		// A positive beside meets the goal and a negative one falls short: a goal of 500 with 10
		// gives 510, with -10 gives 490.
		activity.setGainedExp(activity.getExpGoal() + beside);
		// The end time's parts go into the same four fields that clock reads, so the game's next
		// update finds the end time reached.
		int[] end = WorldTimeUtil.parseTimeArray(activity.getEndTime());
		Metrics time = WorldScene.world.getMetrics();
		time.setCapacity(end[0]);
		time.setCount(end[1]);
		time.setLimit(end[2]);
		time.setSpeed(end[3]);
		return activity;
	}

	private static long millis(String time)
	{
		int[] parts = WorldTimeUtil.parseTimeArray(time);
		return WorldTimeUtil.elapsedMillis(parts[0], parts[1], parts[2], parts[3], 0, 0, 0, 0);
	}

	private static void assertStartedAtItsStartWithTracksAndHud(String name) throws Exception
	{
		awaitScene();
		Activity activity = WorldScene.world.getLocation();
		assertEquals(name, activity.getName());
		// Loading and awaitScene let the clock run a little, so anything from 0 up to 10 s after
		// the start time passes.
		long sinceStart = clock() - millis(activity.getTime());
		assertTrue("clock " + sinceStart + " ms from the start", sinceStart >= 0 && sinceStart < 10000);
		// Each box of the layout must have its view inside a group of the shown layer, which shows
		// that the station's tracks are drawn.
		for (Iterator it = WorldScene.world.getVehicle().getBoxes().iterator(); it.hasNext();)
		{
			Object view = ((GameObject) it.next()).getTarget();
			assertTrue(GameControl2.getFirstLayer().getChildren().stream().anyMatch(group -> ((Group) group).getChildren().contains(view)));
		}
		// shown throws AssertionError when the HUD's time or its Timetable button is missing.
		shown("id_time");
		shown("id_btn_timetable");
	}

	@Test
	public void everyActivityStartsAtItsStartTimeWithItsStationAndTheHudAndQuitReturnsToTheSelection() throws Exception
	{
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		assertStartedAtItsStartWithTracksAndHud("Night freight");
		GameStartTest.click("id_pause");
		GameStartTest.click("id_quit");
		// Layer 1 is the activity selection, which Quit returns to.
		assertTrue(GameControl2.getFirstLayer() == GameLayer.findLayer(1));
		// the others as Start loads them
		for (Object station : ContentLoader.listStations("Northland"))
			for (Object name : ContentLoader.listActivities("Northland", (String) station))
			{
				// The first activity, Night, was already played through New and Go above.
				if ("Night".equals(name))
					continue;
				// Loaded and given its country as Start does, then shown through a LoadingDialog
				// on layer 2, which builds the scene on layer 3.
				Activity activity = ContentLoader.loadActivity("Northland", (String) station, (String) name, false);
				activity.setCountry("Northland");
				GameEntry.addLayer(new LoadingDialog(2, Color.black, ContentLoader.loadStation("Northland", (String) station), activity).getLayer());
				assertStartedAtItsStartWithTracksAndHud(activity.getName());
				GameStartTest.click("id_pause");
				GameStartTest.click("id_quit");
			}
	}

	@Test
	public void theClockRunsFasterInStepWithTheSpeedButtonsAndTheTimeBarMoves() throws Exception
	{
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		awaitScene();
		// The bar's width at the start; it is read again later to show it has shrunk.
		float fullBar = shown("id_timeprogress").getBounds().width;
		long first = clock();
		Thread.sleep(3000);
		long atOnce = clock() - first;
		// The 3x button sets the time scale to 6, which is why the check below asks for only four
		// times the 1x advance, leaving room for the timing of the sleeps.
		GameStartTest.click("id_3x");
		assertEquals(6, GameTime.timeScale);
		long second = clock();
		Thread.sleep(3000);
		long atThree = clock() - second;
		// At 1x a 3000 ms sleep must move the clock at least 2000 ms.
		assertTrue(atOnce + " ms at 1x, " + atThree + " ms at 3x", atOnce >= 2000 && atThree >= 4 * atOnce);
		Thread.sleep(3000);
		assertTrue(shown("id_timeprogress").getBounds().width < fullBar);
		GameStartTest.click("id_2x");
		assertEquals(2, GameTime.timeScale);
		GameStartTest.click("id_1x");
		assertEquals(1, GameTime.timeScale);
		// paused, the HUD given 100 frames of 600 ms moves the clock on by a minute, to the second
		GameControl2.pauseGame();
		Thread.sleep(200);
		// The last HudScreen among the game loop's children is used; with none, hud stays null and
		// the loop below throws.
		HudScreen hud = null;
		for (Object item : GameEntry.getGameLoop().getChildren())
			if (item instanceof HudScreen)
				hud = (HudScreen) item;
		long before = clock();
		for (int i = 0; i < 100; i++)
		{
			hud.setElapsedGameTime(600);
			// Each pass gives the HUD 600 ms and hands it the time field, so 100 passes make 60000
			// ms, checked to within 1000 ms.
			hud.addComponent("id_time", shown("id_time"));
		}
		long moved = clock() - before;
		assertTrue("the clock moved on " + moved + " ms", Math.abs(moved - 60000) <= 1000);
	}

	@Test
	public void thePauseMenuSavesAndLoadBringsTheWorldBackAtTheSavedTime() throws Exception
	{
		File saved = new File("gameroot/saved");
		// With the folder emptied, the save makes exactly one file, which the check below depends
		// on.
		if (saved.isDirectory())
			for (File file : saved.listFiles())
				file.delete();
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		awaitScene();
		GameStartTest.click("id_pause");
		long paused = clock();
		GameStartTest.click("id_save");
		File[] files = saved.listFiles();
		assertEquals(1, files.length);
		// The replace turns the pattern's "Night freight" into Night_freight, so it matches a name
		// such as 1234-Northland-Westbridge-Night_freight-22_00_05_day_1.rsmx.
		assertTrue(files[0].getName(), files[0].getName().matches("\\d+-Northland-Westbridge-Night freight-\\d\\d_\\d\\d_\\d\\d_day_1\\.rsmx".replace(' ', '_')));
		GameStartTest.click("id_pause");
		GameStartTest.click("id_quit");
		// Back leaves the selection for the menu; Load's Go starts the save listed first.
		GameStartTest.click("id_back");
		GameStartTest.click("id_load");
		GameStartTest.click("id_go");
		awaitScene();
		long sincePause = clock() - paused;
		// The save was taken while paused, so the loaded clock may be at most 5 s past the paused
		// time.
		assertTrue(sincePause + " ms after the saved time", sincePause >= 0 && sincePause < 5000);
		assertEquals("Night freight", WorldScene.world.getLocation().getName());
	}

	@Test
	public void theTimetableAndTaskWindowsOpenAndCloseAndListTheTasks() throws Exception
	{
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		awaitScene();
		assertFalse(WorldScene.timetable.isVisible());
		GameStartTest.click("id_btn_timetable");
		assertTrue(WorldScene.timetable.isVisible());
		GameStartTest.click("id_btn_timetable");
		assertFalse(WorldScene.timetable.isVisible());
		GameStartTest.click("id_btn_message");
		assertTrue(WorldScene.messagePanel.isVisible());
		// The task panel shows one child for each task of the activity's route.
		assertEquals(WorldScene.world.getLocation().getRoute().getTasks().size(), WorldScene.messageBackdrop.getChildren().size());
		GameStartTest.click("id_btn_message");
		assertFalse(WorldScene.messagePanel.isVisible());
	}

	@Test
	public void aRightDragScrollsTheMapAndTheMinimapFrameFollows() throws Exception
	{
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		awaitScene();
		Layout map = WorldScene.world.getVehicle();
		Container frame = null;
		// The minimap is the group with exactly two children, the second a Highlight frame;
		// without one, frame stays null and the next line throws.
		for (Object group : GameControl2.getFirstLayer().getChildren())
			if (((Group) group).getChildren().size() == 2 && ((Group) group).getChildren().get(1) instanceof Highlight)
				frame = (Container) ((Group) group).getChildren().get(1);
		float frameX = frame.getBounds().x;
		Robot robot = new Robot();
		// A right click is made at (900, 600) before the right-drag starts.
		robot.mouseMove(900, 600);
		robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		Thread.sleep(300);
		robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
		// Twenty moves of 10 px, 30 ms apart, drag the map 190 px to the left, which makes its
		// left edge negative.
		for (int x = 890; x >= 700; x -= 10, Thread.sleep(30))
			robot.mouseMove(x, 600);
		robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		Thread.sleep(500);
		assertTrue(map.getLeft() < 0);
		// The first box's view stands at the map's left edge to within half a pixel, so the views
		// move with the map.
		assertEquals(map.getLeft(), ((GameObject) map.getBoxes().get(0)).getTarget().getBounds().x, 0.5);
		// The map moved left, so the minimap frame moves right.
		assertTrue(frame.getBounds().x > frameX);
	}

	@Test
	public void atTheEndTimeTheResultShowsAsTheGoalWasMetTheRecordIsKeptAndOkLeaves() throws Exception
	{
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		awaitScene();
		Activity activity = reachTheEndTimeWith(10);
		GameStartTest.click("id_ok");
		// Records are kept under country, station and activity name joined, the same key that
		// ActivitySelectionTest sets.
		assertEquals(activity.getExpGoal() + 10, GameControl.getRecordValue("NorthlandWestbridgeNight freight"));
		assertTrue(GameControl2.getFirstLayer() == GameLayer.findLayer(1));
		// the games started later in this JVM begin without this record
		GameControl.getModel().getAchievements().clear();
	}

	@Test
	public void belowTheGoalAtTheEndTimeTheFailureShowsAndOkLeaves() throws Exception
	{
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		awaitScene();
		Activity activity = reachTheEndTimeWith(-10);
		// No click is needed for the result to show; the second gives the game time to notice the
		// end time.
		Thread.sleep(1000);
		boolean failed = false;
		// All children are scanned, and any visible text reading exactly "Activity failed" is
		// enough.
		for (Object group : GameControl2.getFirstLayer().getChildren())
			for (Object child : ((Group) group).getChildren())
				failed |= child instanceof TextContainer && "Activity failed".equals(((TextContainer) child).getText());
		assertTrue(failed);
		GameStartTest.click("id_ok");
		assertTrue(GameControl2.getFirstLayer() == GameLayer.findLayer(1));
	}

	@Test
	public void anApprovedPassengerTrainIsAnnouncedAndTheAnnouncementPlayed() throws Exception
	{
		// Morning is started directly, as Start would load it, without going through the menu.
		Activity activity = ContentLoader.loadActivity("Northland", "Westbridge", "Morning", false);
		activity.setCountry("Northland");
		GameEntry.addLayer(new LoadingDialog(2, Color.black, ContentLoader.loadStation("Northland", "Westbridge"), activity).getLayer());
		awaitScene();
		List announced = new ArrayList();
		// Each Procedure added to the world is taken as an announcement and recorded.
		WorldScene.world.eAdapters().add(new AdapterImpl()
		{
			@Override
			public void notifyChanged(Notification change)
			{
				if (change.getEventType() == Notification.ADD && change.getNewValue() instanceof Procedure)
					announced.add(change.getNewValue());
			}
		});
		// the stopping train 101 is due at 07:01, with the welcome message
		WorldScene.world.getMetrics().setLimit(1);
		Thread.sleep(1500);
		// Proceed closes the welcome message that shows with the train.
		GameStartTest.click("id_proceed");
		Train service = Finder.findTypeByName("101");
		// Waits up to 15 s for 101 to be hidden, which is how it stands at its closer station.
		for (int i = 0; i < 150 && !service.isHidden(); i++)
			Thread.sleep(100);
		// the phone answers once it has rung
		Thread.sleep(5500);
		// The phone opens 101's call and button 1 approves it, which adds the announcement.
		GameStartTest.click("id_ser_msg");
		GameStartTest.click("id_btn_1");
		assertEquals(1, announced.size());
		Thread.sleep(2000);
		// Two seconds later the announcement must have been played and dropped from the world's
		// events.
		assertFalse("played and taken off the queue", WorldScene.world.getEvents().contains(announced.get(0)));
	}
}
