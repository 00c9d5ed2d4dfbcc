package com.valdaza.game.rsm.runtime.activityselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.rsm.runtime.GameStartTest;
import com.valdaza.game.rsm.runtime.util.ContentLoader;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Rules the menu and the activity selection rest on: the saved-games list and the station order.
 */
public class MenuRulesTest
{
	@Before
	public void gameroot() throws Exception
	{
		GameStartTest.copyGameroot();
	}

	/** Only .rsmx files are listed, newest first; a row shows the name after the first dash. */
	@Test
	public void savesAreListedNewestFirstByTheirNameAfterTheTimestamp() throws Exception
	{
		File saved = new File("gameroot/saved");
		saved.mkdirs();
		// Emptied so only the three files made below are listed.
		for (File file : saved.listFiles())
			file.delete();
		File older = new File(saved, "1000-Northland-Westbridge-Morning_rush-07_10_00_day_1.rsmx");
		File newer = new File(saved, "2000-Northland-Eastgate-Winter_day-13_05_00_day_1.rsmx");
		File other = new File(saved, "3000-Northland-Eastgate-notes.txt");
		for (File file : Arrays.asList(older, newer, other))
			file.createNewFile();
		// The mtimes put the newer file first in the list.
		older.setLastModified(1000000000000L);
		newer.setLastModified(1100000000000L);
		List<?> rows = new SaveFileLister(null).load(null);
		assertEquals(2, rows.size());
		// The "2000-" before the first dash is not shown, and the name ends at a newline.
		assertTrue(rows.get(0).toString().startsWith("Northland-Eastgate-Winter_day-13_05_00_day_1.rsmx\n"));
		assertTrue(rows.get(1).toString().startsWith("Northland-Westbridge-Morning_rush-07_10_00_day_1.rsmx\n"));
	}

	/** Stations follow the numbers of the country's station file, not the folder names. */
	@Test
	public void stationsFollowTheStationOrderFile() throws Exception
	{
		// Alphabetically Eastgate would come first, so this order can only come from the station
		// file.
		assertEquals(Arrays.asList("Westbridge", "Eastgate"), ContentLoader.listStations("Northland"));
	}
}
