/*
 * Reacts to the activity selection scene's buttons. For each key and shape passed to addComponent,
 * it picks the hover or normal image, plays a sound and adds a layer when the shape is pressed,
 * and keeps the experience label in step with the stored record. It reads images, selectors, info
 * and timetable from the scene given to the constructor, so the scene must have loaded its images
 * and built its selectors before this runs. Pressing go reloads the activity from the three
 * selections and passes it, with the current timetable, to a LoadingDialog.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.rsm.runtime.util.ContentLoader;
import com.valdaza.game.rsm.runtime.util.GameControl;

import java.awt.Color;

/**
 * activity selection scene listener
 */
final class ActivityButtonListener extends ComponentGroup {

    /** scene */
    private ActivitySelectionScene scene;
    
    /**
     * constructor
     */
    ActivityButtonListener(ActivitySelectionScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    final public void addComponent(String key, Container shape) {
        // Only the keys id_back, id_go and id_exp have behaviour; any other key does nothing.
        if (key.equals("id_back")) {
            if (Mouse.isOver(shape)) {
                ((ImageShape) shape).setImage(scene.sidBackImage);
            } else {
                ((ImageShape) shape).setImage(scene.idBackImage);
            }
            // Pressing back plays a click and adds the layer found under index 0.
            if (Mouse.tryPress(shape)) {
                SoundEngine.playSound("CLICK2");
                GameEntry.addLayer(ActivitySelectionScene.findLayer(0));
            }
        } else if (key.equals("id_go")) {
            if (Mouse.isOver(shape)) {
                ((ImageShape) shape).setImage(scene.sidGoImage);
            } else {
                ((ImageShape) shape).setImage(scene.idGoImage);
            }
            // tryPress is evaluated first, so it is called even when a selector is still empty; in
            // that case nothing else happens.
            if (Mouse.tryPress(shape) && scene.arrivalSelector.getSelected() != null
                    && scene.departureSelector.getSelected() != null && scene.goalSelector.getSelected() != null) {
                SoundEngine.playSound("SWITCHER");
                scene.info = ContentLoader.loadActivity((String) scene.arrivalSelector.getSelected(), 
                    (String) scene.departureSelector.getSelected(), (String) scene.goalSelector.getSelected(), false);
                // The country on the freshly loaded activity is set from the arrival selector's
                // value.
                scene.info.setCountry((String) scene.arrivalSelector.getSelected());
                // A station and an activity are selected here; timetable and info come from the
                // last selection change.
                GameEntry.addLayer(new LoadingDialog(2, Color.black, scene.timetable, scene.info).getLayer());
            }
        } else if (key.equals("id_exp")) {
            if (scene.goalSelector.getSelected() != null) {
                // The record key is the plain join of the two selector values and the activity
                // name, e.g. "DE" + "S12" + "Morning" gives "DES12Morning"; InfoRefresher builds
                // the same key.
                String recKey = (String) scene.arrivalSelector.getSelected()
                        + (String) scene.departureSelector.getSelected() + scene.info.getName();
                int recordValue = GameControl.getRecordValue(recKey);
                // A record below the experience goal shows red, and one that meets or exceeds it
                // shows green.
                if (recordValue < scene.info.getExpGoal()) {
                    scene.expLabel.setTextColor(Color.red);
                } else {
                    scene.expLabel.setTextColor(Color.green);
                }
                scene.expLabel.setText(String.valueOf(recordValue));
            } else {
                // With no activity selected, the label shows 0 and keeps its previous colour.
                scene.expLabel.setText("0");
            }
        }
    }
}
