/*
 * Drives the activity selector. Whenever the selected activity changes, it reloads the activity
 * for the current country, station and activity and fills the scene's description panel and labels
 * with its name, times, experience goal, level, weather icon and stored record. It writes
 * scene.info, which ActivityButtonListener later reads when it updates the experience label.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.ui.ComboSelector;
import com.valdaza.game.rsm.runtime.util.ContentLoader;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.awt.Color;
import java.awt.Image;

/**
 * goal selector driver: refresh info panel
 */
final class InfoRefresher extends ComboSelector {

    /** scene */
    private ActivitySelectionScene scene;

    /**
     * constructor
     */
    InfoRefresher(ActivitySelectionScene scene, int comboType) {
        super(3);
        this.scene = scene;
    }

    @Override
    final protected void onSelectionChanged() {
        // Loaded with the last flag true, whereas the go button passes false.
        this.scene.info = ContentLoader.loadActivity((String) this.scene.arrivalSelector.getSelected(),
                (String) this.scene.departureSelector.getSelected(), (String) this.getSelected(), true);
        this.scene.nameField.setLines(TextUtil.splitLines(this.scene.info.getDescription()));
        this.scene.nameLabel.setText(this.scene.info.getName());
        // Start and end times are optional; when one is absent, its label keeps its previous text.
        if (this.scene.info.getEndTime() != null) {
            // The first four entries of the parsed array feed formatClock.
            int[] dArr = WorldTimeUtil.parseTimeArray(this.scene.info.getEndTime());
            this.scene.endLabel.setText(WorldTimeUtil.formatClock(dArr[0], dArr[1], dArr[2], dArr[3]));
        }
        this.scene.goalLabel.setText(String.valueOf(this.scene.info.getExpGoal()));
        if (this.scene.info.getTime() != null) {
            int[] dArr = WorldTimeUtil.parseTimeArray(this.scene.info.getTime());
            this.scene.startLabel.setText(WorldTimeUtil.formatClock(dArr[0], dArr[1], dArr[2], dArr[3]));
        }
        this.scene.levelLabel.setText(this.scene.info.getLevel().getLiteral());
        Image sunnyImage = GameMain.config.getImage("WEATHER_CLEAR");
        Image bgImage2 = GameMain.config.getImage("WEATHER_FOG");
        Image bgImage3 = GameMain.config.getImage("WEATHER_RAIN");
        Image snowImage = GameMain.config.getImage("WEATHER_SNOW");
        // Weather values map 0 to clear, 1 to rain, 2 to snow and 3 to fog; any other value leaves
        // the icon unchanged.
        switch (this.scene.info.getWeather().getValue()) {
        case 0:
            this.scene.weatherIcon.setImage(sunnyImage);
            break;
        case 1:
            this.scene.weatherIcon.setImage(bgImage3);
            break;
        case 2:
            this.scene.weatherIcon.setImage(snowImage);
            break;
        case 3:
            this.scene.weatherIcon.setImage(bgImage2);
            break;
        default:
            break;
        }
        // Built the same way as in ActivityButtonListener, so both read the same record.
        String key = (String) this.scene.arrivalSelector.getSelected()
                + (String) this.scene.departureSelector.getSelected() + this.scene.info.getName();
        int recordValue = GameControl.getRecordValue(key);
        // A record below the goal is red and an equal or higher one is green, e.g. goal 500 with
        // record 500 shows green.
        if (recordValue < this.scene.info.getExpGoal()) {
            this.scene.expLabel.setTextColor(Color.red);
        } else {
            this.scene.expLabel.setTextColor(Color.green);
        }
        this.scene.expLabel.setText(String.valueOf(recordValue));
    }
}
