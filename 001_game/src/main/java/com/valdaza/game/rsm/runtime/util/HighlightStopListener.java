/*
 * Cleans up after a highlight box: when the size animation it listens to stops, both that
 * animation and its paired fade go to ObjectRegistry as pending objects and the box is released
 * through ElementFactory. GameMessages attaches it to the zoom animation only.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.animation.SizeAnimation;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;

final class HighlightStopListener implements AnimationListener {

	private final SizeAnimation moveAnim;
	private final FadeAnimation fadeAnim;
	private final Highlight highlightNode;
	
	HighlightStopListener(final SizeAnimation moveAnim, final FadeAnimation fadeAnim, final Highlight highlightNode) {
	
		this.moveAnim = moveAnim;
		this.fadeAnim = fadeAnim;
		this.highlightNode = highlightNode;
		
	}

	@Override
	public final void onStateChanged(final AnimationState state) {
	
		// Any other state change is ignored, so the box stays until the animation reaches STOPPED.
		if (state.equals(AnimationState.STOPPED)) {
		
			ObjectRegistry.addPendingObject(moveAnim);
			ObjectRegistry.addPendingObject(fadeAnim);
			ElementFactory.release((Container) highlightNode);
			
		}
		
	}

}
