/*
 * Listens to the service-call panel's slide-in animation and queues it for release in the registry
 * once it reports STOPPED.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.objects.ObjectRegistry;

/**
 * Releases the slide-in animation of the service-call panel once it has stopped.
 */
final class ServiceCallAnimListener implements AnimationListener
{
	private final Animation animation;

	ServiceCallAnimListener(HudScreen hud, Animation animation)
	{
		this.animation = animation;
	}

	@Override
	public final void onStateChanged(AnimationState state)
	{
		// Other states are ignored, so the animation is released only after it has finished.
		if (state.equals(AnimationState.STOPPED))
		{
			ObjectRegistry.addPendingObject(animation);
		}
	}
}
