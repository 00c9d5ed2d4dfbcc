package com.valdaza.game.engine.animation;

public enum AnimationState {
	/**
	 * Set by start().
	 */
	ANIMATING,	//the animation is currently in progress
	/**
	 * Set at construction, when a run finishes and by a forced stop.
	 */
	STOPPED		//the animation has finished or not applied yet
}
