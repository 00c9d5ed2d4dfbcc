/*
 * Finishes opening the trigger list once its pop-up animation reports STOPPED; any other state is
 * ignored. It deactivates the service list panel and queues both animations with ObjectRegistry as
 * pending objects. It then re-enables the trigger list through the static HudScreen flag and shows
 * the stored snapshot image in the container. When the station layer is visible, the signals are
 * hidden and shown again so that they are redrawn.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.ui.ServiceListPanel;

/**
 * TriggerOpenListener is an internal support class for the HUD,
 * the animation listener that is triggered after the pop-up animation of the
 * trigger alert group is finished.
 */
final class TriggerOpenListener implements AnimationListener {

    private final MoveAnimation moveAnimation;
    private final FadeAnimation fadeAnimation;
    private final Container container;
    private final ServiceListPanel panel;

    TriggerOpenListener(ServiceListPanel panel, MoveAnimation moveAnimation, FadeAnimation fadeAnimation, Container container) {
        this.panel = panel;
        this.moveAnimation = moveAnimation;
        this.fadeAnimation = fadeAnimation;
        this.container = container;
    }

    @Override
    public final void onStateChanged(AnimationState state) {
        if (state.equals(AnimationState.STOPPED)) {
            panel.setActive(false);
            ObjectRegistry.addPendingObject(moveAnimation);
            ObjectRegistry.addPendingObject(fadeAnimation);
            // The image swap that follows casts the container, so the container given to the
            // constructor must be an ImageShape.
            HudScreen.triggerListEnabled = true;
            ((ImageShape)container).setImage(HudScreen.triggerListSnapshot);
            if (WorldScene.stationLayer.isVisible()) {
                SignalDisplayManager.hideSignals();
                SignalDisplayManager.showSignals();
            }
        }
    }
}
