package com.valdaza.game.rsm.runtime.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.rsm.runtime.GameStartTest;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.TrackRouting;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.geom.Rectangle2D;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The station's controls clicked on the running game, in the selection's first activity: a switch
 * is thrown from arm to arm and back, and not while an arm is in use.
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
		for (int i = 0; i < 150 && (GameLayer.findLayer(3) == null || GameControl2.getFirstLayer() != GameLayer.findLayer(3)); i++)
			Thread.sleep(100);
		Thread.sleep(500);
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

	/** Clicks the middle of a track's view, as the player does. */
	private static void click(Signal track) throws Exception
	{
		Container view = track.getTarget();
		Rectangle2D box = view.getContentBounds();
		Robot robot = new Robot();
		robot.mouseMove((int) box.getCenterX(), (int) box.getCenterY());
		Thread.sleep(200);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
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
}
