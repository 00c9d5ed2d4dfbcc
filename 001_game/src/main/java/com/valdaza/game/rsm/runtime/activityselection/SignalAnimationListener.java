/*
 * Sets a signal's red image when its animation stops. SignalStatusAdapter attaches one to its red
 * flash animation, so the signal ends on red rather than on whichever frame was last showing.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.model.road.RoadNode;

/**
 * animation listener for junctions
 */
final class SignalAnimationListener implements AnimationListener {

    /** image */
    private final ImageShape signalImage;

    /** signal source */
    private final RoadNode notifier;

    /**
     * constructor
     */
    SignalAnimationListener(SignalStatusAdapter adapter, ImageShape image, RoadNode notifier) {
        this.signalImage = image;
        this.notifier = notifier;
    }

    @Override
    final public void onStateChanged(AnimationState code) {
        // All other animation states are ignored.
        if (code.equals(AnimationState.STOPPED)) {
            this.signalImage.setImage(this.notifier.getRedImage());
        }
    }
}
