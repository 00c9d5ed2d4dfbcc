/*
 * Handles the buttons of the load-game panel that the main menu's load button shows. For each
 * visible component it checks for a press first and then picks the hover or normal image from
 * optionMap, using the "s"-prefixed key for hover. Go starts loading the selected save in a
 * LoadingDialog layer, and delete opens a DeleteConfirmDialog. Go, cancel and close each call
 * getParentGroup, which reverses what the load button in MainMenuScreen set up.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;

import java.awt.Color;
import java.awt.Image;

final class ExitDialogHandler extends ComponentGroup {
    /**
     * Read by DeleteConfirmDialog to reach the selection list of the same scene.
     */
    final LoadGameScene screen;

    ExitDialogHandler(LoadGameScene screen) {
        this.screen = screen;
    }

    @Override
    public final void clear2() {
        super.clear2();
    }

    @Override
    public final void addComponent(String name, Container component) {
        // Hidden components are skipped, so nothing on the panel reacts while it is closed.
        if (!component.getParentGroup().isVisible()) {
            return;
        } else {
            if (name.equals("id_go")) {
                // Go acts only when something is selected; the selection holds a SaveFileEntry
                // whose absolute file path goes to LoadingDialog's path constructor.
                if (Mouse.tryPress(component) && this.screen.gameView.getSelected() != null) {
                    SoundEngine.playSound("SWITCHER");
                    LoadingDialog loadingDialog = new LoadingDialog(2, Color.black, ((SaveFileEntry)this.screen.gameView.getSelected()).file.getAbsolutePath());
                    GameEntry.addLayer(loadingDialog.getLayer());
                    this.getParentGroup();
                    // Clearing the selection has to come after the LoadingDialog above is built,
                    // because that line reads the path from the selection; in reverse order the
                    // cast would get null.
                    this.screen.gameView.setSelected((Object)null);
                }

                if (Mouse.isOver(component)) {
                    ((ImageShape)component).setImage((Image)this.optionMap.get("sid_go"));
                } else {
                    ((ImageShape)component).setImage((Image)this.optionMap.get("id_go"));
                }
            } else {
                Image image;
                if (name.equals("id_cancel")) {
                    if (Mouse.tryPress(component)) {
                        SoundEngine.playSound("CLICK2");
                        this.getParentGroup();
                    }

                    if (Mouse.isOver(component)) {
                        image = (Image)this.optionMap.get("sid_cancel");
                        ((ImageShape)component).setImage(image);
                    } else {
                        image = (Image)this.optionMap.get("id_cancel");
                        ((ImageShape)component).setImage(image);
                    }
                } else if (name.equals("id_delete")) {
                    // Delete also needs a selection, since DeleteConfirmDialog's confirm casts it
                    // to SaveFileEntry and deletes its file.
                    if (Mouse.tryPress(component) && this.screen.gameView.getSelected() != null) {
                        SoundEngine.playSound("CLICK2");
                        new DeleteConfirmDialog(this, "Are you sure to delete the selected\nactivity?");
                    }

                    if (Mouse.isOver(component)) {
                        image = (Image)this.optionMap.get("sid_delete");
                        ((ImageShape)component).setImage(image);
                    } else {
                        image = (Image)this.optionMap.get("id_delete");
                        ((ImageShape)component).setImage(image);
                    }
                } else if (name.equals("id_close")) {
                    if (Mouse.tryPress(component)) {
                        SoundEngine.playSound("CLICK2");
                        this.getParentGroup();
                    }

                    // Close shows hover through Mouse.updateAlpha rather than through an image
                    // swap from optionMap.
                    Mouse.updateAlpha(component);
                }

            }
        }
    }

    // Hides the load panel and releases the input restriction.
    private void getParentGroup() {
        this.screen.overlay.setOpacity(0.0F);
        this.screen.gameView.getHeaderContainer().setVisible(false);
        this.screen.gameView.getBodyContainer().setVisible(false);
        Mouse.clearAllowedSources();
        Keyboard.clearAllowedSources();
    }
}
