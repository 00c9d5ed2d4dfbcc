package com.valdaza.game.rsm.runtime.activityselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import com.valdaza.game.engine.widget.ItemProvider;
import com.valdaza.game.rsm.runtime.GameStartTest;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Rules the menu and the activity selection rest on: the saved-games list and the station order.
 */
public class MenuRulesTest
{
	private Class<?> scene;

	@Before
	public void inTheBuild() throws Exception
	{
		try
		{
			scene = Class.forName(getClass().getPackage().getName() + ".LoadGameScene");
		}
		catch (ClassNotFoundException notInTheBuildYet)
		{
			assumeNoException("the menu is not in the build yet", notInTheBuildYet);
		}
		GameStartTest.copyGameroot();
	}

	/** Only .rsmx files are listed, newest first; a row shows the name after the first dash. */
	@Test
	public void savesAreListedNewestFirstByTheirNameAfterTheTimestamp() throws Exception
	{
		File saved = new File("gameroot/saved");
		saved.mkdirs();
		File older = new File(saved, "1000-Northland-Westbridge-Morning_rush-07_10_00_day_1.rsmx");
		File newer = new File(saved, "2000-Northland-Eastgate-Winter_day-13_05_00_day_1.rsmx");
		File other = new File(saved, "3000-Northland-Eastgate-notes.txt");
		for (File file : Arrays.asList(older, newer, other))
			file.createNewFile();
		older.setLastModified(1000000000000L);
		newer.setLastModified(1100000000000L);
		Constructor<?> lister = Class.forName(getClass().getPackage().getName() + ".SaveFileLister").getDeclaredConstructor(scene);
		lister.setAccessible(true);
		List<?> rows = ((ItemProvider) lister.newInstance((Object) null)).load(null);
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).toString().startsWith("Northland-Eastgate-Winter_day-13_05_00_day_1.rsmx\n"));
		assertTrue(rows.get(1).toString().startsWith("Northland-Westbridge-Morning_rush-07_10_00_day_1.rsmx\n"));
	}

	/** Stations follow the numbers of the country's station file, not the folder names. */
	@Test
	public void stationsFollowTheStationOrderFile() throws Exception
	{
		Object stations = Class.forName("com.valdaza.game.rsm.runtime.util.ContentLoader").getMethod("listStations", String.class).invoke(null, "Northland");
		assertEquals(Arrays.asList("Westbridge", "Eastgate"), stations);
	}
}
