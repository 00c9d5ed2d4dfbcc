/*
 * Animation listener that ServiceLogic attaches to its task-blink fade; it reaches the owner's
 * package-private blinkAnimation field directly, so each stop of the fade leads to a new start and
 * the fade loops.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;

final class BlinkStopListener implements AnimationListener {

    private ServiceLogic owner;

    BlinkStopListener(ServiceLogic serviceLogic) {

        this.owner = serviceLogic;
    }

    // Restarts the blink animation whenever it stops.
    @Override
    public final void onStateChanged(AnimationState newstate) {

        if (newstate.equals(AnimationState.STOPPED)) {

            owner.blinkAnimation.start();
        }

    }

}
