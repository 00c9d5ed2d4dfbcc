/*
 * Drives the station selector: on a change, it loads the station for the current country, shows
 * its summary, clears and reloads the activity list, and swaps the station and map pictures for
 * files found in the route directory.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.rsm.runtime.ui.DialogTemplate;
import com.valdaza.game.rsm.runtime.util.ContentLoader;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.io.File;

/**
 * station selector listener
 */
final class StationImageLoader extends DialogTemplate {

    /** scene */
    private ActivitySelectionScene scene;

    /**
     * constructor
     */
    StationImageLoader(ActivitySelectionScene scene, int comboType) {
        super(3);
        this.scene = scene;
    }

    @Override
    final protected void onSelectionChanged() {
        this.scene.timetable = ContentLoader.loadStation((String) this.scene.arrivalSelector.getSelected(),
                (String) this.getSelected());
        this.scene.startTimeField.setLines(TextUtil.splitLines(this.scene.timetable.getSummary()));
        // Clearing the activity stops one from another station staying selected; refresh(null)
        // works because StationListProvider reads the selectors directly.
        this.scene.goalSelector.setSelected(null);
        this.scene.goalSelector.refresh(null);
        String mapId = (String) this.scene.arrivalSelector.getSelected();
        String stationId = this.scene.timetable.getIdentifier();
        // Pictures are looked up under the route directory, then country, then the timetable's
        // identifier, e.g. routeDir + "DE/S12/station.png".
        String basePath = RuntimePaths.getRouteDir() + mapId + File.separator + stationId + File.separator;
        File stationFile = new File(basePath + "station.png");
        // A missing file falls back to the layout's default picture, so the previous station's
        // picture never lingers.
        if (stationFile.exists()) {
            this.scene.stationPic.setImage(ImageLoader.loadImageFile(stationFile.getAbsolutePath()));
        } else {
            this.scene.stationPic.setImage(this.scene.defaultStationImage);
        }
        File mapFile = new File(basePath + "map.png");
        if (mapFile.exists()) {
            this.scene.mapPic.setImage(ImageLoader.loadImageFile(mapFile.getAbsolutePath()));
        } else {
            this.scene.mapPic.setImage(this.scene.defaultMapImage);
        }
    }
}
