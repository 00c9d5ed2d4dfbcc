/*
 * Callback that an Animation invokes on each of its state changes.
 */
package com.valdaza.game.engine.animation;

public interface AnimationListener {
	
	public void onStateChanged(AnimationState newState);

}
