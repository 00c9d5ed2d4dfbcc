package com.valdaza.game.rsm.runtime.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.rsm.runtime.GameStartTest;
import com.valdaza.game.rsm.runtime.util.GameControl;

import java.awt.DisplayMode;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * Options clicked on the running menu: the display sizes are the screen's modes; Cancel leaves
 * the profile file as it was, OK writes the chosen size to it.
 */
public class OptionsDialogTest
{
	@Test
	public void cancelKeepsTheProfileAndOkWritesTheScreensSize() throws Exception
	{
		GameStartTest.copyGameroot();
		Thread game = GameStartTest.startGame();
		// The screen's first mode, which the dialog falls back to for the unmatched width.
		DisplayMode screen = (DisplayMode) ScreenUtil.getDisplayModes().get(0);
		Profile model = GameControl.getModel();
		// A size the screen has no mode for: the dialog starts on the first mode
		model.eSet(model.eClass().getEStructuralFeature("width"), screen.getWidth() + 1);
		GameControl.saveModel();
		Path profile = Path.of("gameroot/profile");
		// Snapshot of the file, so Cancel can be checked to leave it byte for byte unchanged.
		String before = Files.readString(profile);
		GameStartTest.click("id_options");
		GameStartTest.click("id_cancel");
		assertEquals(before, Files.readString(profile));
		GameStartTest.click("id_options");
		GameStartTest.click("id_ok");
		// OK writes the first mode's size as width and height attributes.
		assertTrue(Files.readString(profile).contains("width=\"" + screen.getWidth() + "\" height=\"" + screen.getHeight() + "\""));
		GameControl2.resetPause();
		// The thread gets at most 20 s to end; if it is still alive, the test fails.
		game.join(20000);
		assertFalse(game.isAlive());
	}
}
