/*
 * Drives the country selector: on a change, it clears the station selection and reloads the
 * station list filtered by the new country.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.rsm.runtime.ui.DialogTemplate;

/**
 * country selector listener
 */
final class CarListRefresher extends DialogTemplate {

    /** scene */
    private ActivitySelectionScene scene;

    /**
     * constructor
     */
    CarListRefresher(ActivitySelectionScene scene, int comboType) {
        super(3);
        this.scene = scene;
    }

    @Override
    final protected void onSelectionChanged() {
        // Clearing first stops an old station from staying paired with the new country.
        this.scene.departureSelector.setSelected(null);
        this.scene.departureSelector.refresh(this.getSelected());
    }
}
