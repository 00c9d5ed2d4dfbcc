/*
 * Passes a finished train-pass animation to ObjectRegistry.addPendingObject once it stops. Unlike
 * TrainMoveListener it starts no new move, so the next pass waits for the menu's timer.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.objects.ObjectRegistry;

final class TrainPassListener implements AnimationListener {
    private final MoveAnimation animation;

    TrainPassListener(MainMenuScreen screen, MoveAnimation animation) {
        this.animation = animation;
    }

    @Override
    public final void onStateChanged(AnimationState state) {
        if (state.equals(AnimationState.STOPPED)) {
            ObjectRegistry.addPendingObject(this.animation);
        }

    }
}
