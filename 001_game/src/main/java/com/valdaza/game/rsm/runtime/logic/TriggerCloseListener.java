package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ObjectRegistry;

/**
 * After the train-ID list has slid in: releases both animations, lets the trigger button work
 * again and shows its "close" icon (the counterpart of TriggerOpenListener).
 */
final class TriggerCloseListener implements AnimationListener
{
	private final MoveAnimation moveAnimation;
	private final FadeAnimation fadeAnimation;
	private final Container arrow;

	TriggerCloseListener(MoveAnimation moveAnimation, FadeAnimation fadeAnimation, Container arrow)
	{
		this.moveAnimation = moveAnimation;
		this.fadeAnimation = fadeAnimation;
		this.arrow = arrow;
	}

	@Override
	public final void onStateChanged(AnimationState state)
	{
		// On STOPPED, both animations are queued for release and the trigger list may be toggled
		// again.
		if (state.equals(AnimationState.STOPPED))
		{
			ObjectRegistry.addPendingObject(moveAnimation);
			ObjectRegistry.addPendingObject(fadeAnimation);
			HudScreen.triggerListEnabled = true;
			((ImageShape) arrow).setImage(HudScreen.triggerListIcon);
		}
	}
}
