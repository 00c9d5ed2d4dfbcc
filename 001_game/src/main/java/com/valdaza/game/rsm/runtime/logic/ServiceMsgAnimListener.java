package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.diagram.ImageShape;

/**
 * When the phone button's blink ends, the button keeps the alert icon, which the HUD reads as
 * "a service call is waiting".
 */
final class ServiceMsgAnimListener implements AnimationListener
{
	private final HudScreen hud;
	private final ImageShape button;

	ServiceMsgAnimListener(HudScreen hud, ImageShape button)
	{
		this.hud = hud;
		this.button = button;
	}

	@Override
	public final void onStateChanged(AnimationState state)
	{
		// The icon is read from the HUD when the blink stops, not when the listener was made.
		// Other states leave the button alone.
		if (state.equals(AnimationState.STOPPED))
		{
			button.setImage(hud.serviceMsgIcon);
		}
	}
}
