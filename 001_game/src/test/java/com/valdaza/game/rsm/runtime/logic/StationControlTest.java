package com.valdaza.game.rsm.runtime.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Element;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.service.StopType;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.GameStartTest;
import com.valdaza.game.rsm.runtime.activityselection.LoadingDialog;
import com.valdaza.game.rsm.runtime.activityselection.PlayActivityTest;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.display.TrainLabel;
import com.valdaza.game.rsm.runtime.ui.ScrollWindow;
import com.valdaza.game.rsm.runtime.util.ContentLoader;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainImageCache;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.sm.model.task.TaskPackage;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model2.EventHolder;
import com.valdaza.game.sm.model2.EventType;
import com.valdaza.game.sm.model2.ModelObject;
import com.valdaza.game.sm.model2.State;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.sm.model.train.Engine;
import com.valdaza.game.track.model.Alert;
import com.valdaza.game.track.model.ApprovalState;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.track.model.ServiceStep;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The station's controls and the activity's script on the running game, in the selection's first
 * activity: a switch is thrown from arm to arm and back, and not while an arm is in use; the level
 * crossing closes, stays closed while its track is in use and opens; a track's state and a closer
 * station's timetable show under the mouse; the script's system message, text message and tip bubble show as their times come, and
 * the bubble's task completes when the player points at its button, the Tasks button's badge counting
 * it while it is open; the script's track event puts a track not in use under maintenance; a due train's call answered
 * with wait sends it away from its closer station until it calls again a game minute later, and view
 * and timetable leave the call open; Find marks a track by its ID, and says when no car has it;
 * the train-ID list slides out and back in; the timetable's filter dialog and the task list's status
 * dialog, opened from their windows, drop the rows of a state unticked and bring them back, the
 * services in time order; a due train's call is approved and its route set from
 * its closer station to a platform, where it runs in and stops and stands in a saved game, and its
 * exit signal's route lets it run out to the next station; standing at its platform it turns into
 * a consist that runs its route once started, reverses and runs on as the service the script gives
 * it, standing where it stood, and leaves, after which a train from the east is offered its route in; the other station's activity starts with the wagons that its placement stands at the yard's
 * end and its switch on the yard arm, and the yard's engine runs up to the wagons and joins them;
 * in that yard a goods train is split in two from its car strip, the
 * two parts couple again, and a right-click on the strip reverses the train; a stopping train
 * standing at its platform asks to load once its exit route is set, and a load call rejected ends
 * the stop and the train asks to proceed, while a train that ends here reports once it has
 * unloaded; a timed task fails when its time is up; View shows a
 * train standing at its platform on the station's scenery.
 */
public class StationControlTest
{
	private Thread game;

	@Before
	public void start() throws Exception
	{
		GameStartTest.copyGameroot();
		game = GameStartTest.startGame();
		GameStartTest.click("id_new");
		GameStartTest.click("id_go");
		PlayActivityTest.awaitScene();
	}

	@After
	public void stop() throws Exception
	{
		GameControl2.resetPause();
		// nothing in the game turns the danger approach off again
		GameMessages.enabled = false;
		game.join(20000);
		assertFalse(game.isAlive());
	}

	private static Signal track(String id)
	{
		return Finder.findTrackSection(WorldScene.world.getVehicle(), id);
	}

	/** Clicks the middle of a layout object's view, as the player does. */
	private static void click(GameObject item) throws Exception
	{
		click(item.getTarget().getContentBounds());
	}

	private static void click(Rectangle2D box) throws Exception
	{
		click(box, InputEvent.BUTTON1_DOWN_MASK);
	}

	private static void click(Rectangle2D box, int button) throws Exception
	{
		Robot robot = new Robot();
		// near its left end, which a long track shows on the screen
		robot.mouseMove((int) Math.min(box.getCenterX(), box.getX() + 16), (int) box.getCenterY());
		Thread.sleep(200);
		robot.mousePress(button);
		robot.mouseRelease(button);
		Thread.sleep(500);
	}

	@Test
	public void aSwitchIsThrownFromArmToArmAndNotWhileAnArmIsInUse() throws Exception
	{
		Signal points = track("S1");
		assertEquals("C1", ((Signal) TrackRouting.findNextTrack(points, Direction.UP, false)).getTrackId());
		click(points);
		assertEquals("D1", ((Signal) TrackRouting.findNextTrack(points, Direction.UP, false)).getTrackId());
		assertTrue(track("D1").isSwitchVisible() && !track("C1").isSwitchVisible());
		click(points);
		assertEquals("C1", ((Signal) TrackRouting.findNextTrack(points, Direction.UP, false)).getTrackId());
		// an arm in use holds the switch
		track("D1").setState(SignalState.USING);
		assertFalse(SwitchEngine.canSwitch(points));
		click(points);
		assertEquals("C1", ((Signal) TrackRouting.findNextTrack(points, Direction.UP, false)).getTrackId());
	}

	/** Sets the world's clock to this time of the activity's first day. */
	private static void setClock(int hour, int minute, int second) throws Exception
	{
		WorldScene.world.getMetrics().setCount(hour);
		WorldScene.world.getMetrics().setLimit(minute);
		WorldScene.world.getMetrics().setSpeed(second);
		Thread.sleep(1500);
	}

	private static boolean shows(String text)
	{
		for (Object group : GameControl2.getFirstLayer().getChildren())
			for (Object child : ((Group) group).getChildren())
				if (child instanceof TextContainer && ((TextContainer) child).isVisible() && String.valueOf(((TextContainer) child).getText()).contains(text))
					return true;
		return false;
	}

	/** Clicks, as the player does, a shown text, such as a train's ID in the train list. */
	private static void clickText(String text) throws Exception
	{
		for (Object group : GameControl2.getFirstLayer().getChildren().toArray())
			for (Object child : ((Group) group).getChildren().toArray())
				if (child instanceof TextContainer && ((TextContainer) child).isVisible() && text.equals(String.valueOf(((TextContainer) child).getText())))
				{
					click(((Container) child).getContentBounds());
					return;
				}
		throw new AssertionError(text + " is not shown");
	}

	/** Quits the running activity and starts this one as Start does, at the normal speed. */
	private static void startInstead(String station, String name) throws Exception
	{
		GameStartTest.click("id_pause");
		GameStartTest.click("id_quit");
		Activity activity = ContentLoader.loadActivity("Northland", station, name, false);
		activity.setCountry("Northland");
		GameEntry.addLayer(new LoadingDialog(2, Color.black, ContentLoader.loadStation("Northland", station), activity).getLayer());
		PlayActivityTest.awaitScene();
		GameStartTest.click("id_1x");
	}

	@Test
	public void theLevelCrossingClosesStaysClosedWhileItsTrackIsInUseAndOpens() throws Exception
	{
		Route crossing = (Route) WorldScene.world.getVehicle().getPeers().get(0);
		click(crossing);
		assertTrue(crossing.isClosing());
		crossing.setClosingTime(14900);
		Thread.sleep(500);
		assertTrue(crossing.isClosed() && !crossing.isClosing());
		track("W1").setState(SignalState.USING);
		click(crossing);
		assertTrue("busy", crossing.isClosed());
		track("W1").setState(SignalState.CLOSED);
		click(crossing);
		assertFalse(crossing.isClosed());
	}

	@Test
	public void aTracksStateAndACloserStationsTimetableShowUnderTheMouse() throws Exception
	{
		Rectangle2D box = track("P2").getTarget().getContentBounds();
		new Robot().mouseMove((int) box.getCenterX(), (int) box.getCenterY());
		Thread.sleep(500);
		assertTrue(shows("id:P2"));
		box = west().getTarget().getContentBounds();
		new Robot().mouseMove((int) box.getCenterX(), (int) box.getCenterY());
		Thread.sleep(1000);
		assertTrue(shows("601 22:04:00"));
	}

	/** Points at the Timetable button, which the tip bubble's task asks for. */
	private static void pointAtTheTimetableButton() throws Exception
	{
		for (Object group : GameControl2.getFirstLayer().getChildren())
			for (Object child : ((Group) group).getChildren())
				if ("id_btn_timetable".equals(((Element) child).getLabel()))
				{
					Rectangle2D button = ((Container) child).getContentBounds();
					new Robot().mouseMove((int) button.getCenterX(), (int) button.getCenterY());
				}
		Thread.sleep(500);
	}

	@Test
	public void theScriptsMessagesShowInTimeAndTheBubblesTaskCompletesOnItsButton() throws Exception
	{
		setClock(22, 0, 29);
		assertEquals("Rain on the line", ((Alert) WorldScene.world.getRoute().getSegments().get(0)).getTitle());
		GameStartTest.click("id_sys_msg");
		assertTrue(HudScreen.windowManager.getSysMsgPanel().isVisible() && shows("Rain on the line"));
		setClock(22, 0, 59);
		assertTrue(shows("The night goods trains are on their way."));
		GameStartTest.click("id_proceed");
		assertFalse(shows("The night goods trains are on their way."));
		ModelObject task = (ModelObject) WorldScene.world.getLocation().getRoute().getTasks().get(0);
		assertEquals(State.SLEEPING, task.getState());
		setClock(22, 1, 59);
		assertEquals(State.ACTIVATED, task.getState());
		assertTrue(shows("Point at the Timetable button"));
		// with the script's other task, open from the start
		assertEquals("2", taskBadge());
		pointAtTheTimetableButton();
		assertEquals(State.COMPLETED, task.getState());
		assertEquals("1", taskBadge());
	}

	@Test
	public void theScriptsTrackEventPutsATrackNotInUseUnderMaintenanceAndDoesNotBreakIt() throws Exception
	{
		Signal platform = track("P2");
		platform.setTrackId("7");
		EventHolder event = (EventHolder) EcoreUtil.create(TaskPackage.eINSTANCE.getTrackEvent());
		event.eSet(event.eClass().getEStructuralFeature("eventType"), EventType.BROKEN);
		event.getTrackIDs().add(7);
		// its time, day 0, is past: the script fires it at once
		WorldScene.world.getLocation().getTimetable().getEvent().add(0, event);
		Thread.sleep(1500);
		assertTrue(platform.isNeedMaintenance());
		assertFalse(platform.isBroken());
	}

	/** The count on the Tasks button's badge, or null while the badge is hidden. */
	private static String taskBadge()
	{
		for (Object group : GameControl2.getFirstLayer().getChildren())
			for (Object child : ((Group) group).getChildren())
				if ("id_tasknum".equals(((Element) child).getLabel()) && ((TextContainer) child).isVisible())
					return ((TextContainer) child).getText();
		return null;
	}

	@Test
	public void findMarksATrackByItsIdAndSaysWhenNoCarHasIt() throws Exception
	{
		GameStartTest.click("id_find");
		Robot robot = new Robot();
		robot.keyPress(KeyEvent.VK_SHIFT);
		robot.keyPress(KeyEvent.VK_P);
		robot.keyRelease(KeyEvent.VK_P);
		robot.keyRelease(KeyEvent.VK_SHIFT);
		robot.keyPress(KeyEvent.VK_2);
		robot.keyRelease(KeyEvent.VK_2);
		Thread.sleep(300);
		int shown = WorldScene.trackLayer.getChildren().size();
		GameStartTest.click("id_track");
		assertTrue(WorldScene.trackLayer.getChildren().size() > shown);
		// no car has the ID P2
		GameStartTest.click("id_car");
		assertTrue(shows("Cannot find the car"));
	}

	@Test
	public void theTrainListSlidesOutAndBackIn() throws Exception
	{
		assertTrue(WorldScene.controllerButtons.isShown());
		GameStartTest.click("id_trigger_list");
		assertFalse(WorldScene.controllerButtons.isShown());
		GameStartTest.click("id_trigger_list");
		assertTrue(WorldScene.controllerButtons.isShown());
	}

	/** Clicks, as the player does, the element with this id in this window or dialog. */
	private static void clickIn(Group group, String id) throws Exception
	{
		for (Object child : group.getChildren().toArray())
			if (id.equals(((Element) child).getLabel()))
				click(((Container) child).getContentBounds());
	}

	/** The rows that a list's window shows. */
	private static List<String> rows(ScrollWindow list)
	{
		List<String> rows = new ArrayList<>();
		for (Object row : list.getItems2())
			rows.add(((TextContainer) row).getText());
		return rows;
	}

	@Test
	public void theTimetablesFilterDropsTheServicesOfAStateAndBringsThemBackInTimeOrder() throws Exception
	{
		// 601 has run through and left the services for the finished ones
		Train goods = Finder.findTypeByName("601");
		WorldScene.world.getCargo().getServices().remove(goods);
		WorldScene.world.getCargo().getTimetables().add(goods);
		GameStartTest.click("id_btn_timetable");
		clickIn(WorldScene.timetable, "id_filter");
		clickIn(WorldScene.filterDialog, "id_ckcompleted");
		assertEquals(List.of("201   22:07:00", "602   22:15:00"), rows(WorldScene.filterList));
		clickIn(WorldScene.filterDialog, "id_ckcompleted");
		assertEquals(List.of("601   22:04:00", "201   22:07:00", "602   22:15:00"), rows(WorldScene.filterList));
	}

	@Test
	public void theTimetableReopenedListsTheServicesAsTheyStandThen() throws Exception
	{
		GameStartTest.click("id_btn_timetable");
		clickIn(WorldScene.timetable, "id_filter");
		clickIn(WorldScene.filterDialog, "id_ckcompleted");
		GameStartTest.click("id_btn_timetable");
		// 601 runs through and leaves the services while the window is closed
		Train goods = Finder.findTypeByName("601");
		WorldScene.world.getCargo().getServices().remove(goods);
		WorldScene.world.getCargo().getTimetables().add(goods);
		GameStartTest.click("id_btn_timetable");
		assertEquals(List.of("201   22:07:00", "602   22:15:00"), rows(WorldScene.filterList));
	}

	@Test
	public void theTaskListsStatusFilterDropsTheTasksOfAStateAndBringsThemBack() throws Exception
	{
		// the tip bubble's task sleeps until its trigger, the other is open from the start
		GameStartTest.click("id_btn_message");
		clickIn(WorldScene.messagePanel, "id_filter");
		clickIn(WorldScene.statusDialog, "id_ckinactive");
		assertEquals(List.of("Keep the trains moving"), rows(WorldScene.statusList));
		clickIn(WorldScene.statusDialog, "id_ckinactive");
		assertEquals(List.of("Look at the timetable", "Keep the trains moving"), rows(WorldScene.statusList));
	}

	private static Junction west()
	{
		return (Junction) ((Shape) WorldScene.world.getVehicle().getLinks().get(0)).getPoints().get(0);
	}

	private static Job call(Train service)
	{
		return (Job) service.getSchedules().get(0);
	}

	/** Picks up the phone once it rings for this call and presses a button of the call. */
	private static void answer(Job call, String button) throws Exception
	{
		for (int i = 0; i < 10 && call.getState() != IncidentState.OPENED; i++)
			GameStartTest.click("id_ser_msg");
		assertEquals(IncidentState.OPENED, call.getState());
		GameStartTest.click(button);
	}

	/**
	 * Waits until this due train stands at the West closer station and opens its call once the
	 * phone has rung.
	 */
	private static Train openCallOf(String id) throws Exception
	{
		Train service = Finder.findTypeByName(id);
		for (int i = 0; i < 150 && !service.isHidden(); i++)
			Thread.sleep(100);
		assertTrue(west().getOutgoingLinks().contains(service.getRoute()));
		// the phone answers once it has rung, every 5 s of game time while a call waits
		Thread.sleep(5500);
		GameStartTest.click("id_ser_msg");
		assertEquals(IncidentState.OPENED, call(service).getState());
		return service;
	}

	/** Opens the call of 601, due at 22:01 at the West closer station, once the phone has rung. */
	private static Train open601sCall() throws Exception
	{
		// at the normal speed, which an earlier game may have left raised
		GameStartTest.click("id_1x");
		// 601 is due at 22:01, when the welcome message shows too
		setClock(22, 1, 0);
		GameStartTest.click("id_proceed");
		return openCallOf("601");
	}

	/** Answers 601's call, approves it and sets its route from its closer station into platform 2. */
	private void approveAndSetTheRouteToPlatform2() throws Exception
	{
		open601sCall();
		Junction west = west();
		assertEquals(0, west.getNeighbors().size());
		GameStartTest.click("id_btn_1");
		assertEquals(1, west.getNeighbors().size());
		click(west);
		assertEquals(1, GameControl.counter);
		assertTrue(GameMessages.pendingMessages.contains(track("P2")));
		click(track("P2"));
		assertEquals(0, GameControl.counter);
		for (String id : new String[] { "S1", "C1", "P2" })
			assertEquals(id, SignalState.OPEN, track(id).getState());
		assertEquals(SignalState.CLOSED, track("P1").getState());
	}

	/** Runs 601 into platform 2, at the fastest speed, and waits until it stands there. */
	private Consist run601IntoPlatform2() throws Exception
	{
		approveAndSetTheRouteToPlatform2();
		GameStartTest.click("id_3x");
		Consist train = Finder.findTypeByName("601").getRoute();
		for (int i = 0; i < 300 && !(train.getSpeed() < 0.1F && track("W1").getState() == SignalState.CLOSED); i++)
			Thread.sleep(100);
		return train;
	}

	@Test
	public void theTracksOfACancelledRouteSelectionStayShown() throws Exception
	{
		open601sCall();
		GameStartTest.click("id_btn_1");
		click(west());
		assertEquals(1, GameControl.counter);
		click(west());
		assertEquals(0, GameControl.counter);
		for (String id : new String[] { "W1", "P2" })
		{
			Rectangle2D box = track(id).getTarget().getContentBounds();
			assertFalse(id, Color.black.equals(new Robot().getPixelColor((int) box.getX() + 100, (int) box.getCenterY())));
		}
	}

	@Test
	public void waitSendsTheTrainAwayAndItCallsAgainAGameMinuteLater() throws Exception
	{
		Train service = open601sCall();
		Consist train = service.getRoute();
		GameStartTest.click("id_btn_2");
		assertEquals(ApprovalState.WAIT, call(service).getApproval());
		// it leaves the closer station at the next second of its run and waits out of it
		assertTrue(train.isWaitForEnteringStation());
		for (int i = 0; i < 20 && west().getOutgoingLinks().size() != 0; i++)
			Thread.sleep(100);
		assertEquals(0, west().getOutgoingLinks().size());
		GameStartTest.click("id_3x");
		for (int i = 0; i < 400 && call(service).getState() != IncidentState.RAISED; i++)
			Thread.sleep(100);
		assertEquals(IncidentState.RAISED, call(service).getState());
		assertFalse(train.isWaitForEnteringStation());
		assertTrue(west().getOutgoingLinks().contains(train));
		// it rings again and is answered as before
		answer(call(service), "id_btn_1");
		assertTrue(west().getNeighbors().contains(train));
	}

	@Test
	public void viewSelectsTheCallingTrainAndTimetableOpensTheTimetableWhileTheCallStaysOpen() throws Exception
	{
		Train service = open601sCall();
		int shown = WorldScene.trackLayer.getChildren().size();
		GameStartTest.click("id_btn_4");
		assertSame(service.getRoute(), WorldScene.world.getContract());
		assertTrue(service.getTimetable().isSelected());
		// its track at the closer station is marked
		assertTrue(WorldScene.trackLayer.getChildren().size() > shown);
		assertFalse(WorldScene.timetable.isVisible());
		GameStartTest.click("id_btn_3");
		assertTrue(WorldScene.timetable.isVisible());
		assertEquals(IncidentState.OPENED, call(service).getState());
		GameStartTest.click("id_btn_1");
		assertTrue(west().getNeighbors().contains(service.getRoute()));
	}

	/** Saves the running game, quits it and loads the save. */
	private static void saveAndLoad() throws Exception
	{
		GameStartTest.click("id_pause");
		GameStartTest.click("id_save");
		GameStartTest.click("id_pause");
		GameStartTest.click("id_quit");
		GameStartTest.click("id_back");
		GameStartTest.click("id_load");
		GameStartTest.click("id_go");
		PlayActivityTest.awaitScene();
	}

	@Test
	public void aTrainRunsInToThePlatformAndOutOnTheRoutesSetForIt() throws Exception
	{
		// 201, due at 22:03 in the east, is kept away: no way out is set toward a train waiting to come in
		Finder.findTypeByName("201").getPlannedTime().setHour(23);
		Train service = Finder.findTypeByName("601");
		Consist train = run601IntoPlatform2();
		// the level crossing on its way, left open, closed for it
		assertTrue(((Route) WorldScene.world.getVehicle().getPeers().get(0)).isClosed());
		// it stands at the end of platform 2, the tracks behind it closed again, also in a saved game
		assertEquals(SignalState.USING, track("P2").getState());
		assertEquals(SignalState.CLOSED, track("C1").getState());
		saveAndLoad();
		service = Finder.findTypeByName("601");
		assertTrue(service.isHidden());
		// with its plate
		assertTrue(Finder.findMarkerByDefinition(service.getRoute()) instanceof CarLabel);
		assertEquals(SignalState.USING, track("P2").getState());
		// the exit signal sets its route on to the east
		click(track("C2").getUpSignal());
		assertTrue(GameMessages.pendingMessages.contains(track("E1")));
		click(track("E1"));
		assertEquals(SignalState.OPEN, track("E1").getState());
		for (int i = 0; i < 300 && service.isHidden(); i++)
			Thread.sleep(100);
		assertFalse("the train has left the station", service.isHidden());
		assertEquals(SignalState.CLOSED, track("P2").getState());
	}

	@Test
	public void noWayOutIsSetTowardACloserStationWhereATrainWaitsToComeIn() throws Exception
	{
		Consist train = run601IntoPlatform2();
		// 201 calls in the east at 22:03 and is approved, with no route of its own
		setClock(22, 3, 0);
		Train service = Finder.findTypeByName("201");
		for (int i = 0; i < 150 && !track("E1").getMarker().getOutgoingLinks().contains(service.getRoute()); i++)
			Thread.sleep(100);
		answer(call(service), "id_btn_1");
		assertTrue(track("E1").getMarker().getNeighbors().contains(service.getRoute()));
		// 601's way out toward it is refused, and 201 keeps waiting
		click(track("C2").getUpSignal());
		click(track("E1"));
		Thread.sleep(2000);
		assertEquals(SignalState.CLOSED, track("E1").getState());
		assertFalse(service.getRoute().isHeadOutOfFromCloserStation());
	}

	@Test
	public void aSetWayOutIsCancelledByItsCancelHandleAndByASecondClickOnItsSignal() throws Exception
	{
		startInstead("Westbridge", "Morning");
		// 501 and 102, due in the east, are kept away, so that the way out toward it can be set
		Finder.findTypeByName("501").getPlannedTime().setHour(9);
		Finder.findTypeByName("102").getPlannedTime().setHour(9);
		setClock(7, 1, 0);
		GameStartTest.click("id_proceed");
		openCallOf("101");
		GameStartTest.click("id_btn_1");
		click(west());
		click(track("P2"));
		GameStartTest.click("id_3x");
		Consist train = Finder.findTypeByName("101").getRoute();
		for (int i = 0; i < 300 && !(train.getSpeed() < 0.1F && track("W1").getState() == SignalState.CLOSED); i++)
			Thread.sleep(100);
		for (int i = 0; i < 2; i++)
		{
			click(track("C2").getUpSignal());
			click(track("E1"));
			Thread.sleep(1000);
			assertEquals(SignalState.OPEN, track("S2").getState());
			if (i == 0)
			{
				// the red handle that shows at the train's end of P2 under the mouse
				new Robot().mouseMove((int) track("P2").getTarget().getContentBounds().getCenterX(), 310);
				Thread.sleep(1000);
				GameStartTest.click("removehandle");
			}
			else
				click(track("C2").getUpSignal());
			for (String id : new String[] { "C2", "S2", "E1" })
				assertEquals(id, SignalState.CLOSED, track(id).getState());
			assertEquals(SignalState.USING, track("P2").getState());
		}
	}

	@Test
	public void aSavedConsistWithoutAServiceIsLoadedAndRunsOnItsOwnLogic() throws Exception
	{
		Consist train = run601IntoPlatform2();
		Thread.sleep(1000);
		clickText("601");
		GameStartTest.click("id_transform");
		assertNull(train.getDriver());
		saveAndLoad();
		for (Object part : WorldScene.world.getOwner().getParts())
			if (((Consist) part).getDriver() == null)
				train = (Consist) part;
		assertTrue(Finder.findPlacedByDefinition(train) instanceof CoupleLogic);
	}

	@Test
	public void aTrainThatRunsInHasOnePlateWhoseFrameShowsGreenOnceTheTrainIsSelected() throws Exception
	{
		Consist train = run601IntoPlatform2();
		TrainLabel plate = null;
		int plates = 0;
		for (Object label : CarLabel.labels)
			if (((TrainLabel) label).getTrain() == train)
			{
				plate = (TrainLabel) label;
				plates++;
			}
		assertEquals(1, plates);
		clickText("601");
		Rectangle2D frame = plate.getFrame().getBounds();
		assertEquals(Color.green, new Robot().getPixelColor((int) frame.getX() + 1, (int) frame.getCenterY()));
	}

	@Test
	public void aTrainStandingAtItsPlatformTurnsIntoAConsistThatRunsWhenStartedReversesAndRunsOnAsTheServiceTheScriptGivesItAfterWhichATrainFromTheEastIsRoutedIn() throws Exception
	{
		Consist train = run601IntoPlatform2();
		Thread.sleep(1000);
		// it has come to a standstill, which the commands below need
		assertTrue(TrainUtil.isStationary(train));
		clickText("601");
		GameStartTest.click("id_transform");
		assertNull(train.getDriver());
		// as a consist it keeps to the station and runs its route once started
		click(track("C2").getUpSignal());
		click(track("S2"));
		assertEquals(SignalState.DISPATCHING, track("S2").getState());
		Thread.sleep(1000);
		assertEquals(0F, train.getSpeed(), 0F);
		GameStartTest.click("id_start");
		for (int i = 0; i < 300 && !(train.getSpeed() == 0F && track("S2").getState() == SignalState.USING); i++)
			Thread.sleep(100);
		assertEquals(track("S2"), train.getLinkedSegments().get(train.getLinkedSegments().size() - 1));
		assertFalse(TrainUtil.isReadyToDepart(train));
		Object head = train.getStops().get(0);
		float rear = train.getRearGap();
		GameStartTest.click("id_reverse");
		assertEquals(rear, train.getFrontGap(), 0.01F);
		assertEquals(head, train.getStops().get(train.getStops().size() - 1));
		// from 22:05 the script lets this consist run on as 602
		setClock(22, 5, 0);
		GameStartTest.click("id_transform");
		clickText("602");
		assertEquals("602", train.getDriver().getCode());
		// it stays where it stands
		assertEquals(rear, train.getFrontGap(), 0.01F);
		assertTrue(train.isApproveToForceStop());
		GameStartTest.click("id_stop");
		assertFalse(train.isApproveToForceStop());
		// its way out is set to the west, and its call to proceed approved (201's call in the east too)
		click(track("C1").getDownSignal());
		click(track("W1"));
		Train service = train.getDriver();
		Job proceed = (Job) service.getSchedules().get(0);
		for (int i = 0; i < 8 && proceed.getState() == IncidentState.RAISED; i++)
		{
			GameStartTest.click("id_ser_msg");
			GameStartTest.click("id_btn_1");
		}
		assertTrue(track("E1").getMarker().getNeighbors().contains(Finder.findTypeByName("201").getRoute()));
		for (int i = 0; i < 900 && service.isHidden(); i++)
			Thread.sleep(100);
		assertFalse("602 has left", service.isHidden());
		// the track toward the east, which the consist's run took into its way, offers 201 its route in
		new Robot().mouseMove(1279, 500);
		Thread.sleep(4000);
		new Robot().mouseMove(900, 500);
		// the tracks' drawings scroll with the map: nothing is drawn beyond platform 1's east end
		Rectangle2D platform1 = track("P1").getTarget().getContentBounds();
		assertEquals(Color.black, new Robot().getPixelColor((int) platform1.getMaxX() + 50, (int) platform1.getCenterY()));
		click(track("E1").getMarker());
		assertTrue(GameMessages.pendingMessages.contains(track("P2")));
		click(track("P2"));
		assertEquals(SignalState.OPEN, track("P2").getState());
	}

	/** Selects this train in the train list and opens its detailed consist display. */
	private static void openTheDetailedDisplayOf(String id) throws Exception
	{
		clickText(id);
		for (Object display : GameControl2.getFirstLayer().getChildren().toArray())
			if ("consistdisplaysimple".equals(((Element) display).getLabel()))
				click((Rectangle2D) ((Group) display).getBounds());
	}

	@Test
	public void viewShowsTheTrainStandingAtItsPlatformInTheStationsScenery() throws Exception
	{
		Consist train = run601IntoPlatform2();
		openTheDetailedDisplayOf("601");
		GameStartTest.click("id_camera");
		// the station's scenery shows, with the train's cars on its track
		Group scenery = null;
		for (Object group : GameControl2.getFirstLayer().getChildren().toArray())
			for (Object child : ((Group) group).getChildren().toArray())
				if ("id_base".equals(((Element) child).getLabel()))
					scenery = (Group) group;
		assertTrue(scenery.isVisible());
		int cars = 0;
		for (Object child : scenery.getChildren().toArray())
			if (child instanceof ImageShape && TrainImageCache.originalImages.containsValue(((ImageShape) child).getImage()))
				cars++;
		assertEquals(train.getStops().size(), cars);
	}

	/** Starts "Yard shunting" and runs its goods train 701 from the West closer station into the yard. */
	private static Consist runTheGoodsTrainIntoTheYard() throws Exception
	{
		startInstead("Eastgate", "Shunting");
		setClock(10, 1, 0);
		// the script's timed task for 701 runs on a stopwatch
		ModelObject task = (ModelObject) WorldScene.world.getLocation().getRoute().getTasks().get(2);
		assertTrue(shows("Service 701 - "));
		GameStartTest.click("id_proceed");
		setClock(10, 2, 0);
		// the tip bubble's task locks the input to the Timetable button until the player points at it
		GameStartTest.click("id_trigger_list");
		assertTrue(WorldScene.controllerButtons.isShown());
		pointAtTheTimetableButton();
		GameStartTest.click("id_trigger_list");
		assertFalse(WorldScene.controllerButtons.isShown());
		GameStartTest.click("id_trigger_list");
		Train service = openCallOf("701");
		GameStartTest.click("id_btn_1");
		// the points start on the yard arm; the wagons waiting at the yard's end leave a route
		// into the yard only on the danger approach, which stops short of them
		clickText("701");
		GameStartTest.click("id_danger");
		click(west());
		click(track("Y1"));
		GameStartTest.click("id_3x");
		Consist train = service.getRoute();
		for (int i = 0; i < 300 && !(train.getSpeed() == 0F && track("W1").getState() == SignalState.CLOSED); i++)
			Thread.sleep(100);
		assertEquals(track("Y1"), train.getLinkedSegments().get(0));
		assertEquals(State.COMPLETED, task.getState());
		return train;
	}

	@Test
	public void aGoodsTrainRunsIntoTheYardItsCarStripSplitsItIntoTwoConsistsThatCoupleAgainAndReversesIt() throws Exception
	{
		Consist train = runTheGoodsTrainIntoTheYard();
		// the car strip opens from the detailed consist display
		openTheDetailedDisplayOf("701");
		GameStartTest.click("id_trigger_train_image");
		assertTrue(WorldScene.stationLayer.isVisible());
		// a click on the third car splits the train before it
		Object third = train.getStops().get(2);
		float front = train.getFrontGap();
		float rear = train.getRearGap();
		click(((Container) RouteSelector.overlayItems.get(4)).getContentBounds());
		Consist split = null;
		for (int i = 0; i < 100 && split == null; i++, Thread.sleep(100))
			for (Object part : WorldScene.world.getOwner().getParts())
				if (((Consist) part).getDriver() == null && track("Y1").getLeftConnections().contains(part))
					split = (Consist) part;
		assertEquals(2, train.getStops().size());
		assertEquals(3, split.getStops().size());
		assertEquals(third, split.getStops().get(0));
		assertEquals(track("Y1"), split.getLinkedSegments().get(0));
		assertTrue(WorldScene.world.getOwner().getLinks().contains(split));
		assertTrue(Finder.findMarkerByDefinition(split) instanceof CarLabel);
		// the front part keeps its place, and the rest stands behind it
		assertEquals(front, train.getFrontGap(), 0.01f);
		assertEquals(rear, split.getRearGap(), 0.01f);
		assertEquals(track("Y1").getLength() - rear - split.getLength(), split.getFrontGap(), 0.01f);
		// selected, the split-off consist couples to the train again once confirmed, not on cancel
		clickText(split.getId());
		GameStartTest.click("id_couple");
		clickText("Cancel");
		assertTrue(WorldScene.world.getOwner().getParts().contains(split));
		assertFalse(split.isConnecting() || train.isConnecting());
		GameStartTest.click("id_couple");
		clickText("OK");
		for (int i = 0; i < 30 && WorldScene.world.getOwner().getParts().contains(split); i++)
			Thread.sleep(100);
		assertFalse(WorldScene.world.getOwner().getParts().contains(split));
		assertEquals(5, train.getStops().size());
		assertEquals(third, train.getStops().get(2));
		assertEquals(rear, train.getRearGap(), 0.01f);
		assertEquals(1, track("Y1").getLeftConnections().size());
		assertFalse(train.isConnecting());
		// a right-click on a car of its strip reverses the train
		clickText("701");
		Object engine = train.getStops().get(0);
		click(((Container) RouteSelector.overlayItems.get(2)).getContentBounds(), InputEvent.BUTTON3_DOWN_MASK);
		assertEquals(engine, train.getStops().get(4));
	}

	@Test
	public void anActivitysPlacementStandsItsWagonsOnTheirYardTrackAndStartsItsSwitchOnItsArm() throws Exception
	{
		startInstead("Eastgate", "Shunting");
		assertEquals("D2", ((Signal) TrackRouting.findNextTrack(track("S1"), Direction.UP, false)).getTrackId());
		clickText("801");
		Consist wagons = WorldScene.world.getContract();
		assertEquals("801", wagons.getId());
		// three wagons without an engine, at the yard's end, driven as a consist
		assertNull(wagons.getDriver());
		assertEquals(3, wagons.getStops().size());
		assertFalse(wagons.isHasEngine());
		assertTrue(Finder.findPlacedByDefinition(wagons) instanceof CoupleLogic);
		assertTrue(Finder.findMarkerByDefinition(wagons) instanceof CarLabel);
		assertEquals(1, wagons.getLinkedSegments().size());
		assertTrue(track("Y4").getLeftConnections().contains(wagons));
		assertEquals(SignalState.USING, track("Y4").getState());
		assertEquals(Direction.UP, track("Y4").getTrainDirection());
		assertEquals(0f, wagons.getFrontGap(), 0.01f);
		assertEquals(105f, wagons.getRearGap(), 0.01f);
	}

	@Test
	public void theYardsEngineRunsUpToTheWagonsApartFromItAndJoinsThem() throws Exception
	{
		startInstead("Eastgate", "Shunting");
		clickText("801");
		Consist wagons = WorldScene.world.getContract();
		// the wagons, without an engine, are offered no partner apart from them
		assertNull(TrainUtil.findCouplableTrains(wagons));
		// the engine at the start of the wagons' track, 85 m from them
		clickText("901");
		Consist engine = WorldScene.world.getContract();
		GameStartTest.click("id_couple");
		clickText("Cancel");
		assertFalse(engine.isConnecting() || wagons.isConnecting());
		GameStartTest.click("id_couple");
		clickText("OK");
		GameStartTest.click("id_3x");
		for (int i = 0; i < 300 && WorldScene.world.getOwner().getParts().contains(engine); i++)
			Thread.sleep(100);
		// it ran up to the wagons and stopped touching them: the joined train holds the wagons and
		// then the engine, from the yard's end to where the engine stopped, and is free again
		assertFalse(WorldScene.world.getOwner().getParts().contains(engine));
		assertEquals(4, wagons.getStops().size());
		assertTrue(wagons.getStops().get(3) instanceof Engine);
		// its top speed is its slowest car's, a wagon's 90 km/h cut to 85%, though the engine is last
		assertEquals((int) (90 * 0.85), wagons.getMaxSpeedLimit(), 0.01f);
		assertEquals(0f, wagons.getFrontGap(), 0.01f);
		assertEquals(105f - 20f, wagons.getRearGap(), 1f);
		assertEquals(1, track("Y4").getLeftConnections().size());
		assertFalse(wagons.isConnecting());
	}

	@Test
	public void aSecondTrainApprovedAtTheSameCloserStationRunsInAfterTheFirst() throws Exception
	{
		runTheGoodsTrainIntoTheYard();
		setClock(10, 6, 0);
		Consist train = openCallOf("301").getRoute();
		GameStartTest.click("id_btn_1");
		// the points back to platform 1, then the route from the closer station into it
		for (int i = 0; i < 3 && !"D1".equals(((Signal) TrackRouting.findNextTrack(track("S1"), Direction.UP, false)).getTrackId()); i++)
			click(track("S1"));
		click(west());
		click(track("P1"));
		assertEquals(SignalState.OPEN, track("P1").getState());
		for (int i = 0; i < 300 && !train.isHeadOutOfFromCloserStation(); i++)
			Thread.sleep(100);
		assertTrue("301 has run in", train.isHeadOutOfFromCloserStation());
	}

	@Test
	public void aTimedTaskFailsWhenItsTimeIsUp() throws Exception
	{
		startInstead("Eastgate", "Shunting");
		ModelObject task = (ModelObject) WorldScene.world.getLocation().getRoute().getTasks().get(2);
		assertEquals(State.ACTIVATED, task.getState());
		// 701 is not in the yard with a second of its ten minutes left
		task.setPassed(599000);
		Thread.sleep(2500);
		assertEquals(State.FAILED, task.getState());
	}

	/** Sets the way out east of 601, standing at platform 2, and returns the load call it then makes. */
	private static Job loadCallOnceTheWayOutIsSet(Train service) throws Exception
	{
		click(track("C2").getUpSignal());
		click(track("E1"));
		for (int i = 0; i < 50 && service.getSchedules().isEmpty(); i++)
			Thread.sleep(100);
		Job load = call(service);
		assertEquals(ServiceStep.LOAD, load.getStep());
		return load;
	}

	@Test
	public void rejectOnALoadCallEndsTheStopAndTheTrainAsksToProceed() throws Exception
	{
		// No train of the night's timetable stops at a platform: 601 is made a stopping train, and
		// 201, due at 22:03 in the east, is kept away, so that its call does not ring first.
		Train service = Finder.findTypeByName("601");
		service.setStopType(StopType.STOP);
		Finder.findTypeByName("201").getPlannedTime().setHour(23);
		open601sCall();
		GameStartTest.click("id_btn_1");
		click(west());
		click(track("P2"));
		GameStartTest.click("id_3x");
		Consist train = service.getRoute();
		for (int i = 0; i < 300 && !(train.getSpeed() < 0.1F && track("W1").getState() == SignalState.CLOSED); i++)
			Thread.sleep(100);
		Job load = loadCallOnceTheWayOutIsSet(service);
		answer(load, "id_btn_3");
		// the load call is gone, the train counts as loaded, and it asks to proceed
		for (Object job : service.getSchedules())
			assertFalse(((Job) job).getStep() == ServiceStep.LOAD);
		Job proceed = (Job) service.getSchedules().get(service.getSchedules().size() - 1);
		assertEquals(ServiceStep.START, proceed.getStep());
		assertEquals(IncidentState.RAISED, proceed.getState());
		assertTrue(service.isDiverted() && !service.isCancelled());
	}

	@Test
	public void aTrainThatEndsHereReportsOnceItHasUnloadedAndTheReportsRouteButtonSelectsIt() throws Exception
	{
		// 601 is made a train that ends here, and 201 is kept away, as above; 601 needs no water,
		// fuel or repairs, whose calls would ring first
		Train service = Finder.findTypeByName("601");
		service.setStopType(StopType.ENDING);
		Finder.findTypeByName("201").getPlannedTime().setHour(23);
		Consist train = service.getRoute();
		train.setWatered(true);
		train.setFueled(true);
		train.setMaintained(true);
		run601IntoPlatform2();
		Job load = loadCallOnceTheWayOutIsSet(service);
		answer(load, "id_btn_1");
		// its unloading, of 5 to 12 minutes, is cut short
		service.setSeats(1000);
		Job unloaded = null;
		for (int i = 0; i < 50 && unloaded == null; i++)
		{
			Thread.sleep(100);
			for (Object job : service.getSchedules().toArray())
				if (((Job) job).getStep() == ServiceStep.END)
					unloaded = (Job) job;
		}
		assertNotNull("the train reports that it has unloaded", unloaded);
		answer(unloaded, "id_btn_2");
		assertSame(train, WorldScene.world.getContract());
	}
}
