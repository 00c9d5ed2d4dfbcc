/*
 * Handles presses on the pause menu's three buttons and ignores every other component. A press
 * plays a click, consumes the event, takes the menu off the owner's layer and queues the menu for
 * release before the button's own work. Save writes the archive. Quit disposes the owner and hands
 * its layer, together with layer 1 or else layer 0, to GameEntry.insertLayer. Each press then
 * resets the loader and resumes the game.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.Marker;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.rsm.runtime.util.GameControl;

/**
 * The in-game menu the HUD's pause button opens (ingame_menu.mxml): id_resume closes it and
 * resumes, id_save writes the save (GameControl.archiveSave) and resumes, id_quit leaves the
 * activity for the activity selection (or the main menu) as ActivityRunner.leaveActivity does.
 */
final class PauseMenu extends ComponentGroup implements Marker
{
	private final HudScreen hud;

	private final Group root;

	private final MXMLGUILoader loader;

	PauseMenu(HudScreen hud, Group root, MXMLGUILoader loader)
	{
		this.hud = hud;
		this.root = root;
		this.loader = loader;
	}

	@Override
	public final void addComponent(String key, Container container)
	{
		// addComponent is called for every component of the menu, so only the three button keys go
		// further.
		if (!key.equals("id_resume") && !key.equals("id_save") && !key.equals("id_quit"))
		{
			return;
		}
		Mouse.updateAlpha(container);
		if (!Mouse.tryPress(container))
		{
			return;
		}
		SoundEngine.playSound("CLICK_COMMAND");
		Mouse.consumeEvent();
		// Removal and release run for every button, so each of them closes the menu whatever else
		// it does.
		hud.owner.getLayer().getChildren().remove(root);
		ObjectRegistry.addPendingObject(this);
		if (key.equals("id_save"))
		{
			GameControl.archiveSave();
		}
		if (key.equals("id_quit"))
		{
			hud.owner.dispose();
			Stroke layer = GameLayer.findLayer(1);
			// When there is no layer 1, layer 0 is used.
			if (layer == null)
			{
				layer = GameLayer.findLayer(0);
			}
			GameEntry.insertLayer(hud.owner.getLayer(), layer);
		}
		loader.reset();
		GameControl2.resumeGame();
	}
}
