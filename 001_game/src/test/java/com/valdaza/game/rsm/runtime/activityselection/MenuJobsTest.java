package com.valdaza.game.rsm.runtime.activityselection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.rsm.runtime.GameStartTest;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The menu's jobs clicked on the running game: New opens the activity selection and Back returns;
 * Load lists the saves and Delete asks first, deleting the selected (newest) save only on OK.
 */
public class MenuJobsTest
{
	private Thread game;

	@Before
	public void start() throws Exception
	{
		GameStartTest.copyGameroot();
		game = GameStartTest.startGame();
	}

	@After
	public void stop() throws Exception
	{
		GameControl2.resetPause();
		// The game thread must have ended within 20 s, so each test starts a fresh game.
		game.join(20000);
		assertFalse(game.isAlive());
	}

	@Test
	public void newOpensTheActivitySelectionAndBackReturnsToTheMenu() throws Exception
	{
		GameStartTest.click("id_new");
		// Clicking New again passes only if Back brought the menu back.
		GameStartTest.click("id_back");
		// only the menu has New
		GameStartTest.click("id_new");
	}

	@Test
	public void deleteAsksAndRemovesTheNewestSaveOnlyOnOk() throws Exception
	{
		File saved = new File("gameroot/saved");
		saved.mkdirs();
		File older = new File(saved, "5000-Northland-Westbridge-Night-23_00_00_day_1.rsmx");
		File newest = new File(saved, "6000-Northland-Eastgate-Shunting-10_30_00_day_1.rsmx");
		older.createNewFile();
		newest.createNewFile();
		// 100 s in the future makes this file the newest, whatever the creation order.
		newest.setLastModified(System.currentTimeMillis() + 100000);
		GameStartTest.click("id_load");
		GameStartTest.click("id_delete");
		// Cancel must leave the file in place.
		GameStartTest.click("cancel");
		assertTrue(newest.exists());
		GameStartTest.click("id_delete");
		GameStartTest.click("ok");
		assertFalse(newest.exists());
		// The older save must survive the delete; removing it here also asserts it existed.
		assertTrue(older.delete());
		// Cancel hides the panel: the menu takes clicks again
		GameStartTest.click("id_cancel");
		GameStartTest.click("id_new");
		GameStartTest.click("id_back");
	}
}
