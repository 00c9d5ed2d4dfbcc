package com.valdaza.game.rsm.runtime.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.service.StopType;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.GameStartTest;
import com.valdaza.game.rsm.runtime.activityselection.PlayActivityTest;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.track.model.ApprovalState;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.track.model.ServiceStep;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.geom.Rectangle2D;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A service call answered with the message panel's other buttons, in the selection's first
 * activity: wait sends the due train 601 away from its closer station, and it calls again a game
 * minute later; view selects the calling train and points at its track, and timetable opens the
 * timetable, both leaving the call open; reject on a load call ends the train's stop and it asks
 * to proceed.
 */
public class ServiceCallTest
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
		game.join(20000);
		assertFalse(game.isAlive());
	}

	private static Signal track(String id)
	{
		return Finder.findTrackSection(WorldScene.world.getVehicle(), id);
	}

	/** Clicks near the left end of a box, as the player does. */
	private static void click(Rectangle2D box) throws Exception
	{
		Robot robot = new Robot();
		robot.mouseMove((int) Math.min(box.getCenterX(), box.getX() + 16), (int) box.getCenterY());
		Thread.sleep(200);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(500);
	}

	/** Sets the world's clock to this time of the activity's first day. */
	private static void setClock(int hour, int minute, int second) throws Exception
	{
		WorldScene.world.getMetrics().setCount(hour);
		WorldScene.world.getMetrics().setLimit(minute);
		WorldScene.world.getMetrics().setSpeed(second);
		Thread.sleep(1500);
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

	/** Opens the call of 601, due at 22:01 at the West closer station, once the phone has rung. */
	private static Train open601sCall() throws Exception
	{
		GameStartTest.click("id_1x");
		// 601 is due at 22:01, when the welcome message shows too
		setClock(22, 1, 0);
		GameStartTest.click("id_proceed");
		Train service = Finder.findTypeByName("601");
		for (int i = 0; i < 150 && !service.isHidden(); i++)
			Thread.sleep(100);
		assertTrue(west().getOutgoingLinks().contains(service.getRoute()));
		// the phone answers once it has rung, every 5 s of game time while a call waits
		Thread.sleep(5500);
		GameStartTest.click("id_ser_msg");
		assertEquals(IncidentState.OPENED, call(service).getState());
		return service;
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

	@Test
	public void rejectOnALoadCallEndsTheStopAndTheTrainAsksToProceed() throws Exception
	{
		// No train of the night's timetable calls for loading: 601 is made a stopping train, and
		// once it stands at its platform it is given the exit closer station its route on to the
		// east would reach, which the load call reads the platform by. 201, due at 22:03 in the
		// east, is kept away, so that its call does not ring first.
		Train service = Finder.findTypeByName("601");
		service.setStopType(StopType.STOP);
		Finder.findTypeByName("201").getPlannedTime().setHour(23);
		open601sCall();
		GameStartTest.click("id_btn_1");
		click(west().getTarget().getContentBounds());
		click(track("P2").getTarget().getContentBounds());
		GameStartTest.click("id_3x");
		Consist train = service.getRoute();
		for (int i = 0; i < 300 && !(train.getSpeed() < 0.1F && track("W1").getState() == SignalState.CLOSED); i++)
			Thread.sleep(100);
		train.setFromStation((Junction) ((Shape) WorldScene.world.getVehicle().getLinks().get(1)).getPoints().get(0));
		for (int i = 0; i < 50 && service.getSchedules().isEmpty(); i++)
			Thread.sleep(100);
		Job load = call(service);
		assertEquals(ServiceStep.LOAD, load.getStep());
		answer(load, "id_btn_3");
		// the load call is gone, the train counts as loaded, and it asks to proceed
		for (Object job : service.getSchedules())
			assertFalse(((Job) job).getStep() == ServiceStep.LOAD);
		Job proceed = (Job) service.getSchedules().get(service.getSchedules().size() - 1);
		assertEquals(ServiceStep.START, proceed.getStep());
		assertEquals(IncidentState.RAISED, proceed.getState());
		assertTrue(service.isDiverted() && !service.isCancelled());
	}
}
