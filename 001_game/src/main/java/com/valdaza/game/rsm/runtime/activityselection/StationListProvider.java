/*
 * Supplies the activity list for the activity selector from the scene's current country and
 * station selections, ignoring the refresh parameter.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.widget.ItemProvider;
import com.valdaza.game.rsm.runtime.util.ContentLoader;

import java.util.List;

/**
 * list provider
 */
final class StationListProvider implements ItemProvider {
    
    /** scene */
    private ActivitySelectionScene scene;

    /**
     * constructor
     */
    StationListProvider(ActivitySelectionScene scene) {
        this.scene = scene;
    }

    @Override
    final public List load(Object params) {
        // Both values are read at load time, which is why callers can refresh with null.
        List itemList = ContentLoader.listActivities((String) this.scene.arrivalSelector.getSelected(),
                (String) this.scene.departureSelector.getSelected());
        return itemList;
    }
}
