package com.valdaza.game.rsm.runtime.activityselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeNoException;

import com.valdaza.game.engine.config.Achievement;
import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.config.ProfileFactory;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.engine.widget.ListPanel;
import com.valdaza.game.rsm.runtime.GameStartTest;

import java.awt.Color;
import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The activity selection as New opens it over the running game: the first route and the first
 * station of the order file are chosen, and the chosen activity shows its details and the
 * player's record, red below the goal and green at or above it.
 */
public class ActivitySelectionTest
{
	private static Object field(Object owner, String name) throws ReflectiveOperationException
	{
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void chosenActivityShowsItsDetailsAndTheRecordAgainstTheGoal() throws Exception
	{
		Class<?> gameMain = null;
		try
		{
			gameMain = Class.forName("com.valdaza.game.rsm.runtime.GameMain");
		}
		catch (ClassNotFoundException notInTheBuildYet)
		{
			assumeNoException("the game is not in the build yet", notInTheBuildYet);
		}
		GameStartTest.copyGameroot();
		final Class<?> main = gameMain;
		Thread game = new Thread(() -> {
			try
			{
				main.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		});
		Object earlier = GameLayer.findLayer(0);
		game.start();
		for (int i = 0; i < 300 && (GameLayer.findLayer(0) == earlier || GameLayer.findLayer(0) == null || GameLayer.findLayer(0).getChildren().size() < 5); i++)
			Thread.sleep(100);
		Achievement record = ProfileFactory.eINSTANCE.createAchievement();
		record.setId("NorthlandWestbridgeNight freight");
		record.setExp(500);
		((Profile) Class.forName("com.valdaza.game.rsm.runtime.util.GameControl").getMethod("getModel").invoke(null)).getAchievements().add(record);
		ObjectRegistry.flushing = true;
		Object scene = Class.forName(getClass().getPackage().getName() + ".ActivitySelectionScene").getConstructor(int.class, Color.class)
				.newInstance(1, Color.BLACK);
		ObjectRegistry.flushing = false;
		assertEquals("Northland", ((ListPanel) field(scene, "arrivalSelector")).getSelected());
		assertEquals("Westbridge", ((ListPanel) field(scene, "departureSelector")).getSelected());
		ListPanel activities = (ListPanel) field(scene, "goalSelector");
		activities.setSelected("Night");
		activities.refresh(null);
		assertEquals("Night freight", ((TextContainer) field(scene, "nameLabel")).getText());
		assertEquals("500", ((TextContainer) field(scene, "goalLabel")).getText());
		assertEquals("22:00:00  day:1", ((TextContainer) field(scene, "startLabel")).getText());
		TextContainer shown = (TextContainer) field(scene, "expLabel");
		assertEquals("500", shown.getText());
		assertEquals(Color.green, shown.getTextColor());
		activities.setSelected("Morning");
		activities.refresh(null);
		assertEquals("0", shown.getText());
		assertEquals(Color.red, shown.getTextColor());
		GameControl2.resetPause();
		game.join(20000);
		assertFalse(game.isAlive());
	}
}
