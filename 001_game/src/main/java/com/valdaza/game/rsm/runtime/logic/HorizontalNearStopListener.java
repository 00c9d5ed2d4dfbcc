package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;

/**state change listener that restarts the horizontal near lane animation when it stops
 */
final class HorizontalNearStopListener implements AnimationListener
{
	/**
	 * The crossing argument is accepted but not stored.
	 */
	private final Animation train;

	HorizontalNearStopListener(final LevelCrossing crossing,

	final Animation train)
	{
		this.train = train;
	}

	@Override
	public final void onStateChanged(final AnimationState state)
	{
		// Any stop restarts the same animation, so this lane's train loops until it is marked
		// stale.
		if(state == AnimationState.STOPPED)
		{
			this.train.start();
		}
	}
}
