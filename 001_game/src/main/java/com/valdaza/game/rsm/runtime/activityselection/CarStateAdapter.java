/*
 * Listens to EMF notifications on a junction and swaps images when its car-detection feature, id
 * 11, is set. When a car is in range, a junction with incoming links shows the shape's hover image
 * and highlights its route; otherwise, one with outgoing links shows the down image. When there is
 * no car, the normal images return. The highlight and restore paths set WorldScene.loaded, the
 * flag ThumbnailTask checks before it re-renders the minimap.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.model.road.Detection;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Shape;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * car status adapter
 */
final class CarStateAdapter extends AdapterImpl {

    /** registered shape */
    private Shape shape;

    /** registered junction */
    private Junction junction;

    /**
     * constructor
     */
    public CarStateAdapter(WorldScene world, Shape shape, Junction junction) {
        this.shape = shape;
        this.junction = junction;
    }

    @Override
    final public void notifyChanged(Notification msg) {
        // Notifications without a feature are ignored.
        if (msg.getFeature() == null) {
            return;
        }
        int type = msg.getEventType();
        int featureId = msg.getFeatureID(Junction.class);
        switch (type) {
        case Notification.SET: {
            switch (featureId) {
            // car detection feature
            case 11:
                Object newValue = msg.getNewValue();
                // An unchanged value returns early, so neither the images nor the loaded flag are
                // touched.
                if (newValue.equals(msg.getOldValue())) {
                    return;
                }
                if (newValue.equals(Detection.CARINRANGE)) {
                    // Incoming links take precedence: such a junction returns here and never gets
                    // the down image.
                    if (this.junction.getIncomingLinks().size() > 0) {
                        ((ImageShape) this.junction.getTarget()).setImage(this.shape.getHoverImage());
                        this.junction.getSegment().getRoute().setImage(
                                this.junction.getSegment().getRoute().getSelectedImage());
                        WorldScene.loaded = true;
                        return;
                    }
                    // This down-image path does not set the loaded flag.
                    if (this.junction.getOutgoingLinks().size() > 0) {
                        ((ImageShape) this.junction.getTarget()).setImage(this.shape.getDownImage());
                    }
                } else {
                    if (!newValue.equals(Detection.NOCAR)) {
                        return;
                    }
                    ((ImageShape) this.junction.getTarget()).setImage(this.shape.getImage());
                    this.junction.getSegment().getRoute().setImage(
                            this.junction.getSegment().getRoute().getNormalImage());
                    WorldScene.loaded = true;
                }
            // Any other feature id, and the end of the detection case, both return here.
            default:
                return;
            }
        }
        default:
        }
    }
}
