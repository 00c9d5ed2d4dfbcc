/*
 * Cleans up a floating text label once the fade animation it is attached to stops: the primary and
 * secondary animations are handed to ObjectRegistry as pending objects and the label's parent
 * group is taken off layer 3.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

final class LabelStopListener implements AnimationListener {

	private final Animation primaryAnim;
	private final Animation secondaryAnim;
	private final TextContainer textNode;
	
	LabelStopListener(final Animation primaryAnim, final Animation secondaryAnim, final TextContainer textNode) {
	
		this.primaryAnim = primaryAnim;
		this.secondaryAnim = secondaryAnim;
		this.textNode = textNode;
		
	}

	@Override
	public final void onStateChanged(final AnimationState state) {
	
		if (state.equals(AnimationState.STOPPED)) {
		
			ObjectRegistry.addPendingObject(primaryAnim);
			ObjectRegistry.addPendingObject(secondaryAnim);
			// Removes the whole screen-sized group that createFloatingText put on layer 3, not
			// only the text, so nothing of the label remains.
			GameLayer.findLayer(3).getChildren().remove(textNode.getParentGroup());
			
		}
		
	}

}
