/*
 * Supplies the country list for the country selector; load ignores the scene and its parameter and
 * returns ContentLoader's full list each time.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.widget.ItemProvider;
import com.valdaza.game.rsm.runtime.util.ContentLoader;

import java.util.List;

/**
 * country list provider
 */
final class EmptyListProvider implements ItemProvider {

    /**
     * constructor
     */
    EmptyListProvider(ActivitySelectionScene scene) {}

    @Override
    final public List load(Object params) {
        return ContentLoader.listCountries();
    }
}
