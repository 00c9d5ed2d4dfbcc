/*
 * Supplies station lists for the station selector: the refresh parameter is cast to String and
 * used as the country filter for ContentLoader.listStations.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.widget.ItemProvider;
import com.valdaza.game.rsm.runtime.util.ContentLoader;

import java.util.List;

/**
 * station id list provider
 */
final class NoFilterListProvider implements ItemProvider {

    /**
     * constructor
     */
    NoFilterListProvider(ActivitySelectionScene scene) {}

    @Override
    final public List load(Object params) {
        // A null parameter passes through the cast unchanged.
        String filter = (String) params;
        return ContentLoader.listStations(filter);
    }
}
