package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;

import java.awt.Image;

/**
 * When the system-message button's blink ends, the button keeps the alert icon until the
 * messages are opened.
 */
final class SysMsgAnimListener implements AnimationListener
{
	private final HudScreen hud;
	private final Image icon;

	/**
	 * The alert icon is fixed when the listener is made.
	 */
	SysMsgAnimListener(HudScreen hud, Image icon)
	{
		this.hud = hud;
		this.icon = icon;
	}

	@Override
	public final void onStateChanged(AnimationState state)
	{
		// Only the STOPPED state changes the button.
		if (state.equals(AnimationState.STOPPED))
		{
			hud.sysMsgButton.setImage(icon);
		}
	}
}
