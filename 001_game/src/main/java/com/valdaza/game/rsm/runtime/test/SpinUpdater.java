/*
 * Drives the test scene. Each clear2 call turns the front wheel a step. Whenever a 300-interval
 * timer elapses, it also spawns a smoke sprite with three parallel animations. It reads and writes
 * the wheelFront, smokeImage and stage fields of its owning TestScene, so those must be set before
 * clear2 runs.
 */
package com.valdaza.game.rsm.runtime.test;

import com.valdaza.game.engine.animation.DimensionAnimation;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.util.IntervalTimer;

import java.awt.Dimension;
import java.awt.geom.Point2D;

final class SpinUpdater extends AbstractSceneItem
{
	private TestScene owner;

	private IntervalTimer ticker = new IntervalTimer();
	
	public SpinUpdater(TestScene scene)
	{
		owner = scene;
		
		ticker.setInterval( 300 );
	}
	
	public final void clear2()
	{
		super.clear2();
		
		// Subtracts π/20 per call, so forty calls make one full turn in the negative direction.
		owner.wheelFront.setRotation( owner.wheelFront.getRotation()  -Math.PI/20.0  );
		
		// Passes the horizontal centre of the wheel's bounds to setScale and, below, the vertical
		// centre to setOffset. For example, x 100 and width 64 give 132.
		owner.wheelFront.setScale( owner.wheelFront.getBounds().x + owner.wheelFront.getBounds().width/2.0 );
		
		owner.wheelFront.setOffset( owner.wheelFront.getBounds().y + owner.wheelFront.getBounds().height/2.0 );
		
		// spawn a smoke puff each time the interval elapses
		if ( ticker.advance( getElapsedGameTime() ) )
		{
			ImageShape im = ElementFactory.createImageAt( 0, 0, owner.smokeImage, false );
			owner.stage.getChildren().add( im );
			
			MoveAnimation move = new MoveAnimation( new Point2D.Float( 400, 400 ), new Point2D.Float(400, 200), 2000, 1, im );
		    
			FadeAnimation mover =  new FadeAnimation( im, 155, 0.0f, 2000 );
			
			DimensionAnimation scaler = new DimensionAnimation( new Dimension( (int)im.getBounds().width, (int)im.getBounds().height ), new Dimension( 200, 200 ), 2000, im );
			
			// Only the move animation gets a listener. The fade and the scale use the same 2000
			// duration value, and the listener cleans up all three animations and the sprite when
			// the move stops.
			move.addListener( new StopListener( this, move, mover, scaler, im ) );
			
			move.start();
			mover.start();
			scaler.start();	
		}
	}
	
}
