/*
 * Cleans up one smoke puff. When the move animation it listens to reports STOPPED, it hands that
 * animation and its fade and scale partners to ObjectRegistry.addPendingObject. It then releases
 * the sprite through ElementFactory.release.
 */
package com.valdaza.game.rsm.runtime.test;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.DimensionAnimation;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;

final class StopListener implements AnimationListener
{
	private final ImageShape sprite;
	private final MoveAnimation animation;
	private final FadeAnimation mover;
	private final DimensionAnimation scaler;
	
	StopListener( SpinUpdater spinUpdater, MoveAnimation animation, FadeAnimation mover, DimensionAnimation scaler, ImageShape sprite )
	{
		this.animation = animation;
		this.mover = mover;
		this.scaler = scaler;
		this.sprite = sprite;
	}
	
	public final void onStateChanged( AnimationState state )
	{
		// Every other state change falls through, so cleanup runs only once the move has stopped.
		if ( state.equals( AnimationState.STOPPED ) )
		{
			ObjectRegistry.addPendingObject( animation );
			ObjectRegistry.addPendingObject( mover );
			ObjectRegistry.addPendingObject( scaler );
			
			ElementFactory.release( sprite );	
		}
	}
}
