package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.model.road.Sprite;

import java.util.Comparator;

/**
 * thumbnail comparator: text last, sprites with a changed image first
 */
final class ThumbnailComparator implements Comparator {

    /**
     * constructor
     */
    ThumbnailComparator(ThumbnailTask task) {
    }

    /**
     * Returns 0 for two text items or two sprites both showing, or both not showing, their default
     * image; sorting depends only on the rules in the class comment.
     */
    @Override
    final public int compare(Object first, Object second) {
        Container tb1 = (Container) first;
        Container tb2 = (Container) second;
        Container tc1 = tb1;
        Container tc2 = tb2;
        if (tc1 instanceof TextContainer) {
            return tc2 instanceof TextContainer ? 0 : 1;
        } else if (tc2 instanceof TextContainer) {
            return -1;
        } else {
            Sprite car1 = (Sprite) tc1;
            Sprite car2 = (Sprite) tc2;
            // Flow here: if the first sprite shows its default image the result is -1 (0 if the second
            // does too), if both are changed it is 0, and if only the first is changed it is 1.
            if (car1.getImage().equals(car1.getNormalImage())) { if (car2.getImage().equals(car2.getNormalImage())) { return 0; } } else if (!car2.getImage().equals(car2.getNormalImage())) {
                return 0;
            } else {
                return 1;
            }
            return -1;
        }
    }
}
