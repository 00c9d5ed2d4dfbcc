/*
 * Keeps a menu object drifting without end: when its move animation stops, the finished animation
 * goes to ObjectRegistry.addPendingObject and a new random move for the same target starts through
 * MainMenuScreen.startTrainMove.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.objects.ObjectRegistry;

final class TrainMoveListener implements AnimationListener {
    private MainMenuScreen screen;
    private final MoveAnimation animation;
    private final Object target;

    TrainMoveListener(MainMenuScreen screen, MoveAnimation animation, Object target) {
        this.screen = screen;
        this.animation = animation;
        this.target = target;
    }

    @Override
    public final void onStateChanged(AnimationState state) {
        // Only the stopped state acts; any other state change is ignored.
        if (state.equals(AnimationState.STOPPED)) {
            ObjectRegistry.addPendingObject(this.animation);
            // Restart the movement once the previous one has finished.
            this.screen.startTrainMove(this.target);
        }

    }
}
