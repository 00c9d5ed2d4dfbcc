/*
 * Turns traffic-light notifications on a road node into images when feature 9 is set. Green and
 * yellow show a fixed image, flashing yellow starts a dark and yellow frame animation, and red
 * starts a dark and red one that settles on the red image through SignalAnimationListener when it
 * stops. Both animations are created on the first notification that has a feature, bound to that
 * notification's node image, and reused afterwards.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import java.awt.Image;

import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.FrameAnimation;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.TrafficLight;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * traffic status adapter
 */
final class SignalStatusAdapter extends AdapterImpl {

    /** yellow */
    private Animation yellowAnim;

    /** red */
    private Animation redAnim;

    /**
     * constructor
     */
    private SignalStatusAdapter(WorldScene world) {}

    @Override
    final public void notifyChanged(Notification msg) {
        // Notifications without a feature are ignored before any animation is created.
        if (msg.getFeature() == null) {
            return;
        }
        int type = msg.getEventType();
        int featureId = msg.getFeatureID(RoadNode.class);
        RoadNode junction = (RoadNode) msg.getNotifier();
        ImageShape image = (ImageShape) junction.getTarget();
        // Built once per adapter from the first notifier, so later notifiers still drive the first
        // node's image.
        if (this.yellowAnim == null) {
            this.yellowAnim = new FrameAnimation(image, new Image[] { junction.getDarkImage(), junction.getYellowImage() }, 400, 0, true);
            this.yellowAnim.setWidth(3);
        }
        if (this.redAnim == null) {
            // Unlike yellow, red passes false as its last argument and is the only animation given
            // a listener.
            this.redAnim = new FrameAnimation(image, new Image[] { junction.getDarkImage(), junction.getRedImage() }, 300, 0, false);
            this.redAnim.setWidth(3);
            this.redAnim.addListener(new SignalAnimationListener(this, image, junction));
        }
        switch (type) {
        case Notification.SET: {
            switch (featureId) {
            // traffic status feature
            case 9:
                Object newValue = msg.getNewValue();
                // An unchanged value returns early, so a running animation is not restarted.
                if (newValue.equals(msg.getOldValue())) {
                    return;
                }
                if (newValue.equals(TrafficLight.GREEN)) {
                    // Both animations are stopped before a steady image is set, so neither can
                    // overwrite it.
                    this.yellowAnim.stop();
                    this.redAnim.stop();
                    image.setImage(junction.getGreenImage());
                    return;
                } else if (newValue.equals(TrafficLight.YELLOW)) {
                    this.yellowAnim.stop();
                    this.redAnim.stop();
                    image.setImage(junction.getYellowImage());
                    return;
                } else if (newValue.equals(TrafficLight.FLASHYELLOW)) {
                    // Red is stopped before yellow starts, so only one animation drives the image.
                    this.redAnim.stop();
                    this.yellowAnim.start();
                } else {
                    // Any value other than the four known lights is ignored.
                    if (!newValue.equals(TrafficLight.RED)) {
                        return;
                    }
                    this.yellowAnim.stop();
                    this.redAnim.start();
                }
                return;
            default:
                return;
            }
        }
        default:
        }
    }

    /**
     * constructor
     */
    SignalStatusAdapter(WorldScene world, byte marker) {
        // Forwards to the private constructor; marker is not used.
        this(world);
    }
}
