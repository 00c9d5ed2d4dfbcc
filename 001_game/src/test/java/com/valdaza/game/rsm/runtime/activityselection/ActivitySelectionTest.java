package com.valdaza.game.rsm.runtime.activityselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valdaza.game.engine.config.Achievement;
import com.valdaza.game.engine.config.ProfileFactory;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.widget.ListPanel;
import com.valdaza.game.rsm.runtime.GameStartTest;
import com.valdaza.game.rsm.runtime.util.GameControl;

import java.awt.Color;

import org.junit.Test;

/**
 * The activity selection as New opens it over the running game: the first route and the first
 * station of the order file are chosen, and the chosen activity shows its details and the
 * player's record, red below the goal and green at or above it.
 */
public class ActivitySelectionTest
{
	@Test
	public void chosenActivityShowsItsDetailsAndTheRecordAgainstTheGoal() throws Exception
	{
		GameStartTest.copyGameroot();
		Thread game = GameStartTest.startGame();
		Achievement record = ProfileFactory.eINSTANCE.createAchievement();
		// The record id joins "Northland", "Westbridge" and "Night freight" with no separator.
		record.setId("NorthlandWestbridgeNight freight");
		record.setExp(500);
		// The record is added to the profile the running game holds, before the scene is built.
		GameControl.getModel().getAchievements().add(record);
		// flushing is true only while the scene is built and is reset right after.
		ObjectRegistry.flushing = true;
		ActivitySelectionScene scene = new ActivitySelectionScene(1, Color.BLACK);
		ObjectRegistry.flushing = false;
		assertEquals("Northland", scene.arrivalSelector.getSelected());
		assertEquals("Westbridge", scene.departureSelector.getSelected());
		ListPanel activities = scene.goalSelector;
		activities.setSelected("Night");
		// The labels follow the selection only after refresh.
		activities.refresh(null);
		assertEquals("Night freight", scene.nameLabel.getText());
		assertEquals("500", scene.goalLabel.getText());
		assertEquals("22:00:00  day:1", scene.startLabel.getText());
		TextContainer shown = scene.expLabel;
		assertEquals("500", shown.getText());
		// A record of 500 equals the goal of 500, and at the goal counts as met: green.
		assertEquals(Color.green, shown.getTextColor());
		activities.setSelected("Morning");
		activities.refresh(null);
		// Morning has no record, so it shows 0 and red.
		assertEquals("0", shown.getText());
		assertEquals(Color.red, shown.getTextColor());
		GameControl2.resetPause();
		game.join(20000);
		assertFalse(game.isAlive());
	}
}
