package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.util.Marker;

/**
 * The HUD's frame handler: GameEntry only stores it, so it carries no behaviour.
 */
final class GameEntryListener implements Marker
{
	/**
	 * The hud argument is not kept, and the constructor does nothing.
	 */
	GameEntryListener(HudScreen hud)
	{
	}
}
