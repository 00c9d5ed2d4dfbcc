/*
 * Frees one particle of an effect burst once its move animation stops. The animation is queued as
 * a pending object in ObjectRegistry, and the particle image and its group go back to
 * ElementFactory.
 */
package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;

final class AnimationCleanupListener implements AnimationListener {
	
	private final MoveAnimation move;
	private final ImageShape image;
	private final Group group;
	
	AnimationCleanupListener(EffectHelper helper, MoveAnimation move, ImageShape image, Group group) {
		this.move = move;
		this.image = image;
		this.group = group;
	}
	
	@Override
	public final void onStateChanged(AnimationState newState) {
		// ANIMATING changes are ignored.
		if(newState.equals(AnimationState.STOPPED)) {
			ObjectRegistry.addPendingObject(move);
			
			ElementFactory.release(image);
			
			ElementFactory.release(group);
		}
	}
}
