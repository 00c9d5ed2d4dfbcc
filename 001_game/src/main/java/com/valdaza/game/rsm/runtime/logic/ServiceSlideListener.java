/*
 * Animation listener that, once the detailed service panel's slide-in animation reaches STOPPED,
 * sets the manager's serviceStopped flag so SignalDisplayManager.clear2 can hide that panel.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;

final class ServiceSlideListener implements AnimationListener {

    private SignalDisplayManager manager;

    ServiceSlideListener(SignalDisplayManager manager) {
	this.manager = manager;
    }

    @Override
    public final void onStateChanged(AnimationState state) {
	if (state.equals(AnimationState.STOPPED))
	    this.manager.serviceStopped = true;
    }
}
