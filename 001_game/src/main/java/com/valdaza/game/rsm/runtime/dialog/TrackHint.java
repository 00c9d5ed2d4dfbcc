/*
 * Looks up the track section with the given id in the world's vehicle and draws a yellow-filled,
 * black-bordered box slightly larger than the track onto the track layer. It then fades the box
 * from full to no opacity over 2000 ms. When the fade stops, a listener removes the box and queues
 * the animation for release.
 */
package com.valdaza.game.rsm.runtime.dialog;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.Finder;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

/**
 * The activity script's pointer at a track: a yellow box around the track that fades out over
 * two seconds.
 */
public final class TrackHint
{
	private TrackHint()
	{
	}

	public static void show(String trackId)
	{
		Signal track = Finder.findTrackSection(WorldScene.world.getVehicle(), trackId);
		Rectangle2D.Float at = track.getTarget().getBounds();
		// The box grows 4 px on each side, so a track at (100, 50) sized 60 x 10 gets a box at
		// (96, 46) sized 68 x 18, and its border surrounds the track instead of covering it.
		final Highlight box = ElementFactory.createBox(new Rectangle2D.Float(at.x - 4, at.y - 4, at.width + 8, at.height + 8), Color.black, Color.yellow, 2);
		WorldScene.trackLayer.getChildren().add(box);
		final FadeAnimation fade = new FadeAnimation(box, 255, 0, 2000);
		fade.addListener(new AnimationListener()
		{
			@Override
			public void onStateChanged(AnimationState state)
			{
				// Only the STOPPED state is acted on, so the box stays on screen for the whole
				// fade.
				if (state.equals(AnimationState.STOPPED))
				{
					WorldScene.trackLayer.getChildren().remove(box);
					ObjectRegistry.addPendingObject(fade);
				}
			}
		});
		fade.start();
	}
}
